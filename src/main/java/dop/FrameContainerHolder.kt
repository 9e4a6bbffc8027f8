/*
 * Groups an owner, a FrameLayout and a config as a value with field-wise equality, hashing and
 * toString. toString places the three fields between label strings from decryptString.
 * decryptString maps each input element through a shared char table while holding
 * TableDecoderState.lock.
 */
package dop

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.FrameLayout

class FrameContainerHolder(
    val owner: ContainerOwner,
    val container: FrameLayout,
    val config: ContainerConfig
) {
    /**
     * Two holders are equal only when owner, container and config each compare equal, checked in
     * that order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrameContainerHolder) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        if (container != other.container) {
            return false
        }
        return config == other.config
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with multiplier 31, so holders that are equal get the
        // same hash.
        return (owner.hashCode() * 31 + container.hashCode()) * 31 + config.hashCode()
    }

    override fun toString(): String {
        return buildString {
            // getTapTimeout() shr 16 is 0 for any timeout under 65536 ms, which gives a shift of
            // 127.
            append(decryptString(null, null, (ViewConfiguration.getTapTimeout() shr 16) + 127,
                byteArrayOf()
            ).intern())
            append(owner)
            // Color.alpha(0) is 0, so the shift is 127.
            append(decryptString(null, null, Color.alpha(0) + 127, byteArrayOf()).intern())
            append(container)
            append(decryptString(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16), byteArrayOf()).intern())
            append(config)
            // The closing parenthesis is appended directly instead of being decoded.
            append(')')
        }
    }

    // Decodes a string by reading the input in reverse and looking each shifted value up in the table.
    private fun decryptString(
        ints: IntArray?,
        chars: CharArray?,
        shift: Int,
        bytes: ByteArray
    ): String {
        // Every branch uses TableDecoderState.length and index as its loop counters, so the lock
        // must be held for the whole loop.
        synchronized(TableDecoderState.lock) {
            val temp = key
            val delta = offset
            // useBytes is checked before useChars, and the ints branch runs only when both are
            // false.
            when {
                useBytes -> {
                    val temp0 = CharArray(bytes.size.also { TableDecoderState.length = it })
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < TableDecoderState.length) {
                        temp0[TableDecoderState.index] =
                            (temp[bytes[TableDecoderState.length - TableDecoderState.index - 1] + shift].code - delta).toChar()
                        TableDecoderState.index++
                    }
                    return String(temp0)
                }
                useChars -> {
                    val temp1 =
                        CharArray(chars!!.size.also { TableDecoderState.length = it })
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < TableDecoderState.length) {
                        temp1[TableDecoderState.index] =
                            (temp[chars[TableDecoderState.length - TableDecoderState.index - 1].code - shift].code - delta).toChar()
                        TableDecoderState.index++
                    }
                    return String(temp1)
                }
                else -> {
                    val temp2 =
                        CharArray(ints!!.size.also { TableDecoderState.length = it })
                    TableDecoderState.index = 0
                    while (TableDecoderState.index < TableDecoderState.length) {
                        temp2[TableDecoderState.index] =
                            (temp[ints[TableDecoderState.length - TableDecoderState.index - 1] - shift].code - delta).toChar()
                        TableDecoderState.index++
                    }
                    return String(temp2)
                }
            }
        }
    }

    companion object {
        /**
         * This is the lookup table for shifted inputs, and an index outside its bounds throws
         * ArrayIndexOutOfBoundsException.
         */
        private var key = charArrayOf()
        private var offset = 102
        private var useBytes = true
        private var useChars = true
    }

}
