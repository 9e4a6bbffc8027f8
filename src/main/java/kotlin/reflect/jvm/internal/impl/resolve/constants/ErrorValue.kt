/*
 * Represents a constant whose real value is unavailable: the Unit payload is never exposed, and
 * ErrorValueWithMessage turns its message into both an error type and its string form. Callers get
 * instances through create, which wraps the message. Each method also advances private counters
 * (seed plus a constant, kept mod 128) and branches on the parity of that sum. The companions hold
 * decoding helpers that run under locks because their loop indices live on shared state objects.
 */
package kotlin.reflect.jvm.internal.impl.resolve.constants

import crypto.ShiftDecoderState
import crypto.TableDecoderState
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/**
 * Reading value throws UnsupportedOperationException, so consumers must rely on getType or
 * toString instead.
 */
abstract class ErrorValue : ConstantValue<Unit>(Unit) {
    override val value: Unit
        get() = throw UnsupportedOperationException()

    class ErrorValueWithMessage(private val message: String) : ErrorValue() {
        override fun getType(descriptor: ModuleDescriptor): KotlinType {
            // predicateSeed is only read in this class, so it stays 0 and i is 53; 53 is odd,
            // branch becomes 15, and the type is returned.
            val i = predicateSeed + 53
            predicateState = i % 128
            val branch = if (i % 2 == 0) 7 else 15
            val type: KotlinType = errorType(descriptor)
            if (branch == 7) {
                // Opaque branch: dereferences null on purpose
                val instance: ErrorValueWithMessage? = null
                instance!!.superHashCode()
            }
            return type
        }

        // The descriptor is not consulted; the message becomes the argument of an
        // ERROR_CONSTANT_VALUE error type. With seed 0, i ends at 105, which is odd, so the type
        // is returned.
        fun errorType(descriptor: ModuleDescriptor): ErrorType {
            var i = predicateSeed + 15
            predicateState = i % 128
            val type = ErrorUtils.createErrorType(ErrorTypeKind.ERROR_CONSTANT_VALUE, message)
            i = predicateSeed + 105
            predicateState = i % 128
            if (i % 2 == 0) {
                // Opaque branch: dereferences null on purpose
                val instance: ErrorValueWithMessage? = null
                instance!!.superHashCode()
            }
            return type
        }

        // Returns the stored message unchanged; with seed 0 the checked sum is 83, which is odd.
        override fun toString(): String {
            var i = predicateSeed + 117
            predicateState = i % 128
            val message = this.message
            i = predicateSeed + 83
            predicateState = i % 128
            if (i % 2 == 0) {
                // Opaque branch: dereferences null on purpose
                val instance: ErrorValueWithMessage? = null
                instance!!.superHashCode()
            }
            return message
        }

        // Calls the inherited hashCode directly, skipping any override in this class.
        private fun superHashCode(): Int {
            return super.hashCode()
        }

        companion object {
            private var predicateState = 1
            private var predicateSeed = 0
            /**
             * Subtracted from every shifted character in decodeShiftedString.
             */
            private val charOffset = 154

            // Shifts each char, then optionally rotates and reverses the result
            private fun decodeShiftedString(
                chars: CharArray,
                shift: Int,
                reverse: Boolean,
                rotation: Int,
                length: Int,
            ): String {
                // The shared index and current fields of ShiftDecoderState would be overwritten by
                // a concurrent call without this lock.
                synchronized(ShiftDecoderState.lock) {
                    var decodedChars: CharArray = CharArray(length)
                    ShiftDecoderState.index = 0

                    while (ShiftDecoderState.index < length) {
                        ShiftDecoderState.current = chars[ShiftDecoderState.index].code
                        // Each output char is code plus shift, then minus charOffset; for example,
                        // code 200 with shift 10 becomes 210 and then 56.
                        decodedChars[ShiftDecoderState.index] = (ShiftDecoderState.current + shift).toChar()
                        decodedChars[ShiftDecoderState.index] =
                            decodedChars[ShiftDecoderState.index] - charOffset
                        ShiftDecoderState.index++
                    }

                    // Left rotation: chars from rotation onward move to the front and the first
                    // rotation chars go to the end, so "abcde" with rotation 2 becomes "cdeab". A
                    // rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        ShiftDecoderState.rotation = rotation
                        val tempChars = CharArray(length)
                        System.arraycopy(decodedChars, 0, tempChars, 0, length)
                        System.arraycopy(
                            tempChars,
                            0,
                            decodedChars,
                            length - ShiftDecoderState.rotation,
                            ShiftDecoderState.rotation
                        )
                        System.arraycopy(
                            tempChars,
                            ShiftDecoderState.rotation,
                            decodedChars,
                            0,
                            length - ShiftDecoderState.rotation
                        )
                    }

                    // Reversal runs after rotation, so the two steps compose in that order.
                    if (reverse) {
                        val reversedChars = CharArray(length)
                        ShiftDecoderState.index = 0

                        while (ShiftDecoderState.index < length) {
                            reversedChars[ShiftDecoderState.index] =
                                decodedChars[length - ShiftDecoderState.index - 1]
                            ShiftDecoderState.index++
                        }

                        decodedChars = reversedChars
                    }

                    return String(decodedChars)
                }
            }
        }
    }

    companion object {
        private var createState = 1
        private var createSeed = 0
        private val decodeTable = charArrayOf()
        private val tableOffset = 178
        private val useByteKeys = true
        private val useCharKeys = true

        /**
         * createSeed is never changed in the shown code, so i is 81, which is odd, and the wrapped
         * value returns at the first return.
         */
        fun create(message: String): ErrorValue {
            val value: ErrorValue = ErrorValueWithMessage(message)
            val i = createSeed + 81
            createState = i % 128
            if (i % 2 != 0) {
                return value
            }
            // Opaque branch: dereferences null on purpose
            val array: Array<Any>? = null
            array!!.size
            return value
        }

        // Looks up each key, read back to front, in the decode table
        private fun decodeTableString(
            ints: IntArray?,
            chars: CharArray?,
            shift: Int,
            bytes: ByteArray,
        ): String {
            val result: String
            // The lock guards TableDecoderState.length and index, which every branch below reuses.
            synchronized(TableDecoderState.lock) {
                val table = decodeTable
                val offset = tableOffset

                // Keys are read from last to first: for a three-byte input, output index 0 uses
                // bytes[2]. The key plus shift indexes the table, and tableOffset is subtracted
                // from the entry. Because the bytes are signed, their keys range from -128 to 127
                // before the shift is added.
                if (useByteKeys) {
                    TableDecoderState.length = bytes.size
                    val charArray = CharArray(TableDecoderState.length)
                    TableDecoderState.index = 0

                    while (TableDecoderState.index < TableDecoderState.length) {
                        charArray[TableDecoderState.index] =
                            table[bytes[TableDecoderState.length - 1 - TableDecoderState.index] + shift] - offset
                        TableDecoderState.index++
                    }

                    result = String(charArray)
                } else if (useCharKeys) {
                    // The char and int keys have shift subtracted, not added, and their arrays
                    // must be non-null here.
                    TableDecoderState.length = chars!!.size
                    val charArray = CharArray(TableDecoderState.length)
                    TableDecoderState.index = 0

                    while (TableDecoderState.index < TableDecoderState.length) {
                        charArray[TableDecoderState.index] =
                            table[chars[TableDecoderState.length - 1 - TableDecoderState.index] - shift] - offset
                        TableDecoderState.index++
                    }

                    result = String(charArray)
                } else {
                    TableDecoderState.length = ints!!.size
                    val charArray = CharArray(TableDecoderState.length)
                    TableDecoderState.index = 0

                    while (TableDecoderState.index < TableDecoderState.length) {
                        charArray[TableDecoderState.index] =
                            table[ints[TableDecoderState.length - 1 - TableDecoderState.index] - shift] - offset
                        TableDecoderState.index++
                    }

                    result = String(charArray)
                }
            }

            return result
        }
    }
}
