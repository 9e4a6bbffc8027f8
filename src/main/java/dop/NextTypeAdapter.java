/*
 * Gson codec for the Next message model that names fields by numbers instead of strings. Writing
 * emits each field's number through the field writer, then its value, either directly for strings
 * or through a Gson adapter for nested objects, so a Next can nest another Next. Reading maps each
 * incoming name to a number through the name reader, fills a new Next via its setters, and skips
 * unknown names. The numbers used for writing are not the ones matched when reading.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.InputState;
import itau.com.avimessenger.socket.model.Next;

/**
 * Reads and writes {@link Next} objects using numeric field indices.
 */
public final class NextTypeAdapter extends setOnResizeListener implements Codec {
    /**
     * Gson supplies nested adapters, and the reader and writer translate between JSON names and
     * numeric field indices.
     */
    private Gson gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public NextTypeAdapter(Gson gson, NameReader reader, FieldWriter writer) {
        this.gson = gson;
        this.nameReader = reader;
        this.fieldWriter = writer;
    }

    @Override
    public final void ICustomTabsCallback(JsonWriter writer, Object value) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }

        Next model = (Next) value;
        Gson localGson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;

        // Each guard below passes whenever the getter returns anything but the model object
        // itself, null included, so null fields are still written.
        writer.beginObject();
        if ((Object)model != model.getData()) {
            fieldWriter.writeField(writer, 4);
            Class<Object> clazz = Object.class;
            Object fieldValue = model.getData();
            // The adapter comes from AdapterFactory using the declared class and the actual value,
            // and writes the value in place after the field name.
            AdapterFactory.adapterFor(localGson, clazz, fieldValue).write(writer, fieldValue);
        }
        if ((Object) model != model.getEvent()) {
            fieldWriter.writeField(writer, 45);
            // JsonWriter.value writes a JSON null when the string is null.
            writer.value(model.getEvent());
        }
        if ((Object) model != model.getFrom()) {
            fieldWriter.writeField(writer, 140);
            writer.value(model.getFrom());
        }
        if ((Object) model != model.getInputState()) {
            fieldWriter.writeField(writer, 114);
            Class<InputState> clazz = InputState.class;
            InputState fieldValue = model.getInputState();
            AdapterFactory.adapterFor(localGson, clazz, fieldValue).write(writer, fieldValue);
        }
        if ((Object)model != model.getNext()) {
            fieldWriter.writeField(writer, 183);
            Class<Next> clazz = Next.class;
            Next fieldValue = model.getNext();
            // A nested Next is written recursively through the same kind of adapter, so a chain of
            // Next objects becomes nested objects.
            AdapterFactory.adapterFor(localGson, clazz, fieldValue).write(writer, fieldValue);
        }
        if ((Object) model != model.getText()) {
            fieldWriter.writeField(writer, 1);
            writer.value(model.getText());
        }
        if ((Object) model != model.getType()) {
            fieldWriter.writeField(writer, 46);
            writer.value(model.getType());
        }

        writer.endObject();
    }

    @Override
    public final Object ICustomTabsCallback(JsonReader reader) throws IOException {
        // The null token must be consumed so the enclosing reader stays positioned on the next
        // value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        Next object = new Next();
        Gson localGson = this.gson;
        NameReader localNameReader = this.nameReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // The returned index picks the field; for example 151 fills the event and 58 fills the
            // text.
            int index = localNameReader.readIndex(reader);
            // Checked before the switch so every case can either read a value or consume an
            // explicit null with nextNull.
            boolean present = reader.peek() != JsonToken.NULL;
            switch (index) {
                case 157:
                    if (present) {
                        object.setData(localGson
                                .getAdapter(TypeToken.get(Object.class))
                                .read(reader));
                    } else {
                        object.setData(null);
                        reader.nextNull();
                    }
                    break;
                case 151:
                    if (present) {
                        // A boolean token is stored as the string "true" or "false"; other tokens
                        // go through nextString, which also accepts numbers.
                        object.setEvent(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    } else {
                        object.setEvent(null);
                        reader.nextNull();
                    }
                    break;
                case 48:
                    if (present) {
                        object.setFrom(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    } else {
                        object.setFrom(null);
                        reader.nextNull();
                    }
                    break;
                case 22:
                    if (present) {
                        object.setInputState(localGson
                                .getAdapter(TypeToken.get(InputState.class))
                                .read(reader));
                    } else {
                        object.setInputState(null);
                        reader.nextNull();
                    }
                    break;
                case 134:
                    if (present) {
                        object.setNext(localGson
                                .getAdapter(TypeToken.get(Next.class))
                                .read(reader));
                    } else {
                        object.setNext(null);
                        reader.nextNull();
                    }
                    break;
                case 58:
                    if (present) {
                        object.setText(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    } else {
                        object.setText(null);
                        reader.nextNull();
                    }
                    break;
                case 164:
                    if (present) {
                        object.setType(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    } else {
                        object.setType(null);
                        reader.nextNull();
                    }
                    break;
                // Unknown indices have their value skipped, so extra fields don't break parsing.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Fields never seen keep the defaults that new Next() gave them.
        reader.endObject();

        return object;
    }
}
