/*
 * Converts Session to and from JSON with Gson's streaming reader and writer, handling its four
 * string properties by hand. write names each property by a numeric id through FieldWriter. read
 * gets an id for each incoming name from NameReader and stores the value in a new Session. Every
 * property accepts JSON strings, numbers and booleans as text and stores a JSON null as null,
 * whereas the feedback response adapter turns most nulls into empty strings. The ids differ by
 * direction: sessionId is written as 7 but read as 95.
 */
package dop

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import itau.com.avimessenger.feature.message.model.Session

class SessionAdapter(
    private val gson: Gson,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter,
) : AbstractAdapter(),
    Codec {

    /**
     * A null value becomes a JSON null; any other value must be a Session or the cast throws. Each
     * guard tests the property's identity against obj, not against null, so a null property still
     * passes and is handed to out.value.
     */
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val obj = value as Session
        val writer = fieldWriter
        out.beginObject()
        if ((obj as Any) !== obj.contactId) {
            writer.writeName(out, 167)
            out.value(obj.contactId)
        }

        if ((obj as Any) !== obj.hashId) {
            writer.writeName(out, 89)
            out.value(obj.hashId)
        }

        if ((obj as Any) !== obj.sessionId) {
            writer.writeName(out, 7)
            out.value(obj.sessionId)
        }

        if ((obj as Any) !== obj.tenantId) {
            writer.writeName(out, 14)
            out.value(obj.tenantId)
        }

        out.endObject()
    }

    /**
     * A top-level JSON null is consumed and null is returned; otherwise fields are read into a
     * Session from its no-argument constructor, and any field absent from the JSON keeps that
     * constructor's value.
     */
    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }

        val obj = Session()
        val names = nameReader
        reader.beginObject()
        while (reader.hasNext()) {
            // Field names are resolved to numeric ids
            val field = names.readName(reader)
            // Each branch must consume exactly one value, by reading it or by calling nextNull, or
            // the next readName call would start in the middle of a value.
            val hasValue: Boolean = reader.peek() != JsonToken.NULL

            when (field) {
                31 -> {
                    if (hasValue) {
                        // nextString returns a number such as 12 as "12", and a boolean is
                        // converted to "true" or "false"; an object or array makes nextString
                        // throw.
                        obj.contactId = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.contactId = null
                        reader.nextNull()
                    }
                }

                95 -> {
                    if (hasValue) {
                        obj.sessionId = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.sessionId = null
                        reader.nextNull()
                    }
                }

                135 -> {
                    if (hasValue) {
                        obj.hashId = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.hashId = null
                        reader.nextNull()
                    }
                }

                182 -> {
                    if (hasValue) {
                        obj.tenantId = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.tenantId = null
                        reader.nextNull()
                    }
                }

                else -> reader.skipValue()
            }
        }

        // Ids with no branch have had their values skipped whole, nested structures included;
        // endObject then requires the closing brace.
        reader.endObject()
        return obj
    }
}
