/*
 * Adapts ResponseJoinedContactNext by handling the JSON null case itself and passing every
 * non-null value to the model's own toJson and fromJson, along with the registry and the field
 * writer or name reader.
 */
package dop

import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactNext

class JoinedContactNextAdapter(
    private val gson: AdapterRegistry,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter
) : ValueAdapter(),
    Codec {
    override fun write(writer: JsonOutput, o: Any?) {
        if (o == null) { writer.writeNull(); return }
        (o as ResponseJoinedContactNext).toJson(gson, writer, fieldWriter)
    }

    override fun read(reader: JsonInput): Any? {
        if (reader.peekToken() == TokenKind.NULL) { reader.skipValue(); return null }
        val instance = ResponseJoinedContactNext()
        instance.fromJson(gson, reader, nameReader)
        return instance
    }
}
