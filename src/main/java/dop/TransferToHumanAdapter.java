/*
 * Converts TransferToHuman objects to and from JSON with Gson's streaming reader and writer, going
 * field by field instead of by reflection. Field names are written through the FieldWriter by
 * number and recognised on input through the NameReader, which turns each JSON name into a number
 * that read() switches on. The nested data and next values go to the adapters that the shared Gson
 * instance gives for their types. A next value is itself a TransferToHuman, so a chain of them is
 * handled by handing each link back to the Gson adapter for TransferToHuman.
 */
package dop;

import com.google.gson.Gson;
import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.TransferToHuman;

/**
 * Both directions work on plain Object values, and the only state is the three collaborators given
 * to the constructor.
 */
public final class TransferToHumanAdapter extends TypeAdapter implements Codec {
    private FieldWriter fieldWriter;
    private NameReader nameReader;
    private Gson serializer;

    public TransferToHumanAdapter(Gson serializer, NameReader nameReader, FieldWriter fieldWriter) {
        this.serializer = serializer;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException if any other type is passed in.
        TransferToHuman transferToHuman = (TransferToHuman) value;
        Gson serializer = this.serializer;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Each field is compared with the object itself, so it is only skipped when it points back to it.
        if ((Object) transferToHuman != transferToHuman.getContactId()) {
            // A null field still passes the check above, so its name is written, and
            // JsonWriter.value(String) writes a JSON null for a null string.
            fieldWriter.writeName(writer, 167);
            writer.value(transferToHuman.getContactId());
        }
        if ((Object) transferToHuman != transferToHuman.getData()) {
            // The numbers passed to writeName are not the ones read() matches for the same fields,
            // so the two methods' tables have to be changed separately.
            fieldWriter.writeName(writer, 4);
            Class<TransferToHuman.DataTransferToHuman> dataType = TransferToHuman.DataTransferToHuman.class;
            TransferToHuman.DataTransferToHuman data = transferToHuman.getData();
            // AdapterFactory supplies the adapter for the data type from the shared Gson instance,
            // and the nested object is written inline as this field's value.
            AdapterFactory.extraCallbackWithResult(serializer, dataType, data).write(writer, data);
        }
        if ((Object) transferToHuman != transferToHuman.getEvent()) {
            fieldWriter.writeName(writer, 45);
            writer.value(transferToHuman.getEvent());
        }
        if ((Object)transferToHuman != transferToHuman.getNext()) {
            fieldWriter.writeName(writer, 183);
            Class<TransferToHuman> nextType = TransferToHuman.class;
            TransferToHuman next = transferToHuman.getNext();
            // Each link of a next chain goes back through the Gson adapter for TransferToHuman, so
            // a chain of n links nests n objects deep.
            AdapterFactory.extraCallbackWithResult(serializer, nextType, next).write(writer, next);
        }
        if ((Object) transferToHuman != transferToHuman.getTenantId()) {
            fieldWriter.writeName(writer, 14);
            writer.value(transferToHuman.getTenantId());
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        TransferToHuman transferToHuman = new TransferToHuman();
        Gson serializer = this.serializer;
        NameReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The NameReader consumes the property name and returns its number, and the value
            // still waits in the reader when this returns.
            int nameIndex = nameReader.nextNameIndex(reader);
            // The null check is taken before any branch reads the value, so a null field is set to
            // null and its token is then consumed by nextNull after the chain.
            boolean present = reader.peek() != JsonToken.NULL;
            if (nameIndex == 31) {
                if (present) {
                    String contactId;
                    // String fields also accept JSON booleans, which become "true" or "false".
                    // Numbers go through nextString, which Gson's reader returns as their text.
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        contactId = reader.nextString();
                    } else {
                        contactId = Boolean.toString(reader.nextBoolean());
                    }
                    transferToHuman.setContactId(contactId);
                    continue;
                }
                transferToHuman.setContactId(null);
            } else if (nameIndex == 134) {
                if (present) {
                    // The adapter is looked up from Gson on each use, so a nested next object is
                    // read by whichever adapter Gson holds for TransferToHuman.
                    transferToHuman.setNext((TransferToHuman) serializer.getAdapter(TypeToken.get(TransferToHuman.class)).read(reader));
                    continue;
                }
                transferToHuman.setNext(null);
            } else if (nameIndex == 151) {
                if (present) {
                    transferToHuman.setEvent(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    continue;
                }
                transferToHuman.setEvent(null);
            } else if (nameIndex == 157) {
                if (present) {
                    transferToHuman.setData((TransferToHuman.DataTransferToHuman) serializer.getAdapter(TypeToken.get(TransferToHuman.DataTransferToHuman.class)).read(reader));
                    continue;
                }
                transferToHuman.setData(null);
            } else if (nameIndex == 182) {
                if (present) {
                    transferToHuman.setTenantId(reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean()));
                    continue;
                }
                transferToHuman.setTenantId(null);
            } else {
                // Names this adapter does not know have their value skipped, so extra JSON
                // properties are ignored and cause no error.
                reader.skipValue();
                continue;
            }
            // Consumes the null value of a field that was set to null above.
            reader.nextNull();
        }
        // endObject requires every value in the object to have been consumed, which is why each
        // branch above reads, skips or nextNull's exactly one value.
        reader.endObject();
        return transferToHuman;
    }
}
