/*
 * Converts a chat request record to and from a stream of tagged objects. readFrom opens an object
 * and reads an integer tag for each entry through the NameReader. It hands each tag to readField,
 * which assigns the matching property. writeTo emits every property under a tag supplied by the
 * FieldWriter. The nested ResponseData and the boolean go through adapters taken from the
 * ContextHost, while the string properties go through readText. Both directions open and close
 * their own object on the stream.
 */
package itau.com.avimessenger.feature.message.model.request

import dop.AdapterFactory
import crypto.ContextHost
import dop.FieldWriter
import dop.NameReader
import crypto.TypeTokens
import crypto.ValueReader
import crypto.ValueType
import crypto.ValueWriter
import itau.com.avimessenger.feature.message.model.ResponseData
import dop.adapterFor
import dop.readBoolean
import dop.readNull
import dop.readValue
import dop.skip
import dop.write
import dop.writeBoolean
import dop.writeString

data class RequestNextOptionAvi(

    var event: String?,
    var textSend: String?,
    var from: String?,
    var to: String?,
    var type: String?,
    var displayText: String?,
    var value: String?,
    var typeAvi: String?,
    var autoNavigation: Boolean,
    var data: ResponseData?)
{
    // Empty instance, filled in by readFrom.
    constructor() : this(null, null, null, null, null, null, null, null, false, null)

    /**
     * Accepts a boolean token where text is expected and stores it as the string true or false;
     * any other token type is read by readValue.
     */
    private fun readText(reader: ValueReader): String? {
        return if (reader.peek() === ValueType.BOOLEAN) {
            java.lang.Boolean.valueOf(reader.readBoolean()).toString()
        } else {
            reader.readValue()
        }
    }

    private fun readField(host: ContextHost, reader: ValueReader, tag: Int) {
        // Checked before dispatch so a null token can be consumed with readNull. Each branch must
        // consume exactly one value, or the reader falls out of step with the following tags.
        val present = reader.peek() !== ValueType.NULL
        // Tags not listed below fall to skip, so unknown entries in the input are ignored rather
        // than failing.
        when (tag) {
            // A null here leaves autoNavigation unchanged, which is false after the no-arg
            // constructor, because the property cannot hold null.
            9 -> if (present) {
                autoNavigation =
                    host.adapterFor(TypeTokens.get(Boolean::class.javaObjectType)).read(reader) as Boolean
            } else {
                reader.readNull()
            }

            48 -> if (present) {
                from = readText(reader)
            } else {
                from = null
                reader.readNull()
            }

            58 -> if (present) {
                textSend = readText(reader)
            } else {
                textSend = null
                reader.readNull()
            }

            86 -> if (present) {
                value = readText(reader)
            } else {
                value = null
                reader.readNull()
            }

            90 -> if (present) {
                to = readText(reader)
            } else {
                to = null
                reader.readNull()
            }

            96 -> if (present) {
                displayText = readText(reader)
            } else {
                displayText = null
                reader.readNull()
            }

            151 -> if (present) {
                event = readText(reader)
            } else {
                event = null
                reader.readNull()
            }

            // The nested object is decoded by whatever adapter the host returns for ResponseData.
            157 -> if (present) {
                data = host.adapterFor(TypeTokens.get(ResponseData::class.java))
                    .read(reader) as ResponseData?
            } else {
                data = null
                reader.readNull()
            }

            164 -> if (present) {
                type = readText(reader)
            } else {
                type = null
                reader.readNull()
            }

            168 -> if (present) {
                typeAvi = readText(reader)
            } else {
                typeAvi = null
                reader.readNull()
            }

            else -> reader.skip()
        }
    }

    /**
     * Expects the reader to be positioned at the start of an object. If a tag appears twice, the
     * later value overwrites the earlier one.
     */
    fun readFrom(host: ContextHost, reader: ValueReader, tagReader: NameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            this.readField(host, reader, tagReader.readTag(reader))
        }

        reader.endObject()
    }

    // Every field is written, null values included.
    private fun writeFields(host: ContextHost, writer: ValueWriter, tagWriter: FieldWriter) {
        tagWriter.writeTag(writer, 127)
        writer.writeBoolean(autoNavigation)

        tagWriter.writeTag(writer, 4)
        // The adapter is looked up with the current value, which may be null.
        AdapterFactory.lookup(
            host, ResponseData::class.java, data
        ).write(writer, data)

        tagWriter.writeTag(writer, 139)
        writer.writeString(displayText)

        tagWriter.writeTag(writer, 45)
        writer.writeString(this.event)

        tagWriter.writeTag(writer, 140)
        writer.writeString(from)

        tagWriter.writeTag(writer, 1)
        writer.writeString(textSend)

        tagWriter.writeTag(writer, 154)
        writer.writeString(to)

        tagWriter.writeTag(writer, 46)
        writer.writeString(type)

        tagWriter.writeTag(writer, 109)
        writer.writeString(typeAvi)

        tagWriter.writeTag(writer, 119)
        writer.writeString(value)
    }

    /**
     * Wraps writeFields in a single object, and the caller chooses the tag scheme through
     * tagWriter.
     */
    fun writeTo(host: ContextHost, writer: ValueWriter, tagWriter: FieldWriter) {
        writer.beginObject()
        writeFields(host, writer, tagWriter)
        writer.endObject()
    }

}
