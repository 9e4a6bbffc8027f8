/*
 * Converts ResponseContact to and from a JSON object for an adapter registry. write emits each
 * field under a numeric id from fieldWriter, always including the two booleans, and hands
 * lastMessage to Attachment with the registry. read walks the object's names as numeric ids from
 * nameReader and fills a freshly constructed ResponseContact. Nested LastMessage values and the
 * booleans are delegated to adapters from the registry rather than handled here. The ids used on
 * write differ from those matched on read: contactId, for example, is 167 going out and 31 coming
 * in, so each side must be edited separately when a field changes.
 */
package dop

import itau.com.avimessenger.feature.contact.model.response.ResponseContact
import itau.com.avimessenger.feature.message.model.LastMessage

// Field names are written and read as numeric ids through fieldWriter and nameReader.
class ContactAdapter(
    private val gson: AdapterRegistry,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter
) : ValueAdapter(),
    Codec {
    override fun write(writer: JsonOutput, o: Any?) {
        // A null value becomes a JSON null, and no object is opened.
        if (o == null) { writer.writeNull(); return }
        // A value of any other class fails this cast with a ClassCastException.
        val adapted = o as ResponseContact
        val g = this.gson
        val w = this.fieldWriter
        writer.beginObject()
        // The instance never equals its own field, so every field is handed on, nulls included.
        if ((adapted as Any) !== adapted.contactId) {
            w.writeField(writer, 167)
            writer.writeString(adapted.contactId)
        }
        // disable has no identity guard, so it is written on every call whatever its value; the
        // same holds for isActive.
        w.writeField(writer, 157)
        writer.writeBoolean(adapted.disable)
        if ((adapted as Any) !== adapted.event) {
            w.writeField(writer, 45)
            writer.writeString(adapted.event)
        }
        if ((adapted as Any) !== adapted.icon) {
            w.writeField(writer, 16)
            writer.writeString(adapted.icon)
        }
        w.writeField(writer, 148)
        writer.writeBoolean(adapted.isActive)
        if ((adapted as Any) !== adapted.lastMessage) {
            w.writeField(writer, 32)
            // The nested LastMessage is serialized by the writer Attachment.write returns for the
            // registry and that class, and a null lastMessage is passed on as is.
            Attachment.write(g, LastMessage::class.java, adapted.lastMessage)
                .write(writer, adapted.lastMessage)
        }
        if ((adapted as Any) !== adapted.messagesUnread) {
            w.writeField(writer, 147)
            writer.writeString(adapted.messagesUnread)
        }
        if ((adapted as Any) !== adapted.name) {
            w.writeField(writer, 120)
            writer.writeString(adapted.name)
        }
        if ((adapted as Any) !== adapted.nickname) {
            w.writeField(writer, 125)
            writer.writeString(adapted.nickname)
        }
        if ((adapted as Any) !== adapted.nicknameAvi) {
            w.writeField(writer, 149)
            writer.writeString(adapted.nicknameAvi)
        }
        if ((adapted as Any) !== adapted.tenantId) {
            w.writeField(writer, 14)
            writer.writeString(adapted.tenantId)
        }
        writer.endObject()
    }

    override fun read(reader: JsonInput): Any? {
        // A JSON null is consumed with skipValue and yields null rather than an empty
        // ResponseContact.
        if (reader.peekToken() == TokenKind.NULL) { reader.skipValue(); return null }
        // Fields absent from the JSON keep whatever the no-argument constructor gives them.
        val instance = ResponseContact()
        val g = this.gson; val nr: NameReader = this.nameReader
        reader.enterObject()
        // Each recognized name overwrites the field it maps to, so if a name appears twice the
        // last value wins.
        while (reader.hasNext()) {
            // readName returns the numeric id for the next name; ids not listed below fall to the
            // else branch, and their values are skipped.
            val name = nr.readName(reader)
            // Peeked after the name, so it describes this field's value; the null branches must
            // still call readNull to consume that token before the next name is read.
            val notNull = reader.peekToken() != TokenKind.NULL
            when (name) {
            31 -> {
                if (notNull) {
                    // A JSON boolean is stored as its text, so true becomes the string "true"; any
                    // other token goes to readString.
                    instance.contactId = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    // contactId, name, nickname and nicknameAvi are non-null, so a JSON null is stored as "".
                    instance.contactId = ""
                    reader.readNull()
                }
            }
            57 -> {
                if (notNull) {
                    // Read through the registry's adapter for the boxed Boolean; on a JSON null
                    // the field is not assigned and keeps its prior value.
                    instance.disable = (g.adapterFor(TypeRef.get(Boolean::class.javaObjectType)).read(reader)) as Boolean
                } else {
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
            55 -> {
                if (notNull) {
                    instance.icon = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.icon = null
                    reader.readNull()
                }
            }
            166 -> {
                if (notNull) {
                    instance.isActive = (g.adapterFor(TypeRef.get(Boolean::class.javaObjectType)).read(reader)) as Boolean
                } else {
                    reader.readNull()
                }
            }
            130 -> {
                if (notNull) {
                    // LastMessage is parsed by the registry's adapter for that class, and the
                    // result is cast to the nullable type.
                    instance.lastMessage = (g.adapterFor(TypeRef.get(LastMessage::class.java)).read(reader)) as LastMessage?
                } else {
                    instance.lastMessage = null
                    reader.readNull()
                }
            }
            101 -> {
                if (notNull) {
                    instance.messagesUnread = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.messagesUnread = null
                    reader.readNull()
                }
            }
            173 -> {
                if (notNull) {
                    instance.name = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.name = ""
                    reader.readNull()
                }
            }
            211 -> {
                if (notNull) {
                    instance.nickname = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.nickname = ""
                    reader.readNull()
                }
            }
            114 -> {
                if (notNull) {
                    instance.nicknameAvi = if (reader.peekToken() != TokenKind.BOOLEAN) reader.readString() else reader.readBoolean().toString()
                } else {
                    instance.nicknameAvi = ""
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
            else -> { reader.skipValue() }
            }
        }
        // Closes the object opened by enterObject once hasNext reports no more names.
        reader.exitObject()
        return instance
    }
}
