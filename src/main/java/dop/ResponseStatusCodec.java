/*
 * Converts ResponseStatus objects to and from JSON as a Gson TypeAdapter, with field names handled
 * as integer indices. write passes an index to the FieldWriter before each of the delivered, read
 * and received values. read asks the NameReader for the index of each incoming name and dispatches
 * on it to the matching setter. All three fields are held as strings, so JSON booleans are stored
 * as their text form.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseStatus;

public final class ResponseStatusCodec extends TypeAdapter implements CardCodec {
    /**
     * Writes field names on output, chosen by the integer index passed to writeFieldName.
     */
    private FieldWriter fieldAdapter;
    /**
     * Turns each incoming property name into an integer index during read. Indices that have no
     * case in read are skipped.
     */
    private NameReader elementAdapter;
    private Gson errorsActivity;


    public ResponseStatusCodec(Gson errorsActivity, NameReader elementAdapter, FieldWriter fieldAdapter) {
        this.errorsActivity = errorsActivity;
        this.elementAdapter = elementAdapter;
        this.fieldAdapter = fieldAdapter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null ResponseStatus is written as JSON null instead of an object.
        if (value == null)
            writer.nullValue();
        else {
            // The cast is unchecked, so a value of any other type throws ClassCastException.
            ResponseStatus status = (ResponseStatus) value;
            FieldWriter fieldAdapter = this.fieldAdapter;
            writer.beginObject();
            // The object is compared by reference with its own fields, so every field is written
            if ((Object) status != status.getDelivered()) {
                fieldAdapter.writeFieldName(writer, 171);
                writer.value(status.getDelivered());
            }

            if ((Object) status != status.getRead()) {
                fieldAdapter.writeFieldName(writer, 80);
                writer.value(status.getRead());
            }

            if ((Object) status != status.getReceived()) {
                fieldAdapter.writeFieldName(writer, 192);
                writer.value(status.getReceived());
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null for the whole object is consumed and gives null, which leaves the reader
        // positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ResponseStatus status = new ResponseStatus();
            NameReader elementAdapter = this.elementAdapter;
            reader.beginObject();

            while (reader.hasNext()) {
                // Consumes the property name and leaves the reader on its value. That value is
                // then peeked to choose between reading it and clearing the field.
                int fieldIndex = elementAdapter.readFieldIndex(reader);
                boolean present;
                if (reader.peek() != JsonToken.NULL) {
                    present = true;
                } else {
                    present = false;
                }

                if (fieldIndex != 69) {
                    if (fieldIndex != 81) {
                        if (fieldIndex != 197) {
                            // The value of any index other than the three handled here is skipped,
                            // whatever its JSON type.
                            reader.skipValue();
                            continue;
                        } else if (present) {
                            String received;
                            // A boolean token is turned into text, so true is stored as "true".
                            // Any other token goes through nextString, which accepts strings and
                            // numbers and throws on objects or arrays.
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                received = Boolean.toString(reader.nextBoolean());
                            } else {
                                received = reader.nextString();
                            }

                            status.setReceived(received);
                            // Continuing here skips the nextNull below, because the value has
                            // already been consumed.
                            continue;
                        } else {
                            // A JSON null clears the field. The null token itself is consumed by
                            // the nextNull after the branches.
                            status.setReceived(null);
                        }
                    } else if (present) {
                        String delivered;
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            delivered = Boolean.toString(reader.nextBoolean());
                        } else {
                            delivered = reader.nextString();
                        }

                        status.setDelivered(delivered);
                        continue;
                    } else {
                        status.setDelivered(null);
                    }
                } else if (present) {
                    String read;
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        read = Boolean.toString(reader.nextBoolean());
                    } else {
                        read = reader.nextString();
                    }

                    status.setRead(read);
                    continue;
                } else {
                    status.setRead(null);
                }

                // Reached only from the null branches. It consumes the null value so the loop can
                // read the next name.
                reader.nextNull();
            }

            reader.endObject();
            return status;
        }
    }
}
