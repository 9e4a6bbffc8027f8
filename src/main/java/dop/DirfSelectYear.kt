/*
 * Deep-link route whose Intent opens TrackingStatus from the given context and whose path and NAME
 * come from decodeChars. decodeChars copies a slice of keyChars, then applies, each only if its
 * parameter asks for it, a flag-driven running unfold, a left rotation, a reversal and a
 * subtraction, in that order. The loop index lives in ShiftCipherState, so the lock serializes
 * every decode. initKeyChars runs in the companion init before NAME is decoded.
 */
package dop

import android.content.Context
import android.content.Intent
import android.net.Uri

class DirfSelectYear(private val context: Context) : DeepLinkRoute {

	override fun getIntent(uri: Uri): Intent {
		val intent = Intent(context, TrackingStatus::class.java)
		// After init, defaultCounter is 114, so the first call gets i = 217, odd, returns the
		// intent and sets stubCounter to 89.
		val i = defaultCounter + 103
		stubCounter = i % 128
		if (i % 2 != 0) {
			return intent
		}
		// Opaque branch: even counter values fail on purpose
		throw NullPointerException()
	}

	override fun getPath(): String {
		val i = stubCounter + 81
		defaultCounter = i % 128
		// After that first getIntent, i is 89 + 81 = 170, even, so the decode runs without
		// reversal and defaultCounter becomes 42.
		return (if (i % 2 != 0) {
			decodeChars(byteArrayOf(), true, intArrayOf())
		} else decodeChars(byteArrayOf(), false, intArrayOf())).intern()
	}

	companion object {
		private var stubCounter = 1
		private var keyChars: CharArray = charArrayOf()

		@JvmField
		val NAME: String
		private var defaultCounter = 0

		init {
			initKeyChars()
			NAME = decodeChars(byteArrayOf(), false, intArrayOf()).intern()
			val i = stubCounter + 113
			defaultCounter = i % 128
		}

		internal fun initKeyChars() {
			keyChars = charArrayOf()
		}

		// Decodes an obfuscated slice of keyChars: params holds start, length, subtrahend and rotation.
		private fun decodeChars(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
			return synchronized(ShiftCipherState.lock) {
				val start = params[0]
				val dataSize = params[1]
				val offset = params[2]
				val shiftValue = params[3]
				val source = keyChars
				val chars = CharArray(dataSize)
				// start plus length must lie within keyChars or arraycopy throws.
				System.arraycopy(source, start, chars, 0, dataSize)
				var chars1 = chars
				if (flags != null) {
					val chars2 = CharArray(dataSize)
					ShiftCipherState.index = 0
					var previous = '\u0000'
					while (ShiftCipherState.index < dataSize) {
						// Each char is twice its input, plus one when its flag is 1, minus the
						// previous output char, so every result depends on all earlier ones.
						if (flags[ShiftCipherState.index].toInt() == 1) {
							chars2[ShiftCipherState.index] =
								((chars1[ShiftCipherState.index].code shl 1) + 1 - previous.code).toChar()
						} else {
							chars2[ShiftCipherState.index] =
								((chars1[ShiftCipherState.index].code shl 1) - previous.code).toChar()
						}
						previous = chars2[ShiftCipherState.index]
						ShiftCipherState.index++
					}
					chars1 = chars2
				}
				if (shiftValue > 0) {
					val chars2 = CharArray(dataSize)
					System.arraycopy(chars1, 0, chars2, 0, dataSize)
					// Rotates left by shiftValue, which must not exceed dataSize: with size 5 and
					// shift 2, abcde becomes cdeab.
					val n = dataSize - shiftValue
					System.arraycopy(chars2, 0, chars1, n, shiftValue)
					System.arraycopy(chars2, shiftValue, chars1, 0, n)

				}
				if (reverse) {
					val chars2 = CharArray(dataSize)
					ShiftCipherState.index = 0
					while (ShiftCipherState.index < dataSize) {
						chars2[ShiftCipherState.index] = chars1[dataSize - ShiftCipherState.index - 1]

						ShiftCipherState.index++
					}

					chars1 = chars2
				}
				if (offset > 0) {
					ShiftCipherState.index = 0
					while (ShiftCipherState.index < dataSize) {
						// Subtracts params[2] from every char, only when it is positive.
						chars1[ShiftCipherState.index] = (chars1[ShiftCipherState.index].code - params[2]).toChar()
						ShiftCipherState.index++
					}

				}
				chars1.concatToString()
			}
		}
	}

}
