/*
 * Builds a Destination from a name string produced by decode and from the deep link encoded by
 * DeepLinkRouter.Link.Encoder.
 */
package crypto

import android.os.Process

class DeepLinkDestination(deepLink: String) :
	Destination(
		decode(null, null, 127 - (Process.myTid() shr 22), byteArrayOf()).intern(),
		DeepLinkRouter.Link.Encoder.encode(deepLink),
	) {

	private companion object {
		private var table = charArrayOf()

		private var base = 231

		private var byteMode = true

		private var charMode = true

		/**
		 * Held under TableCipherState.lock because the loop index and length live in that shared
		 * object, not in locals. The byte path is checked first, then the char path, with the int
		 * path last. Each path walks its input from the last element to the first. It looks up
		 * table at the element adjusted by shift and subtracts base from that entry's code to
		 * produce each output char.
		 */
		fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
			synchronized(TableCipherState.lock) {
				val lookup = table
				val offset = base
				if (byteMode) {
					TableCipherState.length = bytes!!.size
					val output = CharArray(TableCipherState.length)
					TableCipherState.index = 0
					while (TableCipherState.index < TableCipherState.length) {
						output[TableCipherState.index] =
							(lookup[bytes[TableCipherState.length - 1 - TableCipherState.index] + shift].code - offset).toChar()
						TableCipherState.index++
					}
					return String(output)
				}
				if (charMode) {
					TableCipherState.length = chars!!.size
					val output = CharArray(TableCipherState.length)
					TableCipherState.index = 0
					while (TableCipherState.index < TableCipherState.length) {
						output[TableCipherState.index] =
							(lookup[chars[TableCipherState.length - 1 - TableCipherState.index].code - shift].code - offset).toChar()
						TableCipherState.index++
					}
					return String(output)
				}
				TableCipherState.length = ints!!.size
				val output = CharArray(TableCipherState.length)
				TableCipherState.index = 0
				while (TableCipherState.index < TableCipherState.length) {
					output[TableCipherState.index] =
						(lookup[ints[TableCipherState.length - 1 - TableCipherState.index] - shift].code - offset).toChar()
					TableCipherState.index++
				}
				return String(output)
			}
		}
	}
}
