/*
 * Converts the InactiveFeedbackOperator.HumanOperator value to and from JSON. A JSON null is read
 * or written as a Kotlin null, and the value's own writeTo and readFrom handle all its fields.
 */
package dop

import itau.com.avimessenger.feature.feedback.model.InactiveFeedbackOperator

class HumanOperatorAdapter(
    private val mapper: JsonMapper,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter
) : ValueAdapter(), Codec {

    override fun write(out: JsonOutput, o: Any?) {
        if (o == null) {
            out.writeNull()
        } else {
            val value = o as InactiveFeedbackOperator.HumanOperator
            value.writeTo(out, fieldWriter)
        }
    }

    override fun read(input: JsonInput): Any? {
        return if (input.peekToken() === TokenType.NULL) {
            input.skipValue()
            null
        } else {
            // No constructor is called here, so every read fills and returns the one HumanOperator
            // object.
            val result = InactiveFeedbackOperator.HumanOperator
            result.readFrom(input, nameReader)
            result
        }
    }
}
