/*
 * Converts ResponseItemContact, a wrapper around a single ResponseContact, to and from JSON. write
 * emits item under id 141 through Attachment and the registry; read matches id 19, asks the
 * registry for the ResponseContact adapter, and skips any other name.
 */
package dop

import itau.com.avimessenger.feature.contact.model.response.ResponseContact
import itau.com.avimessenger.feature.contact.model.response.ResponseItemContact

// Field names are written and read as numeric ids through fieldWriter and nameReader.
class ContactItemAdapter(
    private val gson: AdapterRegistry,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter
) : ValueAdapter(),
    Codec {
    override fun write(writer: JsonOutput, o: Any?) {
        if (o == null) { writer.writeNull(); return }
        val adapted = o as ResponseItemContact
        val g = this.gson
        val w = this.fieldWriter
        writer.beginObject()
        // The instance never equals its own field, so the field is handed on, null included.
        if ((adapted as Any) !== adapted.item) {
            w.writeField(writer, 141)
            // The inner contact's JSON comes from the registry-backed writer Attachment returns,
            // so this adapter never touches ResponseContact's own fields.
            Attachment.write(g, ResponseContact::class.java, adapted.item)
                .write(writer, adapted.item)
        }
        writer.endObject()
    }

    override fun read(reader: JsonInput): Any? {
        // A JSON null wrapper returns null instead of an empty ResponseItemContact.
        if (reader.peekToken() == TokenKind.NULL) { reader.skipValue(); return null }
        val instance = ResponseItemContact()
        val g = this.gson; val nr: NameReader = this.nameReader
        reader.enterObject()
        while (reader.hasNext()) {
            val name = nr.readName(reader)
            val notNull = reader.peekToken() != TokenKind.NULL
            when (name) {
            19 -> {
                if (notNull) {
                    // A JSON null item is stored as null; any other value is parsed by the
                    // registry's ResponseContact adapter.
                    instance.item = (g.adapterFor(TypeRef.get(ResponseContact::class.java)).read(reader)) as ResponseContact?
                } else {
                    instance.item = null
                    reader.readNull()
                }
            }
            else -> { reader.skipValue() }
            }
        }
        reader.exitObject()
        return instance
    }
}
