/*
 * Holds the apiCode and message of an API reply, which a Moshi-generated adapter fills, with
 * defaults of empty string and null. toString joins two pieces of text produced at call time with
 * both fields and a closing parenthesis. The producing routine reads each pair of ints as one
 * 64-bit block. It runs the block through a 16-round Feistel network, with working state kept in
 * CipherState.
 */
package br.com.nornetro.entity.api.response

import android.text.TextUtils
import android.view.ViewConfiguration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import crypto.ApiEntity
import dop.CipherState

/**
 * Entity class.
 */
@ApiEntity
@JsonClass(generateAdapter = true)
data class UpdateUserPwdResponse(
	@Json(name = "apiCode") val apiCode: String? = "",
	@Json(name = "message") val message: String? = null
) {

	override fun toString() : String {
		return StringBuilder(decrypt(intArrayOf(),30-(ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()).append(apiCode).append(decrypt(intArrayOf(),TextUtils.getTrimmedLength("")+10).intern()).append(message).append(')').toString()
	}

	companion object {
		private var key = intArrayOf()
		private var oddGuard: Int = 1
		private var evenGuard: Int = 0

		/** Decrypts an obfuscated string literal with a 16-round Feistel block cipher. */
		private fun decrypt(data: IntArray, length: Int): String {
			val result: String
			// left, right and index are shared fields of CipherState, so the lock stops parallel
			// calls from corrupting each other's block state.
			synchronized(CipherState.lock) {
				var block = CharArray(4)
				var output = CharArray(data.size shl 1)
				// Working on a clone keeps any change expandKey makes to the array out of the
				// companion's key.
				var roundKeys = key.clone()
				CipherState.index = 0
				while(CipherState.index < data.size) {
					// Each int splits into a high and a low 16-bit char. This means data must hold
					// an even number of ints, or data[index + 1] goes out of bounds.
					block[0] = (data[CipherState.index] shr 16).toChar()
					block[1] = (data[CipherState.index]).toChar()
					block[2] = (data[CipherState.index + 1] shr 16).toChar()
					block[3] = (data[CipherState.index + 1]).toChar()
					CipherState.left = (block[0].code shl 16) + block[1].code
					CipherState.right = (block[2].code shl 16) + block[3].code
					CipherState.expandKey(roundKeys)
					for(round in 0 until 16) {
						CipherState.left = CipherState.left xor roundKeys[round]
						CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
						var temp = CipherState.left
						CipherState.left = CipherState.right
						CipherState.right = temp
					}
					// Undoing the last round's swap and XORing with roundKeys[16] and
					// roundKeys[17] requires at least 18 round keys.
					var temp = CipherState.left
					CipherState.left = CipherState.right
					CipherState.right = temp
					CipherState.right = CipherState.right xor roundKeys[16]
					CipherState.left = CipherState.left xor roundKeys[17]
					block[0] = (CipherState.left ushr 16).toChar()
					block[1] = (CipherState.left).toChar()
					block[2] = (CipherState.right ushr 16).toChar()
					block[3] = (CipherState.right).toChar()
					CipherState.expandKey(roundKeys)
					// Each pair of ints yields four chars at output position index shl 1. For
					// example, index 2 writes output[4] through output[7].
					output[CipherState.index shl 1] = block[0]
					output[(CipherState.index shl 1) + 1] = block[1]
					output[(CipherState.index shl 1) + 2] = block[2]
					output[(CipherState.index shl 1) + 3] = block[3]
					CipherState.index += 2
				}
				// length may be below data.size times 2 to drop trailing chars, but it must not
				// exceed that size.
				result = String(output, 0, length)
			}
			return result
		}
	}
}
