/*
 * Reports centralizer status for a point of sale by calling Fl2PixApi and unwrapping the result
 * together with the injected PixErrorConverter. Both construction and each status request also run
 * a private decoder and intern its output. The decoder reverses its input, maps each value through
 * the substitution table at an offset, and subtracts keyInt. It keeps its loop state in the shared
 * CipherStateC object and runs only under CipherStateC.lock.
 */
package br.com.nornetro.provider.api.impl

import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.nornetro.entity.api.response.CentralizerStatusResponse
import br.com.nornetro.provider.api.Fl2PixApi
import br.com.nornetro.provider.api.Fl2PixApiProvider
import br.com.nornetro.provider.api.errorConverter.PixErrorConverter

import crypto.CipherStateC
import crypto.ResponseUnwrapper

class Fl2PixApiProviderImpl(

	private val fl2PixApi: Fl2PixApi,
	private val notFoundErrorConverter: PixErrorConverter

) : Fl2PixApiProvider {

	init {
		decode(null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), byteArrayOf()).intern()
		decode(null, null, 127 - ExpandableListView.getPackedPositionGroup(0L), byteArrayOf()).intern()
	}

	override fun getCentralizerStatus(pointOfSale: String): CentralizerStatusResponse? {
		val i = counterB + 113
		counterA = i % 128
		val parity = i % 2
		val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
		// The offset is the sign of the converted value (1, 0 or -1) added to 127.
		decode(
			null, null,
			(if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 127,
			byteArrayOf()
		).intern()
		// Unlike a plain unwrap, this call passes notFoundErrorConverter along with the raw result
		// of the API call.
		val response: CentralizerStatusResponse? =
			ResponseUnwrapper.unwrapWithConverter(fl2PixApi.getCentralizerStatus(pointOfSale), notFoundErrorConverter)
		val j = counterB + 29
		counterA = j % 128
		val parityAfter = j % 2
		return response
	}

	companion object {
		private var keyInt: Int = 198
		private var table: CharArray = charArrayOf()
		private var counterA: Int = 0
		private var useChars: Boolean = true
		private var useBytes: Boolean = true
		private var counterB: Int = 1

		/**
		 * Decodes a string by reading the source in reverse and looking each value up in the table.
		 */
		@JvmStatic
		private fun decode(encodedInts: IntArray?, encodedChars: CharArray?, offset: Int, encodedBytes: ByteArray?): String {
			synchronized(CipherStateC.lock) {
				val substitution: CharArray = table
				val key: Int = keyInt
				// Branch order decides the source: bytes when useBytes is set, then chars when
				// useChars is set, and ints otherwise; the array for the chosen branch must be
				// non-null, or !! throws.
				if (useBytes) {
					CipherStateC.length = encodedBytes!!.size
					val decoded = CharArray(CipherStateC.length)
					CipherStateC.index = 0
					while (CipherStateC.index < CipherStateC.length) {
						// Output position i reads input position length - 1 - i, so input [a, b,
						// c] yields chars for c, b, a; a byte of 3 with offset 127 reads
						// table[130], and keyInt (198) is then subtracted from that char's code.
						decoded[CipherStateC.index] =
							(substitution[encodedBytes[CipherStateC.length - 1 - CipherStateC.index] + offset].code - key).toChar()
						CipherStateC.index++
					}
					return String(decoded)
				}
				if (useChars) {
					CipherStateC.length = encodedChars!!.size
					val decoded = CharArray(CipherStateC.length)
					CipherStateC.index = 0
					while (CipherStateC.index < CipherStateC.length) {
						decoded[CipherStateC.index] =
							(substitution[encodedChars[CipherStateC.length - 1 - CipherStateC.index].code - offset].code - key).toChar()
						CipherStateC.index++
					}
					return String(decoded)
				}
				CipherStateC.length = encodedInts!!.size
				val decoded = CharArray(CipherStateC.length)
				CipherStateC.index = 0
				while (CipherStateC.index < CipherStateC.length) {
					decoded[CipherStateC.index] =
						(substitution[encodedInts[CipherStateC.length - 1 - CipherStateC.index] - offset].code - key).toChar()
					CipherStateC.index++
				}
				return String(decoded)
			}
		}
	}
}
