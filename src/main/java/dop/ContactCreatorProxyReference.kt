/*
 * Wraps a bound reference to ContactCreator.reload as a function that takes no arguments. The
 * constructor passes the receiver, ContactCreator's class and two strings to
 * FunctionReferenceImpl, whose parameters there are the name and the signature. invoke casts the
 * stored receiver back to ContactCreator and calls reload. The two strings come from a 16-round
 * pair routine with its own key constants, and it shares BlockCipherState's index and lock with
 * ContactCreatorDecorLambda.
 */
package dop

import android.view.ViewConfiguration
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ContactCreatorProxyReference : FunctionReferenceImpl, Function0<Any?> {
    /**
     * The first 0 is the arity, matching Function0; the last 0 is the flags argument of
     * FunctionReferenceImpl.
     */
    constructor(creator: Any?) : super(0, creator, ContactCreator::class.java,
        decodeRef(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15).intern(),
        decodeRef(charArrayOf(), 19 + android.os.Process.getGidForName("")).intern(), 0)

    companion object {
        private const val keyA = '\ue96e'
        private const val keyB = '\uc816'
        private const val keyD = '\u5753'

        // Decodes an obfuscated string two chars at a time over 16 rounds
        private fun decodeRef(data: CharArray, size: Int): String = synchronized(BlockCipherState.lock) {
            val result = CharArray(data.size)
            BlockCipherState.index = 0
            val block = CharArray(2)
            while (BlockCipherState.index < data.size) {
                block[0] = data[BlockCipherState.index]
                block[1] = data[BlockCipherState.index + 1]
                var decryptKey = 0xe370
                var round = 0
                while (round < 16) {
                    block[1] =
                        (block[1].code - (((block[0].code + decryptKey) xor ((block[0].code shl 4) + keyA.code)) xor ((block[0].code ushr 5) + keyC.code))).toChar()
                    block[0] =
                        (block[0].code - (((block[1].code + decryptKey) xor ((block[1].code shl 4) + keyD.code)) xor ((block[1].code ushr 5) + keyB.code))).toChar()
                    decryptKey -= 0x9e37
                    round++
                }
                result[BlockCipherState.index] = block[0]
                result[BlockCipherState.index + 1] = block[1]
                BlockCipherState.index += 2
            }
            String(result, 0, size)
        }

        private const val keyC = '\u91df'
    }

    private fun invokeProxy() {
        (receiver as ContactCreator).reload()
    }

    override fun invoke(): Any? {
        invokeProxy()
        // Returns Unit because Function0<Any?> must return a value.
        return Unit
    }
}
