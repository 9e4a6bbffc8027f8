/*
 * Converts ResponseOptions to and from JSON through Gson. write emits label, next and text, naming
 * each field through FieldWriter from a numeric code. read maps each property name to a numeric
 * code through NameReader and sets the matching field. A null object is written as JSON null, and
 * a JSON null is read back as null.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.NextOptionAvi;
import itau.com.avimessenger.feature.message.model.response.ResponseOptions;

/**
 * The three collaborators are held from construction and read in both directions; nameReader is
 * used only by read, and fieldWriter only by write.
 */
public final class OptionsCodec extends TypeAdapter implements Codec {
    private Gson gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public OptionsCodec(final Gson gson, final NameReader nameReader, final FieldWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonWriter writer, final Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        final var target = (ResponseOptions) obj;
        final var gson = this.gson;
        final var fieldWriter = this.fieldWriter;
        // Fields are written in the order label, next, text.
        writer.beginObject();
        // an object is never one of its own fields, so every field is written
        if ((Object) target != target.getLabel()) {
            // fieldWriter emits the property name for the given code before the value is written.
            fieldWriter.write(writer, 43);
            // JsonWriter.value with a null String writes JSON null, so a null label still appears
            // in the output.
            writer.value(target.getLabel());
        }
        if ((Object) target != target.getNext()) {
            fieldWriter.write(writer, 183);
            final Class<NextOptionAvi> type = NextOptionAvi.class;
            final NextOptionAvi next = target.getNext();
            // next is delegated to whatever adapter AdapterFactory.adapterFor picks for this Gson,
            // the NextOptionAvi class and the value itself.
            AdapterFactory.adapterFor(gson, type, next).write(writer, next);
        }
        if ((Object) target != target.getText()) {
            fieldWriter.write(writer, 1);
            writer.value(target.getText());
        }
        writer.endObject();
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        final var target = new ResponseOptions();
        final var gson = this.gson;
        final var nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Codes 58, 134 and 192 set text, next and label; any other code is skipped with
            // skipValue, so unknown properties are ignored. A repeated name overwrites the earlier
            // value.
            final int name = nameReader.readName(reader);
            final boolean notNull = reader.peek() != JsonToken.NULL;
            switch (name) {
                case 58:
                    if (notNull) {
                        // A JSON boolean is accepted and stored as "true" or "false"; numbers come
                        // back as text from nextString, while an object or array makes nextString
                        // throw IllegalStateException.
                        target.setText(reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean()));
                    } else {
                        target.setText(null);
                        // The null token must be consumed with nextNull, or the next hasNext and
                        // readName would start on the wrong token.
                        reader.nextNull();
                    }
                    break;
                case 134:
                    if (notNull) {
                        // Reading next goes through gson.getAdapter, unlike the write path, which
                        // picks its adapter through AdapterFactory.
                        target.setNext((NextOptionAvi) gson.getAdapter(TypeToken.get(NextOptionAvi.class)).read(reader));
                    } else {
                        target.setNext(null);
                        reader.nextNull();
                    }
                    break;
                case 192:
                    if (notNull) {
                        target.setLabel(reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                                : Boolean.toString(reader.nextBoolean()));
                    } else {
                        target.setLabel(null);
                        reader.nextNull();
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return target;
    }
}
