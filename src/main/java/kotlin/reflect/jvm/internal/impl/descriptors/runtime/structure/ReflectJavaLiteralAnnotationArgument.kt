/*
 * Adapts a Java enum constant used as an annotation argument so reflection can read it. The two
 * getters resolve the constant's enum class as a ClassId and its entry name as a Name. Both
 * getters step a pair of companion counters that are shared by all instances and read without a
 * lock. The companion also holds a table-driven string decoder that uses the shared DecodeState
 * under its lock.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure

import crypto.DecodeState

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaLiteralAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.Name

class ReflectJavaLiteralAnnotationArgument(name: Name?, value: Any) :
    ReflectJavaAnnotationArgument(name),
    JavaLiteralAnnotationArgument {
    /**
     * Returns the stored value as is, after stepping the shared counters whose parity selects
     * extra branches.
     */
    override val value: Any = value
        get() {
            // Starting from nextSlot 0 the step is 27, so sequence becomes 27 and the even-only
            // branch is skipped.
            val step = nextSlot + 27
            sequence = step % 128
            val result = field
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            // Continuing that trace, 27 + 39 gives 66, so nextSlot becomes 66 and the odd-only
            // branch is skipped.
            val next = sequence + 39
            nextSlot = next % 128
            if (next % 2 != 0) {
                (null as ReflectJavaLiteralAnnotationArgument?)!!.superHashCode()
            }
            return result
        }

    /**
     * Gives this class a direct call to the superclass hashCode.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Counters that select the branches of the getter
        private var sequence = 1
        private var nextSlot = 0

        private var table = charArrayOf()
        private var key: Int = 126
        private var useBytes = true
        private var useChars = true

        // Same reversed, table-driven decoding as the enum argument's routine, but with its own
        // table and a key of 126, still serialised on DecodeState.lock.
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            synchronized(DecodeState.lock) {
                val lookup = table
                val shift = key
                if (useBytes) {
                    DecodeState.length = bytes!!.size
                    val out = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        out[DecodeState.index] =
                            (lookup[bytes[DecodeState.length - 1 - DecodeState.index] + offset].code - shift).toChar()
                        DecodeState.index++
                    }
                    return String(out)
                } else if (useChars) {
                    DecodeState.length = chars!!.size
                    val out = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        out[DecodeState.index] =
                            (lookup[chars[DecodeState.length - 1 - DecodeState.index].code - offset].code - shift).toChar()
                        DecodeState.index++
                    }
                    return String(out)
                }
                // Used only when useBytes and useChars are both false; each int, minus offset,
                // indexes the table.
                DecodeState.length = ints!!.size
                val out = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    out[DecodeState.index] =
                        (lookup[ints[DecodeState.length - 1 - DecodeState.index] - offset].code - shift).toChar()
                    DecodeState.index++
                }
                return String(out)
            }
        }
    }
}
