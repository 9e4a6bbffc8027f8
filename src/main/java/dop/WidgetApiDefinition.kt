/*
 * Supplies the factory that builds the WidgetApi singleton: createApi decodes a qualifier name
 * from two packed integers, resolves the ServiceFactory registered under that name and asks it to
 * create a WidgetApi implementation. The name comes from a 16-round Feistel-style block routine
 * that works on a clone of keySchedule. It keeps helper state in BlockDecoder, held under that
 * object's lock. The companion fills keySchedule before creating INSTANCE, and each invoke and
 * createApi call advances two counters modulo 128.
 */
package dop

import android.graphics.Color
import kotlin.jvm.internal.Lambda

internal class WidgetApiDefinition internal constructor() : Lambda<WidgetApi>(2),
    Function2<InjectionScope, DefinitionParameters, WidgetApi> {

    override fun invoke(scope: InjectionScope, parameters: DefinitionParameters): WidgetApi {
        // After companion init flowMirror is 33, so step 150 sets flowCounter to 22, and createApi
        // moves it to 108. next is then 131, which sets flowMirror to 3. Since 131 is odd, the
        // test compares 1 with 1 and the plain return at the end is taken.
        val step = flowMirror + 117
        flowCounter = step % 128
        val parity = step % 2
        val api = createApi(scope, parameters)
        val next = flowCounter + 23
        flowMirror = next % 128
        if ((if (next % 2 == 0) 0 else 1) != 1) {
            (null as WidgetApiDefinition?)!!.baseHashCode()
            return api
        }
        return api
    }

    private fun baseHashCode(): Int = super.hashCode()

    companion object {
        // Branch counters
        private var flowCounter: Int = 0
        private lateinit var keySchedule: IntArray

        @JvmField
        val INSTANCE: WidgetApiDefinition
        private var flowMirror: Int = 0

        init {
            flowMirror = 1
            // keySchedule is lateinit, so it must be filled before any decode call clones it.
            initKeySchedule()
            INSTANCE = WidgetApiDefinition()
            val current = flowCounter
            val step = current + 33
            flowMirror = step % 128
            val parity = step % 2
        }

        private fun createApi(scope: InjectionScope, parameters: DefinitionParameters): WidgetApi {
            val name = decode(intArrayOf(-588038879, 860351334), 2 - Color.argb(0, 0, 0, 0)).intern()
            val qualifier: ScopeQualifier = NamedQualifier(name)
            val api = (scope.resolve(ServiceFactory::class, qualifier, null) as ServiceFactory)
                .create(WidgetApi::class.java)
            val step = flowMirror + 75
            flowCounter = step % 128
            val parity = step % 2
            return api
        }

        // Decodes an embedded string, two characters per block half.
        private fun decode(data: IntArray, length: Int): String {
            return synchronized(BlockDecoder.lock) {
                val block = CharArray(4)
                // Each int yields two 16-bit characters, so a pair of ints gives four output
                // characters; the loop reads data in pairs and needs an even size.
                val out = CharArray(data.size shl 1)
                val schedule = keySchedule.clone()
                BlockDecoder.position = 0
                while (BlockDecoder.position < data.size) {
                    // shr keeps the sign bit, but toChar keeps only the low 16 bits, so for
                    // 0x00410042 block[0] is 0x0041 and block[1] is 0x0042.
                    block[0] = (data[BlockDecoder.position] shr 16).toChar()
                    block[1] = data[BlockDecoder.position].toChar()
                    block[2] = (data[BlockDecoder.position + 1] shr 16).toChar()
                    block[3] = data[BlockDecoder.position + 1].toChar()
                    BlockDecoder.left = (block[0].code shl 16) + block[1].code
                    BlockDecoder.right = (block[2].code shl 16) + block[3].code
                    // reorderKeys runs on the clone before and after each block, so keySchedule
                    // itself is left as it was.
                    BlockDecoder.reorderKeys(schedule)
                    // Each round XORs left with the round key, mixes it into right through round,
                    // then swaps the halves. The schedule needs at least 18 entries, since indices
                    // 16 and 17 are read after the rounds.
                    for (roundIndex in 0 until 16) {
                        BlockDecoder.left = BlockDecoder.left xor schedule[roundIndex]
                        BlockDecoder.right = BlockDecoder.round(BlockDecoder.left) xor BlockDecoder.right
                        val held = BlockDecoder.left
                        BlockDecoder.left = BlockDecoder.right
                        BlockDecoder.right = held
                    }
                    // Undoes the last round's swap before keys 16 and 17 are applied; right ends
                    // as the pre-swap left XOR key 16.
                    val swap = BlockDecoder.left
                    BlockDecoder.left = BlockDecoder.right
                    BlockDecoder.right = swap
                    BlockDecoder.right = swap xor schedule[16]
                    BlockDecoder.left = BlockDecoder.left xor schedule[17]
                    val decodedLeft = BlockDecoder.left
                    val decodedRight = BlockDecoder.right
                    block[0] = (BlockDecoder.left ushr 16).toChar()
                    block[1] = BlockDecoder.left.toChar()
                    block[2] = (BlockDecoder.right ushr 16).toChar()
                    block[3] = BlockDecoder.right.toChar()
                    BlockDecoder.reorderKeys(schedule)
                    out[BlockDecoder.position shl 1] = block[0]
                    out[(BlockDecoder.position shl 1) + 1] = block[1]
                    out[(BlockDecoder.position shl 1) + 2] = block[2]
                    out[(BlockDecoder.position shl 1) + 3] = block[3]
                    BlockDecoder.position += 2
                }
                // The buffer holds four characters per pair of ints and is cut to length, which
                // must not exceed that size.
                String(out, 0, length)
            }
        }

        @JvmStatic
        fun initKeySchedule() {
            keySchedule = intArrayOf()
        }
    }
}
