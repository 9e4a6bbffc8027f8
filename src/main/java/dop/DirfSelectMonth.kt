/*
 * Deep-link route that builds an Intent with two int extras whose keys come from decodeString, and
 * returns a path from the same decoder. getIntent and getPath store counter sums modulo 128 in
 * branchState and branch on their parity. The companion init fills keyTable before decoding NAME,
 * because every decode reads keyTable. decodeString keeps its loop index and block halves in
 * BlockCipherState, so the lock serializes all callers.
 */
package dop

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration

class DirfSelectMonth : DeepLinkRoute {
	override fun getIntent(uri: Uri): Intent {
		val intent = Intent()
		intent.putExtra(decodeString(intArrayOf(), 4 - (KeyEvent.getMaxKeyCode() shr 16)).intern(), 2131955517)
		val uptimeMillis = SystemClock.uptimeMillis()
		intent.putExtra(
			decodeString(intArrayOf(), 14 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).intern(),
			12
		)
		val i = branchCounter + 75
		branchState = i % 128
		// branchCounter is never written in this class, so i is always 75, odd, and the intent is
		// returned.
		if (i % 2 != 0) {
			return intent
		}
		// Opaque branch: even counter values fail on purpose
		throw ArithmeticException("/ by zero")
	}

	override fun getPath(): String {
		val i = branchCounter + 81
		branchState = i % 128
		// With branchCounter fixed at 0, i is 81, odd, so the first decode branch is taken.
		return (if (i % 2 != 0) {
			decodeString(intArrayOf(), 13 - KeyEvent.getModifierMetaStateMask().toByte())
		} else {
			decodeString(intArrayOf(), 70 - KeyEvent.getModifierMetaStateMask().toByte())
		}).intern()
	}

	companion object {
		private var branchCounter = 0
		private var branchState = 1
		private var keyTable: IntArray = intArrayOf()

		@JvmField
		val NAME: String

		init {
			initTable()
			NAME = decodeString(intArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14).intern()
			val i = branchCounter + 59
			branchState = i % 128
		}

		// Decodes an obfuscated string with a 16-round block cipher keyed by keyTable.
		private fun decodeString(data: IntArray, length: Int): String {
			return synchronized(BlockCipherState.lock) {
				val block = CharArray(4)
				// Each int in data gives two chars, and data is read two ints at a time, so its
				// size must be even and length must not exceed twice its size.
				val out = CharArray(data.size shl 1)
				// The clone lets reverseSubkeys rework a local copy without touching keyTable.
				val subkeys = keyTable.clone()
				BlockCipherState.index = 0
				while (BlockCipherState.index < data.size) {
					block[0] = (data[BlockCipherState.index] shr 16).toChar()
					block[1] = data[BlockCipherState.index].toChar()
					block[2] = (data[BlockCipherState.index + 1] shr 16).toChar()
					block[3] = data[BlockCipherState.index + 1].toChar()
					BlockCipherState.left = (block[0].code shl 16) + block[1].code
					BlockCipherState.right = (block[2].code shl 16) + block[3].code
					BlockCipherState.reverseSubkeys(subkeys)
					for (round in 0 until 16) {
						BlockCipherState.left = BlockCipherState.left xor subkeys[round]
						BlockCipherState.right =
							BlockCipherState.roundFunction(BlockCipherState.left) xor BlockCipherState.right
						val swap = BlockCipherState.left
						BlockCipherState.left = BlockCipherState.right
						BlockCipherState.right = swap
					}
					// This swap undoes the last round's swap, and subkeys 16 and 17 are then mixed
					// into the halves, so the table needs at least 18 entries.
					val swap = BlockCipherState.left
					BlockCipherState.left = BlockCipherState.right
					BlockCipherState.right = swap
					BlockCipherState.right = swap xor subkeys[16]
					BlockCipherState.left = BlockCipherState.left xor subkeys[17]
					// Each 32-bit half is split back into a high and a low char, and the four
					// chars land at index times 2 in out.
					block[0] = (BlockCipherState.left ushr 16).toChar()
					block[1] = BlockCipherState.left.toChar()
					block[2] = (BlockCipherState.right ushr 16).toChar()
					block[3] = BlockCipherState.right.toChar()
					BlockCipherState.reverseSubkeys(subkeys)
					out[BlockCipherState.index shl 1] = block[0]
					out[(BlockCipherState.index shl 1) + 1] = block[1]
					out[(BlockCipherState.index shl 1) + 2] = block[2]
					out[(BlockCipherState.index shl 1) + 3] = block[3]
					BlockCipherState.index += 2
				}
				String(out, 0, length)
			}
		}

		/**
		 * Called from the companion init before NAME is decoded.
		 */
		internal fun initTable() {
			keyTable = intArrayOf()
		}
	}
}
