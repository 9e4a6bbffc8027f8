/*
 * Supplies the factory that builds the StateApi singleton: invoke looks up a ServiceFactory under
 * a named qualifier and asks it to create a StateApi implementation. The qualifier name is decoded
 * at call time from embedded character arrays by a rolling-key routine. That routine keeps shared
 * state in MixingDecoder, so it runs under that object's lock. The companion sets the XOR masks
 * before creating INSTANCE, and every invoke and createApi call advances two counters kept modulo
 * 128.
 */
package dop

import android.text.AndroidCharacter
import android.view.View
import kotlin.jvm.internal.Lambda

internal class StateApiDefinition internal constructor() : Lambda<StateApi>(2),
    Function2<InjectionScope, DefinitionParameters, StateApi> {

    override fun invoke(scope: InjectionScope, parameters: DefinitionParameters): StateApi {
        // After companion init flowMirror is 103, so the first call gives step 132 and flowCounter
        // 4. Because step is even, branch becomes 43.
        val step = flowMirror + 29
        flowCounter = step % 128
        val branch = if (step % 2 != 0) 82 else 43
        // The returned value is always the one from createApi; the counters do not change it.
        val api = createApi(scope, parameters)
        if (branch != 43) {
            val size = (null as Array<Any>?)!!.size
        }
        return api
    }

    private fun baseHashCode(): Int = super.hashCode()

    companion object {
        // Branch counters
        private var flowCounter: Int = 0
        private var maskLong: Long = 0L
        private var maskInt: Int = 0
        private var maskChar: Char = '\u0000'

        @JvmField
        val INSTANCE: StateApiDefinition
        // Declared before init, so its zero initializer runs first and init then overwrites it.
        private var flowMirror: Int = 0

        init {
            flowMirror = 1
            // Masks must be set before any decode call, because decode XORs them into every output
            // character.
            initMasks()
            val instance = StateApiDefinition()
            INSTANCE = instance
            // With flowCounter still 0, step is 103 and flowMirror becomes 103. Since 103 is odd,
            // the test compares 19 with 19 and the branch is skipped.
            val step = flowCounter + 103
            flowMirror = step % 128
            if ((if (step % 2 == 0) 20 else 19) != 19) {
                (null as StateApiDefinition?)!!.baseHashCode()
            }
        }

        private fun createApi(scope: InjectionScope, parameters: DefinitionParameters): StateApi {
            val name = decode(
                charArrayOf(), charArrayOf(), charArrayOf(),
                48 - AndroidCharacter.getMirror('0').code,
                (57973 - View.getDefaultSize(0, 0)).toChar()
            ).intern()
            val qualifier: ScopeQualifier = NamedQualifier(name)
            // The ServiceFactory is resolved by the decoded name, so the name must match the
            // qualifier under which a ServiceFactory was registered.
            val api = (scope.resolve(ServiceFactory::class, qualifier, null) as ServiceFactory)
                .create(StateApi::class.java)
            val step = flowMirror + 11
            flowCounter = step % 128
            val parity = step % 2
            return api
        }

        // Decodes an embedded string with a rolling key state.
        private fun decode(data: CharArray, seed: CharArray, state: CharArray, shift: Int, salt: Char): String {
            return synchronized(MixingDecoder.lock) {
                // Cloning leaves seed and state unchanged between calls; only the copies are
                // rolled.
                val keys = seed.clone()
                val carry = state.clone()
                keys[0] = (salt.code xor keys[0].code).toChar()
                carry[2] = (carry[2].code + shift.toChar().code).toChar()
                val length = data.size
                val out = CharArray(length)
                // index and mixed live in MixingDecoder and are shared across callers, which is
                // why the whole loop sits inside the synchronized block.
                MixingDecoder.index = 0
                while (MixingDecoder.index < length) {
                    val next = (MixingDecoder.index + 2) % 4
                    val target = (MixingDecoder.index + 3) % 4
                    // For key 3 and carry 0 the product is 98154, giving mixed 32619 and a carry
                    // of 1 for the target slot.
                    MixingDecoder.mixed =
                        ((keys[MixingDecoder.index % 4].code * 32718 + carry[next].code) % 65535).toChar()
                    carry[target] = ((keys[target].code * 32718 + carry[next].code) / 65535).toChar()
                    keys[target] = MixingDecoder.mixed
                    val position = MixingDecoder.index
                    val encoded = data[MixingDecoder.index]
                    // toChar keeps only the low 16 bits, so only the low 16 bits of the masks
                    // affect the result.
                    out[position] = ((keys[target].code xor encoded.code).toLong() xor maskLong xor
                        maskInt.toLong() xor maskChar.code.toLong()).toInt().toChar()
                    MixingDecoder.index++
                }
                String(out)
            }
        }

        @JvmStatic
        fun initMasks() {
            maskLong = 0L
            maskInt = -1134991427
            maskChar = '\u0000'
        }
    }
}
