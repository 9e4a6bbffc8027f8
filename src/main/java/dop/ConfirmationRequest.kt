/*
 * Defines a singleton NamedEntry whose name is built once, when the object is initialised, by the
 * private Decoder and then interned. The arguments to decodeString mix constants with results of
 * Android framework calls. Decoder produces the first character directly from its arguments and
 * every later character from the previous one. Each step adds a key table entry to the short key,
 * XORs that with the byte constant and adds the result to the previous character. The shared
 * cursor and character fields live in DecodeState2, so every decode runs under DecodeState2.lock.
 */
package dop

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * The name argument is evaluated exactly once, during object initialisation, before any member of
 * ConfirmationRequest can be used.
 */
object ConfirmationRequest : NamedEntry(
    Decoder.decodeString(
        -550638439 - TextUtils.lastIndexOf("", '0', 0, 0),
        (ViewConfiguration.getPressedStateDuration() shr 16) - 125,
        KeyEvent.normalizeMetaState(0) - 1274553146,
        (36 - AndroidCharacter.getMirror('0').code).toByte(),
        (MotionEvent.axisFromString("") + 1).toShort()
    ).intern()
) {

    private object Decoder {
        var baseA = 1274553224
        var baseB = 550638438
        var byteKeys: ByteArray? = byteArrayOf()
        var shortKeys: ShortArray? = null
        var seed = 124
        var offset = 1
        var nextSlot = (offset + 115) % 128

        /**
         * Decodes a string from the key tables. When [i1] plus the seed is -1,
         * the length is read from the table as well.
         */
        fun decodeString(mixed: Int, i1: Int, i2: Int, const: Byte, key: Short): String {
            // The lock is needed because pos, current, prev and i are shared fields, not locals;
            // two decodes running at once would corrupt each other's cursor.
            synchronized(DecodeState2.lock) {
                val out = StringBuilder()
                var len = i1 + seed
                // When len is -1, the length itself is read from the key table at baseB + mixed,
                // offset by seed and narrowed to the table's element width.
                val useByte = len == -1
                if (useByte) {
                    len = if (byteKeys != null) (byteKeys!![baseB + mixed] + seed).toByte().toInt() else (shortKeys!![baseB + mixed] + seed).toShort().toInt()
                }
                if (len > 0) {
                    // The cursor starts at the last key entry of the run and is decremented on
                    // each read. When the length came from the table, the cursor is shifted one
                    // slot further.
                    DecodeState2.pos = mixed + len - 2 + baseB + if (useByte) 1 else 0
                    // The first character never touches the key tables. For example, with len 3 it
                    // comes from i2 + baseA, and only two table entries, at pos and pos - 1, are
                    // read.
                    DecodeState2.current = (i2 + baseA).toChar()
                    out.append(DecodeState2.current)
                    DecodeState2.prev = DecodeState2.current
                    DecodeState2.i = 1
                    while (DecodeState2.i < len) {
                        DecodeState2.current = if (byteKeys != null)
                            (DecodeState2.prev + ((key + byteKeys!![DecodeState2.pos--]).toByte().toInt() xor const.toInt())).toChar()
                        else
                            (DecodeState2.prev + ((key + shortKeys!![DecodeState2.pos--]).toShort().toInt() xor const.toInt())).toChar()
                        out.append(DecodeState2.current)
                        DecodeState2.prev = DecodeState2.current
                        DecodeState2.i++
                    }
                }
                return out.toString()
            }
        }
    }
}
