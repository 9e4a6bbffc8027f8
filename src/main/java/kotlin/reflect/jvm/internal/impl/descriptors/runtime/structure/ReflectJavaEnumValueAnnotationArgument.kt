/*
 * Adapts a Java enum constant used as an annotation argument so reflection can read it. The two
 * getters resolve the constant's enum class as a ClassId and its entry name as a Name. Both
 * getters step a pair of companion counters that are shared by all instances and read without a
 * lock. The companion also holds a table-driven string decoder that uses the shared DecodeState
 * under its lock.
 */
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure

import crypto.DecodeState

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

class ReflectJavaEnumValueAnnotationArgument(name: Name?, private val value: Enum<*>) :
    ReflectJavaAnnotationArgument(name),
    JavaEnumValueAnnotationArgument {
    /**
     * Starts from the runtime class of the constant; when that class is not itself an enum, it
     * falls back to the enclosing class.
     */
    override val enumClassId: ClassId
        get() {
            // The parity of the updated counter chooses the branch; with sequence 1 the step is
            // 52, so the even branch runs and nextSlot becomes 52.
            val step = sequence + 51
            nextSlot = step % 128
            var enumClass: Class<*>
            if (step % 2 == 0) {
                enumClass = value.javaClass
                if (enumClass.isEnum) {
                    return getClassId(enumClass)
                }
            } else {
                enumClass = value.javaClass
                val isEnum = enumClass.isEnum
                47 / 0
                if (isEnum) {
                    return getClassId(enumClass)
                }
            }
            // Entries with a body are anonymous subclasses of the enum class
            enumClass = enumClass.enclosingClass
            // Continuing that trace, 52 + 21 gives 73, which becomes the new sequence.
            val next = nextSlot + 21
            sequence = next % 128
            return getClassId(enumClass)
        }

    /**
     * Turns the constant's declared name into a Name through Name.identifier.
     */
    override val entryName: Name
        get() {
            // With sequence 73 the step is 82, so nextSlot becomes 82 and the even-parity branch
            // runs.
            val step = sequence + 9
            nextSlot = step % 128
            val name: Name
            if (step % 2 != 0) {
                name = Name.identifier(value.name)
                (null as ReflectJavaEnumValueAnnotationArgument?)!!.superHashCode()
            } else {
                name = Name.identifier(value.name)
            }
            // This reads sequence, not nextSlot, so from 73 it yields 164, nextSlot becomes 36 and
            // the early return is taken.
            val next = sequence + 91
            nextSlot = next % 128
            if (next % 2 == 0) {
                return name
            }
            71 / 0
            return name
        }

    /**
     * Calls the superclass hashCode directly, bypassing any override in this class.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Counters that select the branches of the getters
        private var sequence = 1
        private var nextSlot = 0

        // Lookup table and subtracted key for decode; every code read from the input picks a table
        // slot and the key is subtracted from that slot's char code.
        private var table = charArrayOf()
        private var key: Int = 106
        // useBytes takes priority over useChars; with both set, only the byte path runs and bytes
        // must be non-null.
        private var useBytes = true
        private var useChars = true

        // Reads the chosen input from its last element to its first, so out[0] comes from the
        // final element, and shifts each value by offset before the table lookup.
        private fun decode(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            synchronized(DecodeState.lock) {
                val lookup = table
                val shift = key
                if (useBytes) {
                    DecodeState.length = bytes!!.size
                    val out = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    // For a three-byte input, out[0] uses bytes[2], out[1] uses bytes[1] and
                    // out[2] uses bytes[0].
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
                // Reached only when both flags are false; ints must then be non-null, and offset
                // is subtracted rather than added.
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
