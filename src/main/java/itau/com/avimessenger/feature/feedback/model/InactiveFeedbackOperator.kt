/*
 * Models who handled an inactive-feedback item as one of two variants, each wrapping an operator
 * string that is moved to and from a token-based value stream. The base class holds the shared
 * field logic, and each variant wraps it in begin and end object calls. AviOperator's string comes
 * from decrypt at class load, which needs cipherKey set first. toInactiveFeedbackOperator maps a
 * plain string back to a variant.
 */
package itau.com.avimessenger.feature.feedback.model

import android.text.TextUtils
import dop.CipherState
import dop.FieldWriter
import dop.NameReader
import crypto.ValueReader
import crypto.ValueToken
import crypto.ValueWriter

sealed class InactiveFeedbackOperator(operator: String?) {
    var operator: String? = operator
        private set

    /**
     * Writes the operator under field id 107, followed by its value, which may be null.
     */
    protected fun writeOperator(writer: ValueWriter, fieldWriter: FieldWriter) {
        // Skips the field only when it refers back to this object
        if ((this as Any) !== operator) {
            fieldWriter.writeFieldName(writer, 107)
            writer.value(operator)
        }
    }

    protected fun readOperator(reader: ValueReader, fieldId: Int) {
        // Taken before the id check, so the null test reflects the token at the start of this
        // field.
        val notNull = reader.peek() != ValueToken.NULL
        // Only field id 13 carries the operator; any other value is consumed and dropped so the
        // reader stays aligned on the next field.
        if (fieldId != 13) {
            reader.skipValue()
            return
        }
        if (notNull) {
            // A boolean token is accepted too and stored as its text, e.g. true becomes "true".
            if (reader.peek() != ValueToken.BOOLEAN) {
                operator = reader.nextString()
                return
            }
            operator = reader.nextBoolean().toString()
            return
        }
        // An explicit null clears the operator, and nextNull consumes the token so the loop can
        // move on.
        operator = null
        reader.nextNull()
    }

    class AviOperator : InactiveFeedbackOperator(decrypt(intArrayOf(1127795467, 422025257), 3 - TextUtils.getOffsetBefore("", 0)).intern()) {

        private fun readField(reader: ValueReader, fieldId: Int) {
            reader.peek()
            readOperator(reader, fieldId)
        }

        private fun writeFields(writer: ValueWriter, fieldWriter: FieldWriter) {
            writeOperator(writer, fieldWriter)
        }

        fun writeTo(writer: ValueWriter, fieldWriter: FieldWriter) {
            writer.beginObject()
            writeFields(writer, fieldWriter)
            writer.endObject()
        }

        /**
         * Reads field ids until the object ends, handing each to readOperator, which keeps only id
         * 13.
         */
        fun readFrom(reader: ValueReader, nameReader: NameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                readField(reader, nameReader.readFieldId(reader))
            }
            reader.endObject()
        }

        companion object {
            private var cipherKey: IntArray? = null

            @JvmField
            val INSTANCE: AviOperator

            init {
                // Must run before AviOperator() because the constructor calls decrypt, which
                // dereferences cipherKey with !!.
                initCipherKey()
                INSTANCE = AviOperator()
            }

            private fun initCipherKey() {
                cipherKey = intArrayOf(2122767334, 1410515148, 1026910481, 642023959, 2021371903, 1601533354,
                        -47672165, 1228131540, 1458145520, -1898736515, -2007147398, 121367253, -712737985, -722456068,
                        1578286945, 1315730800, 1848036425, 1543250691)
            }

            // Decodes an obfuscated string stored as pairs of ints.
            private fun decrypt(data: IntArray, length: Int): String {
                // CipherState's index and halves are shared, so the whole decode holds its lock.
                return synchronized(CipherState.lock) {
                    val block = CharArray(4)
                    val out = CharArray(data.size shl 1)
                    // Works on a copy so whatever updateKey does leaves cipherKey as is for later
                    // calls.
                    val key = cipherKey!!.clone()
                    CipherState.index = 0
                    while (CipherState.index < data.size) {
                        // Each pair of ints is split into four 16-bit chars, then rejoined into
                        // two 32-bit halves.
                        block[0] = (data[CipherState.index] shr 16).toChar()
                        block[1] = data[CipherState.index].toChar()
                        block[2] = (data[CipherState.index + 1] shr 16).toChar()
                        block[3] = data[CipherState.index + 1].toChar()
                        CipherState.left = (block[0].code shl 16) + block[1].code
                        CipherState.right = (block[2].code shl 16) + block[3].code
                        CipherState.updateKey(key)
                        // Sixteen rounds each mix the left half with a key word, feed it through
                        // roundFunction into the right half, then swap.
                        for (round in 0 until 16) {
                            CipherState.left = CipherState.left xor key[round]
                            CipherState.right = CipherState.roundFunction(CipherState.left) xor CipherState.right
                            val swap = CipherState.left
                            CipherState.left = CipherState.right
                            CipherState.right = swap
                        }
                        // Undoes the last round's swap, then mixes in key words 16 and 17.
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                        CipherState.right = swap xor key[16]
                        CipherState.left = CipherState.left xor key[17]
                        block[0] = (CipherState.left ushr 16).toChar()
                        block[1] = CipherState.left.toChar()
                        block[2] = (CipherState.right ushr 16).toChar()
                        block[3] = CipherState.right.toChar()
                        CipherState.updateKey(key)
                        // Each int pair yields four chars, so pair index i lands at out[2i] to
                        // out[2i+3]; e.g. index 2 fills out[4] to out[7].
                        out[CipherState.index shl 1] = block[0]
                        out[(CipherState.index shl 1) + 1] = block[1]
                        out[(CipherState.index shl 1) + 2] = block[2]
                        out[(CipherState.index shl 1) + 3] = block[3]
                        CipherState.index += 2
                    }
                    // Keeps only the first length chars of the data.size*2 produced.
                    String(out, 0, length)
                }
            }
        }
    }

    object HumanOperator : InactiveFeedbackOperator(HUMAN) {
        fun writeTo(writer: ValueWriter, fieldWriter: FieldWriter) {
            writer.beginObject()
            writeOperator(writer, fieldWriter)
            writer.endObject()
        }

        fun readFrom(reader: ValueReader, nameReader: NameReader) {
            reader.beginObject()
            while (reader.hasNext()) {
                val fieldId = nameReader.readFieldId(reader)
                reader.peek()
                readOperator(reader, fieldId)
            }
            reader.endObject()
        }
    }

    companion object {
        private const val AVI = "avi"
        private const val HUMAN = "human"

        fun toInactiveFeedbackOperator(operator: String): InactiveFeedbackOperator {
            // Only an exact "human" maps to HumanOperator; any other string, including unknown
            // ones, yields the shared AviOperator instance.
            return if (operator == HUMAN) HumanOperator else AviOperator.INSTANCE
        }
    }
}
