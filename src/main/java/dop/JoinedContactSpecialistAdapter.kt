/*
 * Converts ResponseJoinedContactSpecislist to and from a JSON object keyed by numeric field ids.
 * write emits each string field under its fieldWriter id, and emits the items list through
 * Attachment.writeTyped with a JoinedItemListAdapter type. read fills a new instance from the ids
 * nameReader yields, parsing items with the registry's adapter for that same list type. All fields
 * apart from items are nullable strings, and a JSON null sets each field to null.
 */
package dop

import itau.com.avimessenger.feature.contact.model.response.ItemJoinedContact
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactSpecislist

// Field names are written and read as numeric ids through fieldWriter and nameReader.
class JoinedContactSpecialistAdapter(
    private val gson: AdapterRegistry,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter
) : ValueAdapter(),
    Codec {
    override fun write(writer: JsonOutput, o: Any?) {
        if (o == null) { writer.writeNull(); return }
        // A value of any other class fails this cast with a ClassCastException.
        val adapted = o as ResponseJoinedContactSpecislist
        val g = this.gson
        val w = this.fieldWriter
        writer.beginObject()
        // The instance never equals its own field, so every field is handed on, nulls included.
        if ((adapted as Any) !== adapted.contactId) {
            w.writeField(writer, 167)
            writer.writeString(adapted.contactId)
        }
        if ((adapted as Any) !== adapted.event) {
            w.writeField(writer, 45)
            writer.writeString(adapted.event)
        }
        if ((adapted as Any) !== adapted.from) {
            w.writeField(writer, 140)
            writer.writeString(adapted.from)
        }
        if ((adapted as Any) !== adapted.hashId) {
            w.writeField(writer, 89)
            writer.writeString(adapted.hashId)
        }
        if ((adapted as Any) !== adapted.items) {
            w.writeField(writer, 160)
            // writeTyped receives a new JoinedItemListAdapter, which carries the
            // List<ItemJoinedContact> type, so the list is serialized by what writeTyped returns
            // for that generic type, not element by element here.
            Attachment.writeTyped(g, JoinedItemListAdapter(), adapted.items)
                .write(writer, adapted.items)
        }
        if ((adapted as Any) !== adapted.subtitle) {
            w.writeField(writer, 84)
            writer.writeString(adapted.subtitle)
        }
        if ((adapted as Any) !== adapted.tenantId) {
            w.writeField(writer, 14)
            writer.writeString(adapted.tenantId)
        }
        if ((adapted as Any) !== adapted.text) {
            // text goes out under id 1 and is matched as 58 on read; the ids on the two sides
            // differ for every field of this class.
            w.writeField(writer, 1)
            writer.writeString(adapted.text)
        }
        if ((adapted as Any) !== adapted.title) {
            w.writeField(writer, 18)
            writer.writeString(adapted.title)
        }
        writer.endObject()
    }

    override fun read(reader: JsonInput): Any? {
        // A JSON null is skipped and null is returned, with no instance created.
        if (reader.peekToken() == TokenKind.NULL) { reader.skipValue(); return null }
        val instance = ResponseJoinedContactSpecislist()
        val g = this.gson; val nr: NameReader = this.nameReader
        // Each recognized id overwrites its field, so a duplicated name leaves the last value.
        reader.enterObject()
        while (reader.hasNext()) {
            val name = nr.readName(reader)
            // Peeked after the name, so it describes this field's value; the null branches call
            // readNull to consume it before the next name.
            val notNull = reader.peekToken() != TokenKind.NULL
            when (name) {
            31 -> {
                if (notNull) {
                    // Boolean tokens become the strings "true" or "false"; all other tokens are
                    // read with readString.
                    instance.contactId = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.contactId = null
                    reader.readNull()
                }
            }
            151 -> {
                if (notNull) {
                    instance.event = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.event = null
                    reader.readNull()
                }
            }
            48 -> {
                if (notNull) {
                    instance.from = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.from = null
                    reader.readNull()
                }
            }
            135 -> {
                if (notNull) {
                    instance.hashId = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.hashId = null
                    reader.readNull()
                }
            }
            152 -> {
                if (notNull) {
                    // The cast is unchecked under erasure, so the element type of the stored list
                    // rests on the adapter the registry returns for JoinedItemListAdapter.
                    instance.items = (g.adapterFor(JoinedItemListAdapter()).read(reader)) as List<ItemJoinedContact>?
                } else {
                    instance.items = null
                    reader.readNull()
                }
            }
            41 -> {
                if (notNull) {
                    instance.subtitle = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.subtitle = null
                    reader.readNull()
                }
            }
            182 -> {
                if (notNull) {
                    instance.tenantId = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.tenantId = null
                    reader.readNull()
                }
            }
            58 -> {
                if (notNull) {
                    instance.text = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.text = null
                    reader.readNull()
                }
            }
            209 -> {
                if (notNull) {
                    instance.title = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.title = null
                    reader.readNull()
                }
            }
            else -> { reader.skipValue() }
            }
        }
        // Closes the object once hasNext reports no more names, after unknown ids have had their
        // values skipped.
        reader.exitObject()
        return instance
    }
}
