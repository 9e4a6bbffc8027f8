/*
 * Supplies an ElementState singleton factory that wraps the ElementHint obtained from params,
 * after two decipherChars calls whose results are discarded. decipherChars shifts each char by
 * offset minus charBias, then rotates and reverses the buffer, keeping its counters in
 * CipherScratch under that object's lock.
 */
package crypto

import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

/** Builds the ElementState from the resolved ElementHint. */
internal object ElementMarkLambda : (ServiceHost, RequestBody2) -> ElementState {
    // Subtracted from every decoded char
    private const val charBias = 68

    override fun invoke(params: ServiceHost, init: RequestBody2): ElementState {
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so rotation is
        // 12.
        decipherChars(
            src = charArrayOf(),
            offset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 163,
            reverse = true,
            rotation = 11 - TextUtils.lastIndexOf("", '0', 0),
            length = 12 - TextUtils.getCapsMode("", 0, 0),
        )
        // getMirror leaves '0' unchanged, so rotation is 48 - 47 = 1.
        decipherChars(
            src = charArrayOf(),
            offset = ExpandableListView.getPackedPositionChild(0L) + 179,
            reverse = true,
            rotation = AndroidCharacter.getMirror('0').code - 47,
            length = 1 - ImageFormat.getBitsPerPixel(0),
        )

        val hint = params.resolve(ElementHint::class, null, null) as ElementHint
        return ElementState(hint)
    }

    // Shifts each char, then optionally rotates left by `rotation` and reverses the result
    private fun decipherChars(src: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
        synchronized(CipherScratch.lock) {
            var bufferA = CharArray(length)
            CipherScratch.index = 0
            // Reads only the first length chars of src, which must hold at least that many; e.g.
            // 'A' (65) with offset 164 becomes 65 + 164 - 68 = 161.
            while (CipherScratch.index < length) {
                CipherScratch.current = src[CipherScratch.index]
                bufferA[CipherScratch.index] =
                    (CipherScratch.current.code + offset).toChar()
                bufferA[CipherScratch.index] =
                    (bufferA[CipherScratch.index].code - charBias).toChar()
                CipherScratch.index++
            }

            // A left rotation that needs rotation <= length: for length 3 and rotation 1, "abc"
            // becomes "bca" as workB[0] lands at the end and workB[1..2] at the front.
            if (rotation > 0) {
                CipherScratch.shift = rotation

                val workB = CharArray(length)
                System.arraycopy(bufferA, 0, workB, 0, length)
                System.arraycopy(
                    workB, 0,
                    bufferA, length - CipherScratch.shift, CipherScratch.shift
                )
                System.arraycopy(
                    workB, CipherScratch.shift,
                    bufferA, 0, length - CipherScratch.shift
                )
            }

            // Reversal runs after rotation, so "abc" with rotation 1 ends as "acb".
            if (reverse) {
                val workB = CharArray(length)
                CipherScratch.index = 0
                while (CipherScratch.index < length) {
                    workB[CipherScratch.index] =
                        bufferA[length - CipherScratch.index - 1]
                    CipherScratch.index++
                }
                bufferA = workB
            }

            return String(bufferA)
        }
    }

}
