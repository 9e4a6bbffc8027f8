/*
 * Deep-link route that puts two int extras into an Intent, keyed by strings from getSqrtTable, and
 * returns a path from the same decoder. getSqrtTable runs 16 TEA-style decryption rounds over char
 * pairs, keyed by four companion chars that initChars must set before NAME is decoded. getIntent
 * and getPath step proxyCounter and branchCounter modulo 128 and branch on parity.
 */
package dop

import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

class DirfSelectionFilter : DeepLinkRoute {
	override fun getIntent(uri: Uri): Intent {
		val intent = Intent()
		intent.putExtra(getSqrtTable(charArrayOf(), 4 - View.getDefaultSize(0, 0)).intern(), 2131953753)
		val maxVolume = AudioTrack.getMaxVolume()
		intent.putExtra(
			getSqrtTable(charArrayOf(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 12).intern(),
			16
		)
		// After init branchCounter is 108, so the first call gets i = 100, even, and returns the
		// intent; getPath then gets 155 and 66, also returning normally.
		val i = proxyCounter + 99
		branchCounter = i % 128
		if (i % 2 == 0) {
			return intent
		}
		// Opaque branch: odd counter values fail on purpose
		throw NullPointerException()
	}

	override fun getPath(): String {
		val i = branchCounter + 55
		proxyCounter = i % 128
		val s = getSqrtTable(charArrayOf(), 21 - KeyEvent.getModifierMetaStateMask().toByte()).intern()
		val i2 = proxyCounter + 39
		branchCounter = i2 % 128
		if (i2 % 2 != 0) {
			throw NullPointerException()
		}
		return s
	}

	companion object {
		private var keyPart2 = '\u0000'
		private var keyPart1 = '\u0000'
		private var proxyCounter = 1
		private var keyPart3 = '\u0000'
		private var keyPart0 = '\u0000'

		@JvmField
		val NAME: String
		private var branchCounter = 0

		init {
			initChars()
			NAME = getSqrtTable(charArrayOf(), 22 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
			val i = proxyCounter + 107
			branchCounter = i % 128
		}

		// Decodes an obfuscated string with a 16-round TEA-style cipher.
		private fun getSqrtTable(data: CharArray, length: Int): String {
			return synchronized(TeaCipherState.lock) {
				// data is read in pairs, so its size must be even, and length must not exceed it.
				val out = CharArray(data.size)
				TeaCipherState.index = 0
				val block = CharArray(2)
				while (TeaCipherState.index < data.size) {
					block[0] = data[TeaCipherState.index]
					block[1] = data[TeaCipherState.index + 1]
					// 58224 is 16 times 40503 modulo 65536, the sum a forward pass reaches, so
					// stepping it back undoes the rounds in reverse.
					var sum = 58224
					for (round in 0 until 16) {
						// Each half is updated from the other, the second with keyPart2 and
						// keyPart3 and the first with keyPart0 and keyPart1; toChar keeps results
						// within 16 bits.
						block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + keyPart2.code)
								xor ((block[0].code ushr 5) + keyPart3.code))).toChar()
						block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + keyPart0.code)
								xor ((block[1].code ushr 5) + keyPart1.code))).toChar()
						sum -= 40503
					}
					out[TeaCipherState.index] = block[0]
					out[TeaCipherState.index + 1] = block[1]
					TeaCipherState.index += 2
				}
				String(out, 0, length)
			}
		}

		/**
		 * Sets the four key chars that getSqrtTable reads.
		 */
		internal fun initChars() {
			keyPart3 = '\ue6de'
			keyPart0 = '\uf52e'
			keyPart2 = '\uece6'
			keyPart1 = '\u7329'
		}
	}
}
