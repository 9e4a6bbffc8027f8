package dop;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.TransferToHuman;

/**
 * Writes and reads TransferToHuman as a JSON object with the fields contactId, data, event, next
 * and tenantId.
 */
public final class TransferToHumanAdapter extends TypeAdapter implements Codec {
    private FieldWriter fieldWriter;
    private NameReader nameReader;
    private Serializer serializer;

    public TransferToHumanAdapter(Serializer serializer, NameReader nameReader, FieldWriter fieldWriter) {
        this.serializer = serializer;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
            return;
        }
        TransferToHuman transferToHuman = (TransferToHuman) value;
        Serializer serializer = this.serializer;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Each field is compared with the object itself, so it is only skipped when it points back to it.
        if ((Object) transferToHuman != transferToHuman.contactId) {
            fieldWriter.writeName(writer, 167);
            writer.value(transferToHuman.contactId);
        }
        if ((Object) transferToHuman != transferToHuman.data) {
            fieldWriter.writeName(writer, 4);
            Class<TransferToHuman.DataTransferToHuman> dataType = TransferToHuman.DataTransferToHuman.class;
            TransferToHuman.DataTransferToHuman data = transferToHuman.data;
            // The adapter is chosen from both the declared type and the actual value, so a
            // subclass held in data can get its own adapter.
            AdapterFactory.extraCallbackWithResult(serializer, dataType, data).write(writer, data);
        }
        if ((Object) transferToHuman != transferToHuman.event) {
            fieldWriter.writeName(writer, 45);
            writer.value(transferToHuman.event);
        }
        if (transferToHuman != transferToHuman.next) {
            fieldWriter.writeName(writer, 183);
            Class<TransferToHuman> nextType = TransferToHuman.class;
            TransferToHuman next = transferToHuman.next;
            // A chain of next objects is written recursively, one nested object per link.
            AdapterFactory.extraCallbackWithResult(serializer, nextType, next).write(writer, next);
        }
        if ((Object) transferToHuman != transferToHuman.tenantId) {
            fieldWriter.writeName(writer, 14);
            writer.value(transferToHuman.tenantId);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        TransferToHuman transferToHuman = new TransferToHuman();
        Serializer serializer = this.serializer;
        NameReader nameReader = this.nameReader;
        reader.beginObject();
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            int nameIndex = nameReader.nextNameIndex(reader);
            // An explicit JSON null sets the matching field to null rather than leaving it
            // unchanged.
            boolean present = reader.peek() != JsonToken.NULL;
            if (nameIndex == 31) {
                if (present) {
                    String contactId;
                    // A boolean in a string field is stored as its text, "true" or "false".
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        contactId = reader.nextString();
                    } else {
                        contactId = Boolean.toString(reader.nextBoolean());
                    }
                    transferToHuman.contactId = contactId;
                    continue;
                }
                transferToHuman.contactId = null;
            } else if (nameIndex == 134) {
                if (present) {
                    transferToHuman.next = (TransferToHuman) serializer.getAdapter(TypeToken.get(TransferToHuman.class)).read(reader);
                    continue;
                }
                transferToHuman.next = null;
            } else if (nameIndex == 151) {
                if (present) {
                    transferToHuman.event = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                transferToHuman.event = null;
            } else if (nameIndex == 157) {
                if (present) {
                    transferToHuman.data = (TransferToHuman.DataTransferToHuman) serializer.getAdapter(TypeToken.get(TransferToHuman.DataTransferToHuman.class)).read(reader);
                    continue;
                }
                transferToHuman.data = null;
            } else if (nameIndex == 182) {
                if (present) {
                    transferToHuman.tenantId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                transferToHuman.tenantId = null;
            } else {
                // Unknown names have their whole value skipped, including nested objects and
                // arrays.
                reader.skipValue();
                continue;
            }
            // Consumes the null value of a field that was set to null above.
            reader.nextNull();
        }
        reader.endObject();
        return transferToHuman;
    }
}
