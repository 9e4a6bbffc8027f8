/*
 * Builds a page configuration from fixed shared protocol, content, action, simulation and entry
 * objects plus the given page name. Its companion decodes strings one char per input char,
 * stepping through four rotating state slots.
 */
package dop

class PageHolder(pageName: String) : CreditConfig(
    PageProtocols as CreditProtocolResponse,
    DefaultPageContent as PageContent,
    CreditSubscriptionPayment as PageAction,
    DefaultSimulateValues as CreditSimulateValues,
    arrayOf<PageEntry>(EntryHolder, CreditSimulatePayment),
    pageName
) {
    companion object {
        private var salt = 0
        private var mask = 0L
        private var key = '\u9aed'

        // Decodes a string with a four-slot mixing state
        private fun decode(input: CharArray, seedA: CharArray, seedB: CharArray, step: Int, xorKey: Char): String {
            synchronized(CipherState.compare) {
                // Cloning keeps the caller's seeds unchanged. Each seed needs at least four chars.
                val stateA = seedA.clone()
                val stateB = seedB.clone()

                stateA[0] = (stateA[0].code xor xorKey.code).toChar()
                stateB[2] = (stateB[2].code + step).toChar()

                val length = input.size
                val decoded = CharArray(length)
                CipherState.index = 0

                while (CipherState.index < length) {
                    // Char i reads slots i%4 and (i+2)%4 and writes slot (i+3)%4, so at i=0 these
                    // are slots 0, 2 and 3. The remainder by 65535 becomes the new stateA slot,
                    // and the quotient goes to stateB.
                    val nextIndex = (CipherState.index + 2) % 4
                    val lastIndex = (CipherState.index + 3) % 4

                    val lastCalc = stateA[CipherState.index % 4].code * 32718 + stateB[nextIndex].code
                    CipherState.last = (lastCalc % 65535).toChar()

                    stateB[lastIndex] = ((stateA[lastIndex].code * 32718 + stateB[nextIndex].code) / 65535).toChar()
                    stateA[lastIndex] = CipherState.last

                    // mask.toInt() contributes only its low 32 bits to the XOR.
                    decoded[CipherState.index] = (stateA[lastIndex].code xor input[CipherState.index].code xor mask.toInt() xor salt xor key.code).toChar()

                    CipherState.index++
                }
                return String(decoded)
            }
        }
    }
}
