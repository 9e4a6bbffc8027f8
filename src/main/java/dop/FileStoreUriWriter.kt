/*
 * Implements UriWriter by passing each call to the wrapped FileStore and returning its Uri
 * unchanged. Around each call, counter and step in the companion are set from each other modulo
 * 128. The companion's decoder cuts a slice from table and applies its optional stages in a fixed
 * order, each stage working on the previous stage's output.
 */
package dop

import android.graphics.Bitmap
import android.net.Uri

class FileStoreUriWriter(private val fileStore: FileStore) : UriWriter {
    private companion object {
        // Counters advanced on every call; their values are not used otherwise.
        private var counter: Int = 0
        private var step: Int = 1
        /**
         * Must hold at least params[0] + params[1] chars for the slice copy.
         */
        private var table = charArrayOf()

        // Copies a slice of [table], then optionally unmasks, rotates, reverses and shifts it.
        private fun decode(
            mask: ByteArray?,
            reverse: Boolean,
            params: IntArray
        ): String {
            synchronized(lock = MaskDecodeState.lock) {
                // params holds start offset, length, subtracted amount and rotation count in that
                // order, so it needs at least four entries.
                var drawView = params[0]
                val idSession = params[1]
                val requestedNumberOfIterations = params[2]
                val imageMaxSize = params[3]
                val protocolPrefix = table
                var buffer = CharArray(size = idSession)
                // Throws IndexOutOfBoundsException if the slice runs past the end of table.
                System.arraycopy(protocolPrefix, drawView, buffer, 0, idSession)
                // Each output char is twice the input, plus 1 where the mask byte is 1, minus the
                // previous output char, starting from 0. Inputs 65 (mask 0) then 70 (mask 1) give
                // 130 then 141 - 130 = 11. The mask needs at least length bytes.
                if (mask != null){
                    val packageName = CharArray(size = idSession)
                    MaskDecodeState.index = 0
                    var previous = '\u0000'
                    while (MaskDecodeState.index < idSession) {
                        if (mask[MaskDecodeState.index].toInt() == 1) {
                            packageName[MaskDecodeState.index] =
                                (buffer[MaskDecodeState.index].code.shl(bitCount = 1) + 1 - previous.code).toChar()
                        } else {
                            packageName[MaskDecodeState.index] =
                                (buffer[MaskDecodeState.index].code.shl(bitCount = 1) - previous.code).toChar()
                        }
                        previous = packageName[MaskDecodeState.index]
                        MaskDecodeState.index++
                    }
                    buffer = packageName
                }
                // Moves the first imageMaxSize chars to the end: length 5 and count 2 turn "abcde"
                // into "cdeab". A count above the length makes bytesToReorder negative and
                // arraycopy throws.
                if (imageMaxSize > 0) {
                    val newBuffer = CharArray(size = idSession)
                    // Reading from the copy keeps the two arraycopy calls from overwriting chars
                    // they still need to read.
                    System.arraycopy(buffer, 0, newBuffer, 0, idSession)
                    val bytesToReorder = idSession - imageMaxSize
                    System.arraycopy(newBuffer, 0, buffer, bytesToReorder, imageMaxSize)
                    System.arraycopy(newBuffer, imageMaxSize, buffer, 0, bytesToReorder)
                }
                if (reverse) {
                    val readBuffer = CharArray(size = idSession)
                    MaskDecodeState.index = 0
                    while (MaskDecodeState.index < idSession) {
                        readBuffer[MaskDecodeState.index] = buffer[idSession - MaskDecodeState.index - 1]
                        MaskDecodeState.index++
                    }
                    buffer = readBuffer
                }
                // Subtracts params[2] from each char only when it is positive; zero or negative
                // leaves the chars as they are.
                if (requestedNumberOfIterations > 0) {
                    MaskDecodeState.index = 0
                    while (MaskDecodeState.index < idSession) {
                        buffer[MaskDecodeState.index] = buffer[MaskDecodeState.index].code.minus(other = params[2]).toChar()
                        MaskDecodeState.index++
                    }
                }
                return String(buffer)
            }
        }
    }

    /**
     * Delegates to [FileStore.writeBytes].
     */
    override fun writeBytes(postMessageOrigin: String, expirationMonth: ByteArray): Uri {
        // Sets counter to (step + 35) % 128 before handing the bytes to the store.
        val next = step + 35
        counter = next % 128
        val parity = next % 2
        return fileStore.writeBytes(postMessageOrigin, expirationMonth)
    }

    /**
     * Delegates to [FileStore.writeBitmap].
     */
    override fun writeBitmap(url: String, icon: Bitmap): Uri {
        // step is set from counter both before and after the store call, so after the call it is
        // (counter + 87) % 128.
        val before = counter + 37
        step = before % 128
        val beforeParity = before % 2
        val postMessageOrigin = fileStore.writeBitmap(url, icon)
        val after = counter + 87
        step = after % 128
        val afterParity = after % 2

        return postMessageOrigin
    }

    /**
     * Delegates to [FileStore.exportBitmap].
     */
    override fun exportBitmap(url: String, icon: Bitmap): Uri {
        // step is set from counter before the call, and counter from the new step after it.
        val before = counter + 77
        step = before % 128
        val beforeParity = before % 2
        val uri = fileStore.exportBitmap(url, icon)
        val after = step + 53
        counter = after % 128
        val afterParity = after % 2
        return uri
    }
}
