package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseTyping;

public final class ResponseTypingCodec extends TypeAdapter implements CardCodec {
    private FieldWriter fieldAdapter;
    private NameReader elementAdapter;
    private Gson errorsActivity;


    public ResponseTypingCodec(Gson errorsActivity, NameReader elementAdapter, FieldWriter fieldAdapter) {
        this.errorsActivity = errorsActivity;
        this.elementAdapter = elementAdapter;
        this.fieldAdapter = fieldAdapter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        if (value == null)
            writer.nullValue();
        else {
            ResponseTyping typing = (ResponseTyping) value;
            FieldWriter fieldAdapter = this.fieldAdapter;
            writer.beginObject();
            // The object is compared by reference with its own fields, so every field is written
            if ((Object) typing != typing.contactId) {
                fieldAdapter.writeFieldName(writer, 167);
                writer.value(typing.contactId);
            }

            if ((Object) typing != typing.event) {
                fieldAdapter.writeFieldName(writer, 45);
                writer.value(typing.event);
            }

            if ((Object) typing != typing.from) {
                fieldAdapter.writeFieldName(writer, 140);
                writer.value(typing.from);
            }

            if ((Object) typing != typing.hashId) {
                fieldAdapter.writeFieldName(writer, 89);
                writer.value(typing.hashId);
            }

            if ((Object) typing != typing.tenantId) {
                fieldAdapter.writeFieldName(writer, 14);
                writer.value(typing.tenantId);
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
            ResponseTyping typing = new ResponseTyping();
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

                if (fieldIndex != 31) {
                    if (fieldIndex != 48) {
                        if (fieldIndex != 135) {
                            if (fieldIndex != 151) {
                                if (fieldIndex != 182) {
                                    reader.skipValue();
                                    continue;
                                } else if (present) {
                                    String tenantId;
                                    if (reader.peek() == JsonToken.BOOLEAN) {
                                        tenantId = Boolean.toString(reader.nextBoolean());
                                    } else {
                                        tenantId = reader.nextString();
                                    }

                                    typing.tenantId = tenantId;
                                    continue;
                                } else {
                                    typing.tenantId = null;
                                }
                            } else if (present) {
                                String event;
                                if (reader.peek() == JsonToken.BOOLEAN) {
                                    event = Boolean.toString(reader.nextBoolean());
                                } else {
                                    event = reader.nextString();
                                }

                                typing.event = event;
                                continue;
                            } else {
                                typing.event = null;
                            }
                        } else if (present) {
                            String hashId;
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                hashId = Boolean.toString(reader.nextBoolean());
                            } else {
                                hashId = reader.nextString();
                            }

                            typing.hashId = hashId;
                            continue;
                        } else {
                            typing.hashId = null;
                        }
                    } else if (present) {
                        String from;
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            from = Boolean.toString(reader.nextBoolean());
                        } else {
                            from = reader.nextString();
                        }

                        typing.from = from;
                        continue;
                    } else {
                        typing.from = null;
                    }
                } else if (present) {
                    String contactId;
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        contactId = Boolean.toString(reader.nextBoolean());
                    } else {
                        contactId = reader.nextString();
                    }

                    typing.contactId = contactId;
                    continue;
                } else {
                    typing.contactId = null;
                }

                reader.nextNull();
            }

            reader.endObject();
            return typing;
        }
    }
}
