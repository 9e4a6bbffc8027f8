/*
 * Passes an AccountTypeData's text and creator straight through as a ResponseSource. Each call
 * also steps two parity counters, which live in the companion and are therefore shared by every
 * instance. The branch each call takes depends on whether the stepped value is odd. A private
 * routine rebuilds a string by reading its input in reverse through a key table, holding
 * CharDecoderState's lock while it does so.
 */
package crypto

class AccountTypeEffectuationRate(private val accountType: AccountTypeData) : ResponseSource {
    companion object {
        // Parity counters for the branch checks below
        private var stateIndex: Int = 1
        /**
         * stateCounter stays even: responseCreator adds 5, which gives an odd value, then adds 55
         * to that, which gives an even value, and reducing modulo 128 keeps the parity. So both
         * methods always see an odd value. label never writes stateCounter.
         */
        private var stateCounter: Int = 0

        private var keyChars: CharArray = CharArray(0)
        private var keyOffset: Int = 280
        private var flagA: Boolean = true
        private var flagB: Boolean = true
    }

    override fun label(): String {
        var intStatus = stateCounter
        intStatus += 107
        // Starting from stateCounter 0, this gives 107. That is odd, so the first branch returns
        // the text.
        stateIndex = intStatus % 128
        return if (intStatus % 2 != 0) {
            accountType.text()
        } else {
            val text = accountType.text()
            0 / 0
            text
        }
    }

    override fun responseCreator(): AnticipationSolicitationResponse.Creator {
        var intStatus = stateCounter
        intStatus += 5
        stateIndex = intStatus % 128
        val creator: AnticipationSolicitationResponse.Creator
        creator = if (intStatus % 2 != 0) {
            accountType.creator()
        } else {
            accountType.creator()
            null!!
        }
        // Starting from 0: stateIndex becomes 5, then cc is 60 and stateCounter becomes 60. On the
        // next call stateIndex becomes 65 and stateCounter 120.
        var cc = stateIndex
        cc += 55
        stateCounter = cc % 128
        if (cc % 2 != 0) {
        }
        return creator
    }

    // Decodes an obfuscated string by reading the input backwards through the key table
    private fun decode(ints: IntArray?, chars: CharArray?, intValue: Int, bytes: ByteArray?): String {
        // The loop index and length are public statics of CharDecoderState, so the lock keeps
        // other code that uses that class from interleaving with this loop.
        synchronized(CharDecoderState.lock) {
            val k = keyChars
            val c = keyOffset
            return when {
                // Nothing in this class changes flagA or flagB. Both start true, so the byte input
                // is the one read.
                flagA -> {
                    CharDecoderState.length = bytes!!.size
                    val buf = CharArray(CharDecoderState.length)
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < CharDecoderState.length) {
                        // Output slot i takes input slot length-1-i, so with three inputs slot 0
                        // reads input 2. That value plus intValue indexes keyChars, and keyOffset
                        // is subtracted from the char found there.
                        buf[CharDecoderState.index] =
                            (k[bytes[CharDecoderState.length - 1 - CharDecoderState.index] + intValue].code - c).toChar()
                        CharDecoderState.index++
                    }
                    String(buf)
                }
                flagB -> {
                    CharDecoderState.length = chars!!.size
                    val buf = CharArray(CharDecoderState.length)
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < CharDecoderState.length) {
                        buf[CharDecoderState.index] =
                            (k[chars[CharDecoderState.length - 1 - CharDecoderState.index].code - intValue].code - c).toChar()
                        CharDecoderState.index++
                    }
                    String(buf)
                }
                else -> {
                    CharDecoderState.length = ints!!.size
                    val buf = CharArray(CharDecoderState.length)
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < CharDecoderState.length) {
                        buf[CharDecoderState.index] =
                            (k[ints[CharDecoderState.length - 1 - CharDecoderState.index] - intValue].code - c).toChar()
                        CharDecoderState.index++
                    }
                    String(buf)
                }
            }
        }
    }

}
