/*
 * Converts LikeDislikeEvent to and from JSON with Gson's streaming API and per-field code. write
 * always emits isLike and emits interactionId and text behind identity guards, naming fields by
 * numeric ids through FieldWriter. read maps each name's id from NameReader onto a property and
 * skips names it does not know. The string properties take a JSON null as null, while a null
 * isLike is consumed and leaves the constructor's value.
 */
package dop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import itau.com.avimessenger.feature.likeDislike.dto.LikeDislikeEvent

class LikeDislikeEventAdapter(
    private val gson: Gson,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter,
) : AbstractAdapter(),
    Codec {

    /**
     * A null value writes a JSON null. The guards compare each property with obj rather than with
     * null, so a null interactionId or text still passes and is written.
     */
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }

        val obj = value as LikeDislikeEvent
        val writer = fieldWriter
        out.beginObject()
        if ((obj as Any) !== obj.interactionId) {
            writer.writeName(out, 162)
            out.value(obj.interactionId)
        }

        writer.writeName(out, 208)
        out.value(obj.isLike)

        if ((obj as Any) !== obj.text) {
            writer.writeName(out, 1)
            out.value(obj.text)
        }

        out.endObject()
    }

    /**
     * A top-level JSON null is consumed and returns null; otherwise a new LikeDislikeEvent is
     * filled from the object's fields.
     */
    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue()
            return null
        }

        val obj = LikeDislikeEvent()
        val g = gson
        val names = nameReader
        reader.beginObject()
        while (reader.hasNext()) {
            // Field names are resolved to numeric ids
            val field = names.readName(reader)
            val hasValue: Boolean = reader.peek() != JsonToken.NULL

            when (field) {
                58 -> {
                    if (hasValue) {
                        obj.text = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.text = null
                        reader.nextNull()
                    }
                }

                175 -> {
                    if (hasValue) {
                        obj.interactionId = if (reader.peek() != JsonToken.BOOLEAN) {
                            reader.nextString()
                        } else {
                            reader.nextBoolean().toString()
                        }
                    } else {
                        obj.interactionId = null
                        reader.nextNull()
                    }
                }

                198 -> {
                    if (hasValue) {
                        // Gson's Boolean adapter also accepts a quoted string through
                        // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false; a
                        // number here throws.
                        obj.isLike = g.getAdapter(TypeToken.get(Boolean::class.javaObjectType))
                            .read(reader)
                    } else {
                        // Only the null token is consumed, so isLike keeps the value
                        // LikeDislikeEvent() gave it.
                        reader.nextNull()
                    }
                }

                else -> reader.skipValue()
            }
        }

        // Unmatched ids were skipped whole; endObject throws if the closing brace is not next.
        reader.endObject()
        return obj
    }
}
