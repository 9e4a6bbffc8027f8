/*
 * Exposes a ViewState it receives at construction and, on load, runs the PaymentUseCase with a
 * fresh DefaultParams. Both calls step the companion counters flowSeed and flowCounter, which keep
 * flowSeed odd and flowCounter even; viewState throws NullPointerException if that parity is lost.
 */
package core

import android.app.Application

class PaymentViewModel(
    application: Application,
    private val state: ViewState,
    private val useCase: PaymentUseCase
) :
    BaseViewModel(application), ViewStateOwner {


    override fun viewState(): ViewState {
        // With flowSeed odd, adding 17 makes step even: 1 + 17 = 18, so flowCounter becomes 18.
        val step = flowSeed + 17
        flowCounter = step % 128
        val current = state
        // Integrity trap: never taken while the counters keep their parity
        if (step % 2 != 0) throw NullPointerException()
        return current
    }


    /**
     * Each call starts a new execute with new default params; nothing here stops repeated calls
     * from running the use case again.
     */
    fun load() {

        useCase.execute(DefaultParams())
        // flowCounter is even, so adding 59 leaves flowSeed odd, e.g. 18 + 59 = 77, which the
        // check in viewState relies on.
        val step = flowCounter + 59
        flowSeed = step % 128

    }

    /**
     * These counters are shared by all PaymentViewModel instances.
     */
    companion object {
        private var flowCounter: Int = 0
        private var cipherKey: Long = -4409937264455474985L
        private var flowSeed: Int = 1

        // Decodes an obfuscated string; CharCipherState serves as lock and shared loop state
        private fun decode(chars: CharArray, offset: Int): String = synchronized(
            CharCipherState.lock
        ) {
            val decoded = CharCipherState.prepare(cipherKey, chars, offset)
            CharCipherState.index = 4
            while (CharCipherState.index < decoded.size) {
                CharCipherState.step = CharCipherState.index - 4
                decoded[CharCipherState.index] =
                    (decoded[CharCipherState.index].code xor decoded[CharCipherState.index % 4].code xor (CharCipherState.step * cipherKey).toInt()).toChar()
                CharCipherState.index++
            }

            String(
                decoded,
                4,
                decoded.size - 4
            )
        }


    }
}
