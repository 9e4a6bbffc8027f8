package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseStatus;

public final class ResponseStatusCodec extends TypeAdapter implements CardCodec {
    private FieldWriter fieldAdapter;
    private NameReader elementAdapter;
    private Gson errorsActivity;


    public ResponseStatusCodec(Gson errorsActivity, NameReader elementAdapter, FieldWriter fieldAdapter) {
        this.errorsActivity = errorsActivity;
        this.elementAdapter = elementAdapter;
        this.fieldAdapter = fieldAdapter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        if (value == null)
            writer.nullValue();
        else {
            ResponseStatus status = (ResponseStatus) value;
            FieldWriter fieldAdapter = this.fieldAdapter;
            writer.beginObject();
            // The object is compared by reference with its own fields, so every field is written
            if ((Object) status != status.delivered) {
                fieldAdapter.writeFieldName(writer, 171);
                writer.value(status.delivered);
            }

            if ((Object) status != status.read) {
                fieldAdapter.writeFieldName(writer, 80);
                writer.value(status.read);
            }

            if ((Object) status != status.received) {
                fieldAdapter.writeFieldName(writer, 192);
                writer.value(status.received);
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ResponseStatus status = new ResponseStatus();
            NameReader elementAdapter = this.elementAdapter;
            reader.beginObject();

            while (reader.hasNext()) {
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
                            reader.skipValue();
                            continue;
                        } else if (present) {
                            String received;
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                received = Boolean.toString(reader.nextBoolean());
                            } else {
                                received = reader.nextString();
                            }

                            status.received = received;
                            continue;
                        } else {
                            status.received = null;
                        }
                    } else if (present) {
                        String delivered;
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            delivered = Boolean.toString(reader.nextBoolean());
                        } else {
                            delivered = reader.nextString();
                        }

                        status.delivered = delivered;
                        continue;
                    } else {
                        status.delivered = null;
                    }
                } else if (present) {
                    String read;
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        read = Boolean.toString(reader.nextBoolean());
                    } else {
                        read = reader.nextString();
                    }

                    status.read = read;
                    continue;
                } else {
                    status.read = null;
                }

                reader.nextNull();
            }

            reader.endObject();
            return status;
        }
    }
}
