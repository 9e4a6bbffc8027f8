/*
 * Acts as a RouterCallback that drops every error, event and update it receives, while holding a
 * scrim color source and an errors activity that the static scrimOf and errorsOf accessors hand to
 * callers. wrap pairs a RouterTarget with this router in a new FocusRouterCallback and returns
 * that as the callback to use. The companion also has a two-char block decoder whose loop position
 * lives in the shared PairCipherState and is touched only while holding its lock.
 */
package dop

class FocusRouter(
    private val scrimColor: ScrimColorSource,
    private val errorsActivity: ErrorsEmptyActivity
) : RouterCallback {

    companion object {
        private val keyA: Char = '\u11fb'
        private val keyB: Char = '\ub1e3'
        private val keyC: Char = '\u88b7'
        private val keyD: Char = '\u5e8c'

        @JvmStatic
        fun scrimOf(focus: FocusRouter): ScrimColorSource {
            val scrimColor = focus.scrimColor
            return scrimColor
        }

        /**
         * Same pattern as scrimOf, exposing the private errors activity.
         */
        @JvmStatic
        fun errorsOf(focus: FocusRouter): ErrorsEmptyActivity {
            val errorsActivity = focus.errorsActivity
            return errorsActivity
        }

        // Decodes an obfuscated string constant, two chars at a time, with 16 TEA-style rounds.
        private fun decode(cs: CharArray, length: Int): String {
            // PairCipherState.index is shared across callers, so the lock keeps two concurrent
            // decodes from moving each other's position.
            return synchronized(PairCipherState.lock) {
                val result: CharArray = CharArray(cs.size)
                PairCipherState.index = 0
                val pair: CharArray = CharArray(2)
                while (PairCipherState.index < cs.size) {
                    pair[0] = cs[PairCipherState.index]
                    // Reads index + 1 on every step, so cs must have an even size, since an odd
                    // size would read past the end.
                    pair[1] = cs[PairCipherState.index + 1]
                    var sum: Int = 58224
                    for (round in 0 until 16) {
                        // Each update is truncated back to a 16-bit char by toChar, so all
                        // arithmetic wraps modulo 65536.
                        pair[1] = (pair[1].code - ((pair[0].code + sum) xor ((pair[0].code shl 4) + keyD.code)
                                xor ((pair[0].code ushr 5) + keyB.code))).toChar()
                        pair[0] = (pair[0].code - ((pair[1].code + sum) xor ((pair[1].code shl 4) + keyA.code)
                                xor ((pair[1].code ushr 5) + keyC.code))).toChar()
                        sum -= 40503
                    }
                    result[PairCipherState.index] = pair[0]
                    result[PairCipherState.index + 1] = pair[1]
                    PairCipherState.index += 2
                }
                // Only the first length chars are kept, so length must not exceed cs.size; for
                // example, a 4-char input decoded as two pairs with length 3 yields 3 chars.
                String(result, 0, length)
            }
        }
    }

    /**
     * Builds a new FocusRouterCallback on each call, with this router as its second argument;
     * nothing is cached.
     */
    fun wrap(view: RouterTarget): RouterCallback {
        val callback = FocusRouterCallback(view, this)
        return callback
    }

    /**
     * Errors, events and updates all end here without any effect, so this router alone never
     * reacts to callbacks.
     */
    override fun onError(
        error: CallbackError,
        message: String?
    ) {
        // Errors are ignored here.
    }

    override fun onEvent(
        key: String?,
        value: String?
    ) {
        // Nothing to do.
    }

    override fun onUpdate(
        key: String?,
        value: String?
    ) {
        // Nothing to do.
    }
}
