/*
 * Converts ResponseJoinedContactAVI to and from a JSON object keyed by numeric field ids. write
 * emits the string fields, then the nested next value through Attachment and the registry, and
 * finally typingDisabled. read builds a new ResponseJoinedContactAVI, fills each field whose id it
 * recognises, and skips the rest. Every string field here, contactId included, is stored as null
 * when the JSON value is null, unlike ContactAdapter, which stores an empty string for contactId.
 */
package dop

import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactAVI
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactNext

// Field names are written and read as numeric ids through fieldWriter and nameReader.
class JoinedContactAviAdapter(
    private val gson: AdapterRegistry,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter
) : ValueAdapter(),
    Codec {
    override fun write(writer: JsonOutput, o: Any?) {
        if (o == null) { writer.writeNull(); return }
        // A value of any other class fails this cast with a ClassCastException.
        val adapted = o as ResponseJoinedContactAVI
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
        if ((adapted as Any) !== adapted.next) {
            w.writeField(writer, 183)
            // next is written by the writer Attachment returns for ResponseJoinedContactNext and
            // the registry, and a null next is passed through.
            Attachment.write(g, ResponseJoinedContactNext::class.java, adapted.next)
                .write(writer, adapted.next)
        }
        if ((adapted as Any) !== adapted.tenantId) {
            w.writeField(writer, 14)
            writer.writeString(adapted.tenantId)
        }
        // typingDisabled has no identity guard, so it is written on every call, after all other
        // fields.
        w.writeField(writer, 27)
        writer.writeBoolean(adapted.typingDisabled)
        writer.endObject()
    }

    override fun read(reader: JsonInput): Any? {
        // A JSON null is skipped and returns null, so no instance is created.
        if (reader.peekToken() == TokenKind.NULL) { reader.skipValue(); return null }
        val instance = ResponseJoinedContactAVI()
        val g = this.gson; val nr: NameReader = this.nameReader
        reader.enterObject()
        while (reader.hasNext()) {
            val name = nr.readName(reader)
            // Computed after readName, so it refers to this field's value, which each null branch
            // then consumes with readNull.
            val notNull = reader.peekToken() != TokenKind.NULL
            when (name) {
            31 -> {
                if (notNull) {
                    // A boolean token is turned into the text "true" or "false"; every other token
                    // goes through readString.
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
            134 -> {
                if (notNull) {
                    // The nested object is parsed by the registry's adapter for
                    // ResponseJoinedContactNext and cast to the nullable type.
                    instance.next = (g.adapterFor(TypeRef.get(ResponseJoinedContactNext::class.java)).read(reader)) as ResponseJoinedContactNext?
                } else {
                    instance.next = null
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
            80 -> {
                if (notNull) {
                    // On a JSON null typingDisabled is not assigned, so it keeps the value set by
                    // the constructor or by an earlier duplicate name.
                    instance.typingDisabled = (g.adapterFor(TypeRef.get(Boolean::class.javaObjectType)).read(reader)) as Boolean
                } else {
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
