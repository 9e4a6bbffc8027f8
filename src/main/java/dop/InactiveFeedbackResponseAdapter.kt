/*
 * Converts ResponseInactiveFeedback to and from JSON with Gson's streaming reader and writer,
 * handling each property by hand. write names each property by a numeric id through FieldWriter
 * and hands the nested operator to an adapter from AdapterFactory. read gets an id for each
 * incoming name from NameReader, dispatches on it and fills a newly built model. The ids differ by
 * direction: contactId is written as 167 but matched on read as 31. String properties accept JSON
 * strings, numbers and booleans as text, and a JSON null becomes null or an empty string depending
 * on the property.
 */
package dop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import itau.com.avimessenger.feature.feedback.model.InactiveFeedbackOperator
import itau.com.avimessenger.feature.feedback.model.response.ResponseInactiveFeedback

class InactiveFeedbackResponseAdapter(
    private val gson: Gson,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter,
) : AbstractAdapter(),
    Codec {

    /**
     * A null value becomes a JSON null; any other value must be a ResponseInactiveFeedback or the
     * cast throws ClassCastException. Each guard compares the property with obj itself by
     * identity, not with null, so a null property also passes the guard and is handed to the
     * writer.
     */
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val obj = value as ResponseInactiveFeedback
        val g = gson
        val writer = fieldWriter
        out.beginObject()
        if ((obj as Any) !== obj.contactId) {
            writer.writeName(out, 167)
            out.value(obj.contactId)
        }

        if ((obj as Any) !== obj.eTicket) {
            writer.writeName(out, 31)
            out.value(obj.eTicket)
        }

        if ((obj as Any) !== obj.hashId) {
            writer.writeName(out, 89)
            out.value(obj.hashId)
        }

        if ((obj as Any) !== obj.operator) {
            writer.writeName(out, 107)
            // The operator object is serialised by whatever adapter AdapterFactory returns for
            // InactiveFeedbackOperator and the current value, not by this class.
            AdapterFactory.adapterFor(g, InactiveFeedbackOperator::class.java, obj.operator).write(out, obj.operator)
        }

        if ((obj as Any) !== obj.tenantId) {
            writer.writeName(out, 14)
            out.value(obj.tenantId)
        }

        if ((obj as Any) !== obj.to) {
            writer.writeName(out, 154)
            out.value(obj.to)
        }

        if ((obj as Any) !== obj.type) {
            writer.writeName(out, 46)
            out.value(obj.type)
        }

        out.endObject()
    }

    /**
     * A top-level JSON null is consumed and null is returned. Otherwise one object is read into a
     * ResponseInactiveFeedback built with its no-argument constructor, so a property absent from
     * the JSON keeps that constructor's value.
     */
    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }

        val obj = ResponseInactiveFeedback()
        val g = gson
        val names = nameReader
        reader.beginObject()
        while (reader.hasNext()) {
            // Field names are resolved to numeric ids
            val field = names.readName(reader)
            // Peeked once per field so each branch knows whether to read a value or consume the
            // null with nextNull; every branch must consume exactly one value, or the next
            // readName starts in the middle of a value.
            val hasValue: Boolean = reader.peek() != JsonToken.NULL

            when (field) {
                13 -> {
                    if (hasValue) {
                        // Nested operator objects are decoded by Gson's own adapter for
                        // InactiveFeedbackOperator.
                        obj.operator = g.getAdapter(TypeToken.get(InactiveFeedbackOperator::class.java))
                            .read(reader)
                    } else {
                        obj.operator = null
                        reader.nextNull()
                    }
                }

                31 -> {
                    if (hasValue) {
                        // nextString also returns a JSON number as text, and a boolean is turned
                        // into "true" or "false", so 42 and true are stored as "42" and "true"; an
                        // object or array here makes nextString throw.
                        obj.contactId = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        // The model's strings other than eTicket are non-null, so a JSON null is stored as "".
                        obj.contactId = ""
                        reader.nextNull()
                    }
                }

                90 -> {
                    if (hasValue) {
                        obj.to = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.to = ""
                        reader.nextNull()
                    }
                }

                107 -> {
                    if (hasValue) {
                        obj.eTicket = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        // Of the string properties, only eTicket keeps a JSON null as null.
                        obj.eTicket = null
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
                        obj.hashId = ""
                        reader.nextNull()
                    }
                }

                164 -> {
                    if (hasValue) {
                        obj.type = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.type = ""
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
                        obj.tenantId = ""
                        reader.nextNull()
                    }
                }

                else -> reader.skipValue()
            }
        }

        // Names whose id matches no branch have had their whole value skipped, nested objects
        // included, so unknown fields do not stop parsing; endObject throws if the stream is not
        // at the closing brace.
        reader.endObject()
        return obj
    }
}
