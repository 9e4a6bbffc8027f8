package crypto

import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration

class FixedDestination :
	Destination(
		deObfuscate(
			charArrayOf(), charArrayOf(), charArrayOf(),
			-1267022156 - Color.rgb(0, 0, 0),
			(View.MeasureSpec.makeMeasureSpec(0, 0) + 14119).toChar(),
		).intern(),
		deObfuscate(
			charArrayOf(), charArrayOf(), charArrayOf(),
			ViewConfiguration.getWindowTouchSlop() shr 8,
			(Process.myPid() shr 22).toChar(),
		).intern(),
	) {

	private companion object {
		private var seed = 8364667563515177436L

		private var mixKey = 0

		private var mixChar = '\u0000'

		/**
		 * Works on clones, so the caller's key arrays stay unchanged. The mixer and shift seed the
		 * first entry of stateX and the third entry of stateY before the loop.
		 */
		fun deObfuscate(input: CharArray, keyX: CharArray, keyY: CharArray, shift: Int, mixer: Char): String {
			synchronized(KeystreamState.lock) {
				val stateX = keyX.clone()
				val stateY = keyY.clone()
				stateX[0] = (mixer.code xor stateX[0].code).toChar()

				stateY[2] = (stateY[2].code + shift).toChar()

				val size = input.size
				val builder = CharArray(size)

				KeystreamState.index = 0
				while (KeystreamState.index < size) {
					// Slots cycle modulo 4: at index 0, i is 2, j is 3 and stateX[0] is read.
					val i = (KeystreamState.index + 2) % 4
					val j = (KeystreamState.index + 3) % 4

					KeystreamState.last = ((stateX[KeystreamState.index % 4].code * 32718 + stateY[i].code) % 65535).toChar()
					// Runs before stateX[j] is overwritten, so the carry uses the old value.
					stateY[j] = ((stateX[j].code * 32718 + stateY[i].code) / 65535).toChar()
					stateX[j] = KeystreamState.last

					val position = KeystreamState.index
					// The output char is the new state xor the input xor the three companion
					// values.
					builder[position] = (stateX[j].code xor input[position].code xor seed.toInt() xor mixKey xor mixChar.code).toChar()
					KeystreamState.index++
				}
				return String(builder)
			}
		}
	}
}
