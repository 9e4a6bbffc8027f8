/*
 * Converts ResponseRejoinedContact objects to and from JSON by hand with Gson's streaming reader
 * and writer. On output, each string property is preceded by a name that FieldWriter emits from an
 * int id, and the items list goes to a delegate adapter. On input, NameReader turns each property
 * name into an int id, and a chain of comparisons routes that id to the matching setter. The Gson
 * instance and both helpers are supplied once at construction and shared by read and write.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseItemRejoinedContact;
import itau.com.avimessenger.feature.message.model.response.ResponseRejoinedContact;

import java.util.List;

public final class RejoinedContactAdapter extends TypeAdapter implements Codec {

    /**
     * Supplies the adapters for the items list, through AdapterFactory in write and through
     * getAdapter in read.
     */
    private Gson gson;
    /**
     * read calls nextFieldId before peeking at the value, so the reader must be left positioned on
     * that property's value.
     */
    private NameReader nameReader;
    /**
     * Emits the property name that matches an int id before write puts out each value.
     */
    private FieldWriter fieldWriter;

    public RejoinedContactAdapter(Gson gson, NameReader nameReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null value becomes a JSON null instead of an object, which read turns back into null.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast makes any value that is not a ResponseRejoinedContact fail here with
        // ClassCastException.
        ResponseRejoinedContact responseRejoinedContact = (ResponseRejoinedContact) value;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Every field is written; an object is never its own field value.
        if ((Object) responseRejoinedContact != responseRejoinedContact.getContactId()) {
            // Ids on the write side (167 for contactId) differ from those read dispatches on (31
            // for contactId), so the two sides are kept as separate tables.
            fieldWriter.writeField(writer, 167);
            String contactId = responseRejoinedContact.getContactId();
            // A null contactId still gets its name written, and JsonWriter.value then handles the
            // null as a null value.
            writer.value(contactId);
        }
        if ((Object) responseRejoinedContact != responseRejoinedContact.getEvent()) {
            fieldWriter.writeField(writer, 45);
            String event = responseRejoinedContact.getEvent();
            writer.value(event);
        }
        if ((Object) responseRejoinedContact != responseRejoinedContact.getFrom()) {
            fieldWriter.writeField(writer, 140);
            String from = responseRejoinedContact.getFrom();
            writer.value(from);
        }
        if ((Object) responseRejoinedContact != responseRejoinedContact.getHashId()) {
            fieldWriter.writeField(writer, 89);
            String hashId = responseRejoinedContact.getHashId();
            writer.value(hashId);
        }
        // The list is not written element by element here; the whole list goes to the adapter that
        // AdapterFactory.extraCallbackWithResult returns for gson, a fresh ContactListClick type
        // token and the list.
        if ((Object) responseRejoinedContact != responseRejoinedContact.getItems()) {
            fieldWriter.writeField(writer, 160);
            ContactListClick typeToken = new ContactListClick();
            List<ResponseItemRejoinedContact> list = responseRejoinedContact.getItems();
            AdapterFactory.extraCallbackWithResult(gson, typeToken, list).write(writer, list);
        }
        if ((Object) responseRejoinedContact != responseRejoinedContact.getSubtitle()) {
            fieldWriter.writeField(writer, 84);
            String subtitle = responseRejoinedContact.getSubtitle();
            writer.value(subtitle);
        }
        if ((Object) responseRejoinedContact != responseRejoinedContact.getTenantId()) {
            fieldWriter.writeField(writer, 14);
            String tenantId = responseRejoinedContact.getTenantId();
            writer.value(tenantId);
        }
        if ((Object) responseRejoinedContact != responseRejoinedContact.getText()) {
            fieldWriter.writeField(writer, 1);
            String text = responseRejoinedContact.getText();
            writer.value(text);
        }
        if ((Object) responseRejoinedContact != responseRejoinedContact.getTitle()) {
            fieldWriter.writeField(writer, 18);
            String title = responseRejoinedContact.getTitle();
            writer.value(title);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the enclosing reader stays positioned correctly
        // for whatever follows.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the JSON keep whatever values the no-argument constructor gives
        // them.
        ResponseRejoinedContact responseRejoinedContact = new ResponseRejoinedContact();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int nextFieldId = nameReader.nextFieldId(jsonReader);
            // The value is checked for null once, before dispatch, so each branch either reads a
            // value or consumes the null with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Ids map as follows: 31 contactId, 41 subtitle, 48 from, 58 text, 135 hashId, 182
            // tenantId, 209 title, 151 event, 152 items. If a key appears twice, the later value
            // overwrites the earlier one through the setter.
            if (nextFieldId != 31) {
                if (nextFieldId != 41) {
                    if (nextFieldId != 48) {
                        if (nextFieldId != 58) {
                            if (nextFieldId != 135) {
                                if (nextFieldId != 182) {
                                    if (nextFieldId != 209) {
                                        if (nextFieldId != 151) {
                                            if (nextFieldId != 152) {
                                                // Ids outside the table have their value skipped, so
                                                // extra properties are ignored instead of failing
                                                // the read.
                                                jsonReader.skipValue();
                                            } else if (hasValue) {
                                                // The items list is read with the adapter that
                                                // gson.getAdapter gives for a new ContactListClick
                                                // token, and the raw result is cast to List.
                                                responseRejoinedContact.setItems((List) gson.getAdapter(new ContactListClick()).read(jsonReader));
                                            } else {
                                                responseRejoinedContact.setItems(null);
                                                // The setter runs before nextNull, so an explicit
                                                // JSON null clears any value set earlier by a
                                                // duplicate key.
                                                jsonReader.nextNull();
                                            }
                                        } else if (hasValue) {
                                            // A boolean token becomes its text, so "event": true
                                            // is stored as "true"; JsonReader.nextString also
                                            // gives numbers as their literal text, so 12 becomes
                                            // "12".
                                            String event = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                            responseRejoinedContact.setEvent(event);
                                        } else {
                                            responseRejoinedContact.setEvent(null);
                                            jsonReader.nextNull();
                                        }
                                    } else if (hasValue) {
                                        String title = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                        responseRejoinedContact.setTitle(title);
                                    } else {
                                        responseRejoinedContact.setTitle(null);
                                        jsonReader.nextNull();
                                    }
                                } else if (hasValue) {
                                    String tenantId = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                    responseRejoinedContact.setTenantId(tenantId);
                                } else {
                                    responseRejoinedContact.setTenantId(null);
                                    jsonReader.nextNull();
                                }
                            } else if (hasValue) {
                                String hashId = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                responseRejoinedContact.setHashId(hashId);
                            } else {
                                responseRejoinedContact.setHashId(null);
                                jsonReader.nextNull();
                            }
                        } else if (hasValue) {
                            String text = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            responseRejoinedContact.setText(text);
                        } else {
                            responseRejoinedContact.setText(null);
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        String from = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        responseRejoinedContact.setFrom(from);
                    } else {
                        responseRejoinedContact.setFrom(null);
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    String subtitle = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    responseRejoinedContact.setSubtitle(subtitle);
                } else {
                    responseRejoinedContact.setSubtitle(null);
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                String contactId = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                responseRejoinedContact.setContactId(contactId);
            } else {
                responseRejoinedContact.setContactId(null);
                jsonReader.nextNull();
            }
        }
        // endObject needs the loop to have consumed every property; each branch reads, skips or
        // nulls exactly one value to keep that true.
        jsonReader.endObject();
        return responseRejoinedContact;
    }
}
