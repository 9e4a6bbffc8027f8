/*
 * Configuration subclass whose last constructor argument is a string produced by decode, a
 * pair-wise block cipher over char arrays keyed by four companion chars.
 */
package dop

import android.widget.ExpandableListView

class CodeEntity : CreditConfig(
	DefaultProtocolResponse as CreditProtocolResponse,
	DefaultEntityPolicy as EntityPolicy,
	CreditSubscriptionPayment.INSTANCE as EntityValue,
	DefaultSimulateValues.INSTANCE as CreditSimulateValues,
	arrayOf<EntityRule>(),
	decode(charArrayOf(), 18 - ExpandableListView.getPackedPositionType(0L)).intern(),
) {
	companion object {
		private var key2 = 8136.toChar()
		private var key3 = 55428.toChar()
		private var key0 = 52351.toChar()
		private var key1 = 64271.toChar()

		// Decrypts the given characters two at a time in 16 rounds and keeps the first [length] of them.
		private fun decode(
			cs: CharArray,
			length: Int,
		): String = synchronized(BlockCipherState.lock) {
			val result = CharArray(cs.size)
			// The index lives in shared BlockCipherState and is reset here, so the lock must stay
			// held for the whole loop, or concurrent callers would advance each other's position.
			BlockCipherState.index = 0
			val block = CharArray(2)
			while (BlockCipherState.index < cs.size) {
				block[0] = cs[BlockCipherState.index]
				// Each step reads two chars at once, so the input size must be even.
				block[1] = cs[BlockCipherState.index + 1]
				var sum = 58224
				for (round in 0 until 16) {
					block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key2.code) xor ((block[0].code ushr 5) + key3.code))).toChar()
					block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key0.code) xor ((block[1].code ushr 5) + key1.code))).toChar()
					// The sum drops by a fixed step per round, giving each of the 16 rounds its
					// own offset.
					sum -= 40503
				}
				result[BlockCipherState.index] = block[0]
				result[BlockCipherState.index + 1] = block[1]
				BlockCipherState.index += 2
			}
			String(result, 0, length)
		}
	}
}
