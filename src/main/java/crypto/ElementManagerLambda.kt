/*
 * Supplies a TransitionPair singleton factory built from the ElementNames and ElementView obtained
 * from params, in that order, after two decodeRaw calls whose results are discarded. decodeRaw
 * offsets each input value by pivot, maps it through table, subtracts tableOffset, and keeps its
 * counters in DecodeLock under that object's lock.
 */
package crypto

import android.text.TextUtils
import android.view.ViewConfiguration

/** Builds the TransitionPair from the resolved element names and view. */
internal object ElementManagerLambda : (ServiceHost, RequestBody2) -> TransitionPair {
    /**
     * Both flags are constants, and because useBytes is true, decodeRaw always takes its byte
     * branch.
     */
    private const val useBytes = true
    private const val useChars = true

    private val table = charArrayOf()
    private const val tableOffset = 131

    override fun invoke(params: ServiceHost, init: RequestBody2): TransitionPair {
        // getTrimmedLength of an empty string is 0, so pivot is 127.
        decodeRaw(null, null, TextUtils.getTrimmedLength("") + 127, byteArrayOf())
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // A positive scroll friction makes the sign term 1 and pivot 127.
        decodeRaw(
            null,
            null,
            128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            byteArrayOf()
        )
        val pair = TransitionPair(
            params.resolve(ElementNames::class, null, null) as ElementNames,
            params.resolve(ElementView::class, null, null) as ElementView
        )
        return pair
    }

    // Looks up each index, taken in reverse order, in the char table
    private fun decodeRaw(
        ints: IntArray?,
        chars: CharArray?,
        pivot: Int,
        bytes: ByteArray?
    ): String {
        synchronized(DecodeLock.lock) {
            val salt = table
            val mode = tableOffset

            when {
                useBytes -> {
                    // bytes must be non-null, since this is the branch that runs; for size 3,
                    // acc[0] comes from bytes[2] and acc[2] from bytes[0].
                    DecodeLock.size = bytes!!.size
                    val acc = CharArray(DecodeLock.size)
                    DecodeLock.index = 0
                    while (DecodeLock.index < DecodeLock.size) {
                        // A byte b selects table[b + pivot], and that char minus 131 becomes the
                        // output char.
                        acc[DecodeLock.index] =
                            salt[bytes[DecodeLock.size - 1 - DecodeLock.index] + pivot] - mode
                        DecodeLock.index++
                    }
                    return String(acc)
                }
                useChars -> {
                    DecodeLock.size = chars!!.size
                    val acc = CharArray(DecodeLock.size)
                    DecodeLock.index = 0
                    while (DecodeLock.index < DecodeLock.size) {
                        acc[DecodeLock.index] =
                            salt[chars[DecodeLock.size - 1 - DecodeLock.index].code - pivot] - mode
                        DecodeLock.index++
                    }
                    return String(acc)
                }
                else -> {
                    DecodeLock.size = ints!!.size
                    val acc = CharArray(DecodeLock.size)
                    DecodeLock.index = 0
                    while (DecodeLock.index < DecodeLock.size) {
                        acc[DecodeLock.index] =
                            salt[ints[DecodeLock.size - 1 - DecodeLock.index] - pivot] - mode
                        DecodeLock.index++
                    }
                    return String(acc)
                }
            }
        }
    }

}
