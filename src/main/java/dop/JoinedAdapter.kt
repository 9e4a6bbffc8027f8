/*
 * Maps ResponseJoined to and from JSON by passing the mapper and the shared writer or reader to
 * the object's own write and readAll. Only the JSON null case is handled here.
 */
package dop

import itau.com.avimessenger.feature.contact.model.response.ResponseJoined

class JoinedAdapter(private val mapper: JsonMapper, private val nameReader: NameReader, private val fieldWriter: FieldWriter) :
    ValueAdapter(), Codec {

    override fun write(out: JsonOutput, o: Any?) {
        if (o == null) {
            out.writeNull()
        } else {
            val joined = o as ResponseJoined
            joined.write(mapper, out, fieldWriter)
        }
    }

    override fun read(input: JsonInput): Any? {
        return if (input.peekToken() === TokenType.NULL) {
            input.skipValue()
            null
        } else {
            // A new instance is built for every non-null read.
            val result = ResponseJoined()
            result.readAll(mapper, input, nameReader)
            result
        }
    }
}
