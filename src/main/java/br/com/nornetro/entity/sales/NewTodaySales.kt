/*
 * Holds a Moshi-serialized model of sale days and their total, kept from shrinking, plus a private
 * routine that rebuilds a string from a slice of a shared character table. The routine runs under
 * a shared lock because it drives the shared counter DecodeState.index.
 */
package br.com.nornetro.entity.sales

import dop.DecodeState
import com.squareup.moshi.JsonClass as GenerateAdapter
import androidx.annotation.Keep as KeepModel

@KeepModel
@GenerateAdapter(generateAdapter = true)
data class NewTodaySales(

	val sales: List<NewSaleDay>,
	val totalSales: Int
) {
	companion object {
		/**
		 * Empty as declared, so any call with a positive length throws until the table is filled.
		 */
		private var encodedChars: CharArray = charArrayOf()

		// Decodes a slice of the character table: optional delta step, rotation, reversal and shift.
		private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
			synchronized(DecodeState.lock) {
				val offset = params[0]
				val length = params[1]
				val stageSignature = params[2]
				val rotation = params[3]
				val source = encodedChars.copyOfRange(offset, offset + length)
				val stepped: CharArray
				if (flags != null) {
					val decoded = CharArray(length)
					DecodeState.index = 0
					var previous = '\u0000'
					while (DecodeState.index < length) {
						if (flags[DecodeState.index].toInt() == 1) {
							// Each char is twice the source code plus the flag bit minus the
							// previously decoded char, e.g. source 5, flag 1, previous 3 gives 10
							// + 1 - 3 = 8.
							decoded[DecodeState.index] = ((source[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
						}
						else {
							decoded[DecodeState.index] = ((source[DecodeState.index].code shl 1) - previous.code).toChar()
						}

						previous = decoded[DecodeState.index]; DecodeState.index += 1
					}

					stepped = decoded
				} else {
					stepped = source
				}

				// Rotates left, so with length 5 and rotation 2, items 0–1 move to 3–4 and items
				// 2–4 to 0–2.
				if (rotation > 0) {
					val copy = stepped.copyOf()
					val tail = length - rotation
					copy.copyInto(stepped, tail, 0, rotation)
					copy.copyInto(stepped, 0, rotation, length)
				}
				val result: CharArray
				if (reverse) {
					val reversed = CharArray(length)
					DecodeState.index = 0
					while (DecodeState.index < length) {
						reversed[DecodeState.index] = stepped[length - DecodeState.index - 1]; DecodeState.index += 1
					}

					result = reversed
				} else {
					result = stepped
				}

				// Subtracts the same positive amount from every character.
				if (stageSignature > 0) {
					DecodeState.index = 0

					while (DecodeState.index < length) {
						result[DecodeState.index] = (result[DecodeState.index].code - params[2]).toChar()
						DecodeState.index += 1
					}
				}

				return String(result)
			}
		}
	}
}
