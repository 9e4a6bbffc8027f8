/*
 * Holds a JSON response pairing a monthly totalizer with its establishments, and compares and
 * hashes by both fields. Its toString builds text from labels produced by a companion decoder,
 * which maps array values through a shared character table. The decoder uses index and length
 * fields on the shared crypto object, so every call runs under crypto.lock.
 */
package br.com.nornetro.dirf.entity.response

import android.os.Process
import android.text.TextUtils
import com.squareup.moshi.Json as JsonField
import com.squareup.moshi.JsonClass as JsonModel
import androidx.annotation.Keep as ResponseEntity
import dop.TableDecodeState as crypto

@ResponseEntity
@JsonModel(generateAdapter = true)
data class DirfAmountMonthly (
	@JsonField(name = "totalizer")
	val totalizer : DirfAmountMonthlyTotalizer,
	@JsonField(name = "establishment")
	val establishments: List<DirfEstablishment> = mutableListOf()
){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		return when (other) {
			is DirfAmountMonthly -> {
					totalizer == other.totalizer &&
					establishments == other.establishments
			}
			else -> false
		}
	}

	override fun hashCode(): Int {
		// Hashes the same two fields that equals compares, so equal objects give equal hashes.
		return totalizer.hashCode() * 31 + establishments.hashCode()
	}

	override fun toString(): String {
		return StringBuilder(decode(null, null, 127 - (Process.myPid() shr 22), byteArrayOf()).intern())
			.append(totalizer)
			.append(decode(null, null, 127 - TextUtils.getCapsMode("", 0, 0), byteArrayOf()).intern())
			.append(establishments)
			.append(')')
			.toString()
	}

	private companion object {
		var table: CharArray = charArrayOf()
		var key = 135
		var useBytes = true
		var useChars = true

		// Rebuilds an obfuscated string from the character table, reading the source array back to front.
		fun decode(userbytes: IntArray?, key: CharArray?, arrSize: Int, string: ByteArray?): String {
			// The lock keeps concurrent decodes from overwriting each other's shared length and
			// index.
			synchronized(crypto.lock) {
				// useBytes is checked first, then useChars; only when both are false is the
				// IntArray read.
				if (useBytes) {
					crypto.length = string!!.size
					val headers = CharArray(crypto.length)
					crypto.index = 0
					while (crypto.index < crypto.length) {
						// Each char is table[value + offset] - key, built from the last input
						// element to the first; a table entry of 200 with key 135 yields code 65.
						headers[crypto.index] = (table[string[crypto.length - 1 - crypto.index] + arrSize] - Companion.key).toChar()
						crypto.index++
					}
					return String(headers)
				}
				if (useChars) {
					crypto.length = key!!.size
					val headers = CharArray(crypto.length)
					crypto.index = 0
					while (crypto.index < crypto.length) {
						// This branch subtracts the offset from each char code instead of adding
						// it.
						headers[crypto.index] = (table[key[crypto.length - 1 - crypto.index].code - arrSize] - Companion.key).toChar()
						crypto.index++
					}
					return String(headers)
				}
				crypto.length = userbytes!!.size
				val headers = CharArray(crypto.length)
				crypto.index = 0
				while (crypto.index < crypto.length) {
					headers[crypto.index] = (table[userbytes[crypto.length - 1 - crypto.index] - arrSize] - Companion.key).toChar()
					crypto.index++
				}
				return String(headers)
			}
		}
	}
}
