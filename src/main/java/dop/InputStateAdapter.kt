/*
 * Converts InputState to and from JSON with Gson's streaming API and per-field code. write emits
 * the string properties directly and passes the Int properties and inputStateId to adapters from
 * AdapterFactory, naming each field by a numeric id through FieldWriter. read resolves each
 * incoming name to an id with NameReader and assigns the matching property of a new InputState.
 * Nullable properties take a JSON null as null, while inputStateId ignores a null and keeps its
 * constructor value. The ids differ by direction: inputMask is written as 105 and read as 161.
 */
package dop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import itau.com.avimessenger.feature.message.model.InputState

class InputStateAdapter(
    private val gson: Gson,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter,
) : AbstractAdapter(),
    Codec {

    /**
     * A null value writes a JSON null; any other value must be an InputState. The identity guards
     * compare each property with obj rather than with null, so a null property passes and is still
     * handed on to be written.
     */
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val obj = value as InputState
        val g = gson
        val writer = fieldWriter
        out.beginObject()
        if ((obj as Any) !== obj.inputDisabledHint) {
            writer.writeName(out, 110)
            out.value(obj.inputDisabledHint)
        }

        if ((obj as Any) !== obj.inputEnabled) {
            writer.writeName(out, 53)
            AdapterFactory.adapterFor(g, Int::class.javaObjectType, obj.inputEnabled).write(out, obj.inputEnabled)
        }

        if ((obj as Any) !== obj.inputMask) {
            writer.writeName(out, 105)
            AdapterFactory.adapterFor(g, Int::class.javaObjectType, obj.inputMask).write(out, obj.inputMask)
        }

        if ((obj as Any) !== obj.inputMaskData) {
            writer.writeName(out, 50)
            out.value(obj.inputMaskData)
        }

        // inputStateId has no guard and is always written, using the adapter for the primitive
        // long type.
        writer.writeName(out, 15)
        AdapterFactory.adapterFor(g, java.lang.Long.TYPE, obj.inputStateId).write(out, obj.inputStateId)
        if ((obj as Any) !== obj.inputType) {
            writer.writeName(out, 153)
            AdapterFactory.adapterFor(g, Int::class.javaObjectType, obj.inputType).write(out, obj.inputType)
        }

        if ((obj as Any) !== obj.inputValidationData) {
            writer.writeName(out, 179)
            out.value(obj.inputValidationData)
        }

        if ((obj as Any) !== obj.inputValidationType) {
            writer.writeName(out, 76)
            AdapterFactory.adapterFor(g, Int::class.javaObjectType, obj.inputValidationType).write(out, obj.inputValidationType)
        }

        out.endObject()
    }

    /**
     * A top-level JSON null is consumed and null is returned; otherwise the object's fields are
     * read into a fresh InputState, and fields missing from the JSON keep that constructor's
     * values.
     */
    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }

        val obj = InputState()
        val g = gson
        val names = nameReader
        reader.beginObject()
        while (reader.hasNext()) {
            // Field names are resolved to numeric ids
            val field = names.readName(reader)
            // Each branch must consume exactly one value, either by reading it or by calling
            // nextNull, so that the next readName starts at a name.
            val hasValue: Boolean = reader.peek() != JsonToken.NULL

            when (field) {
                47 -> {
                    if (hasValue) {
                        // Gson's Integer adapter reads with nextInt, so a quoted "3" is accepted,
                        // while 3.5 or a non-numeric string fails with a JsonSyntaxException.
                        obj.inputValidationType = g.getAdapter(TypeToken.get(Int::class.javaObjectType)).read(reader)
                    } else {
                        obj.inputValidationType = null
                        reader.nextNull()
                    }
                }

                52 -> {
                    if (hasValue) {
                        obj.inputDisabledHint = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.inputDisabledHint = null
                        reader.nextNull()
                    }
                }

                156 -> {
                    if (hasValue) {
                        obj.inputEnabled = g.getAdapter(TypeToken.get(Int::class.javaObjectType)).read(reader)
                    } else {
                        obj.inputEnabled = null
                        reader.nextNull()
                    }
                }

                158 -> {
                    if (hasValue) {
                        // The boxed result of the Long adapter is unboxed through Number.toLong;
                        // because that adapter reads with nextLong, a string such as "12" also
                        // becomes 12.
                        obj.inputStateId = (g.getAdapter(TypeToken.get(Long::class.javaObjectType)).read(reader) as Number).toLong()
                    } else {
                        // A JSON null is only consumed: this branch never assigns inputStateId, so
                        // it keeps whatever InputState() set.
                        reader.nextNull()
                    }
                }

                161 -> {
                    if (hasValue) {
                        obj.inputMask = g.getAdapter(TypeToken.get(Int::class.javaObjectType)).read(reader)
                    } else {
                        obj.inputMask = null
                        reader.nextNull()
                    }
                }

                163 -> {
                    if (hasValue) {
                        // nextString returns a number as its text, and a boolean is converted with
                        // toString, so true is stored as "true".
                        obj.inputMaskData = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.inputMaskData = null
                        reader.nextNull()
                    }
                }

                196 -> {
                    if (hasValue) {
                        obj.inputValidationData = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.inputValidationData = null
                        reader.nextNull()
                    }
                }

                208 -> {
                    if (hasValue) {
                        obj.inputType = g.getAdapter(TypeToken.get(Int::class.javaObjectType)).read(reader)
                    } else {
                        obj.inputType = null
                        reader.nextNull()
                    }
                }

                else -> reader.skipValue()
            }
        }

        // Unknown ids have already had their values skipped whole; endObject requires the closing
        // brace to be next.
        reader.endObject()
        return obj
    }
}
