/*
 * Supplies the factory that builds the TransitionApi singleton: it decodes a qualifier name,
 * resolves the ServiceFactory registered under it and creates a TransitionApi implementation. The
 * name is read from cipherTable at a fixed offset and unmasked per position with cipherKey and a
 * salt. The shared loop index in TableDecoder is guarded by that object's lock. initCipher must
 * run before INSTANCE is used, since cipherTable is lateinit.
 */
package dop

import android.os.SystemClock
import android.text.TextUtils
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda

internal class TransitionApiDefinition internal constructor() : Lambda<TransitionApi>(2),
    Function2<InjectionScope, DefinitionParameters, TransitionApi> {

    override fun invoke(scope: InjectionScope, parameters: DefinitionParameters): TransitionApi {
        // After companion init flowCounter is 2, so step 25 sets flowMirror to 25. createApi then
        // sets flowMirror to 17, and next, 22, becomes flowCounter.
        val current = flowCounter
        val step = current + 23
        flowMirror = step % 128
        val parity = step % 2
        val api = createApi(scope, parameters)
        val next = flowMirror + 5
        flowCounter = next % 128
        val nextParity = next % 2
        return api
    }

    companion object {
        private var cipherKey: Long = 0L

        // Branch counters
        private var flowMirror: Int = 1
        private lateinit var cipherTable: CharArray

        @JvmField
        val INSTANCE: TransitionApiDefinition
        private var flowCounter: Int = 0

        init {
            // Runs first so cipherTable and cipherKey are set before any factory call; reading an
            // unset lateinit table would throw.
            initCipher()
            INSTANCE = TransitionApiDefinition()
            val step = flowMirror + 1
            flowCounter = step % 128
            val parity = step % 2
        }

        private fun createApi(scope: InjectionScope, parameters: DefinitionParameters): TransitionApi {
            val salt = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
            val elapsedNanos = SystemClock.elapsedRealtimeNanos()
            val name = decode(
                salt,
                3 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                14 - ExpandableListView.getPackedPositionGroup(0L)
            ).intern()
            val qualifier: ScopeQualifier = NamedQualifier(name)
            val api = (scope.resolve(ServiceFactory::class, qualifier, null) as ServiceFactory)
                .create(TransitionApi::class.java)
            val step = flowCounter + 15
            flowMirror = step % 128
            val parity = step % 2
            return api
        }

        // Decodes an embedded string from the character table.
        private fun decode(salt: Char, length: Int, offset: Int): String {
            return synchronized(TableDecoder.lock) {
                val out = CharArray(length)
                TableDecoder.index = 0
                while (TableDecoder.index < length) {
                    // Each character is table[offset + i] XOR i times cipherKey XOR salt, cut to
                    // 16 bits. At i = 0 the key term is zero, so the first character is only the
                    // table entry XOR salt. The table must hold at least offset + length entries.
                    out[TableDecoder.index] = (cipherTable[TableDecoder.index + offset].code.toLong() xor
                        (TableDecoder.index.toLong() * cipherKey) xor salt.code.toLong()).toInt().toChar()
                    TableDecoder.index++
                }
                String(out)
            }
        }

        @JvmStatic
        fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = -5491649128545320676L
        }
    }
}
