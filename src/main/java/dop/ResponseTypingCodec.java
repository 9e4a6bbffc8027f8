/*
 * Converts ResponseTyping objects to and from JSON as a Gson TypeAdapter, using integer indices
 * for field names. write sends contactId, event, from, hashId and tenantId, each after the
 * FieldWriter writes the name for its index. read looks up each incoming name's index through the
 * NameReader and uses a chain of index tests to choose the setter. Every field is a string, so a
 * JSON boolean is stored as "true" or "false", and a JSON null sets the field to null.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseTyping;

public final class ResponseTypingCodec extends TypeAdapter implements CardCodec {
    /**
     * Writes each output field name from the integer index given to writeFieldName.
     */
    private FieldWriter fieldAdapter;
    /**
     * Maps incoming property names to integer indices for the dispatch in read.
     */
    private NameReader elementAdapter;
    private Gson errorsActivity;


    public ResponseTypingCodec(Gson errorsActivity, NameReader elementAdapter, FieldWriter fieldAdapter) {
        this.errorsActivity = errorsActivity;
        this.elementAdapter = elementAdapter;
        this.fieldAdapter = fieldAdapter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as JSON null.
        if (value == null)
            writer.nullValue();
        else {
            // The cast is unchecked, so passing anything other than a ResponseTyping throws
            // ClassCastException.
            ResponseTyping typing = (ResponseTyping) value;
            FieldWriter fieldAdapter = this.fieldAdapter;
            writer.beginObject();
            // The object is compared by reference with its own fields, so every field is written
            if ((Object) typing != typing.getContactId()) {
                // Each field name is written just before its value, which keeps each name paired
                // with the value that follows it.
                fieldAdapter.writeFieldName(writer, 167);
                writer.value(typing.getContactId());
            }

            if ((Object) typing != typing.getEvent()) {
                fieldAdapter.writeFieldName(writer, 45);
                writer.value(typing.getEvent());
            }

            if ((Object) typing != typing.getFrom()) {
                fieldAdapter.writeFieldName(writer, 140);
                writer.value(typing.getFrom());
            }

            if ((Object) typing != typing.getHashId()) {
                fieldAdapter.writeFieldName(writer, 89);
                writer.value(typing.getHashId());
            }

            if ((Object) typing != typing.getTenantId()) {
                fieldAdapter.writeFieldName(writer, 14);
                writer.value(typing.getTenantId());
            }

            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // For a top-level JSON null, the token is consumed and null is returned instead of an
        // empty ResponseTyping.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            // Fields that never appear in the input keep whatever value the new ResponseTyping
            // starts with.
            ResponseTyping typing = new ResponseTyping();
            NameReader elementAdapter = this.elementAdapter;
            reader.beginObject();

            while (reader.hasNext()) {
                // Consumes the name. The value that follows is peeked once to decide whether it is
                // null, and once more inside a branch to tell a boolean from other tokens.
                int fieldIndex = elementAdapter.readFieldIndex(reader);
                boolean present;
                if (reader.peek() != JsonToken.NULL) {
                    present = true;
                } else {
                    present = false;
                }

                // Each test that fails passes on to the next. For example, a name mapping to 151
                // whose value is false falls through 31, 48 and 135, matches 151, and calls
                // setEvent("false").
                if (fieldIndex != 31) {
                    if (fieldIndex != 48) {
                        if (fieldIndex != 135) {
                            if (fieldIndex != 151) {
                                if (fieldIndex != 182) {
                                    // An index matched by none of the five tests has its value
                                    // skipped, including nested objects and arrays.
                                    reader.skipValue();
                                    continue;
                                } else if (present) {
                                    String tenantId;
                                    if (reader.peek() == JsonToken.BOOLEAN) {
                                        // nextString would fail on a boolean token, so booleans
                                        // are read with nextBoolean and turned into text. Numbers
                                        // and strings both come back from nextString as text.
                                        tenantId = Boolean.toString(reader.nextBoolean());
                                    } else {
                                        tenantId = reader.nextString();
                                    }

                                    typing.setTenantId(tenantId);
                                    // The value has been consumed, so the loop goes straight to
                                    // the next name without calling nextNull.
                                    continue;
                                } else {
                                    // A null value clears tenantId. The token is consumed by the
                                    // nextNull call after the branch chain.
                                    typing.setTenantId(null);
                                }
                            } else if (present) {
                                String event;
                                if (reader.peek() == JsonToken.BOOLEAN) {
                                    event = Boolean.toString(reader.nextBoolean());
                                } else {
                                    event = reader.nextString();
                                }

                                typing.setEvent(event);
                                continue;
                            } else {
                                typing.setEvent(null);
                            }
                        } else if (present) {
                            String hashId;
                            if (reader.peek() == JsonToken.BOOLEAN) {
                                hashId = Boolean.toString(reader.nextBoolean());
                            } else {
                                hashId = reader.nextString();
                            }

                            typing.setHashId(hashId);
                            continue;
                        } else {
                            typing.setHashId(null);
                        }
                    } else if (present) {
                        String from;
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            from = Boolean.toString(reader.nextBoolean());
                        } else {
                            from = reader.nextString();
                        }

                        typing.setFrom(from);
                        continue;
                    } else {
                        typing.setFrom(null);
                    }
                } else if (present) {
                    String contactId;
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        contactId = Boolean.toString(reader.nextBoolean());
                    } else {
                        contactId = reader.nextString();
                    }

                    typing.setContactId(contactId);
                    continue;
                } else {
                    typing.setContactId(null);
                }

                // Only the null branches reach this point. Without this call the null would stay
                // unread, and the next readFieldIndex would fail.
                reader.nextNull();
            }

            // Closes the object once hasNext reports no more properties. A duplicated name is
            // simply read again, and its last value is the one kept.
            reader.endObject();
            return typing;
        }
    }
}
