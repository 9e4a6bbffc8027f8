package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferInfo;

public final class TransferInfoCodec extends TypeAdapter implements Codec {
    private Gson activity;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public TransferInfoCodec(Gson activity, NameReader nameReader, FieldWriter fieldWriter) {
        this.activity = activity;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void encode(JsonWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
            return;
        }
        OrchestratedTransferInfo info = (OrchestratedTransferInfo) value;
        final FieldWriter fields = fieldWriter;

        writer.beginObject();

        // Each field is written under its numeric field id
        if ((Object) info != info.accessToken) {
            fields.write(writer, 177);
            writer.value(info.accessToken);
        }

        if ((Object) info != info.contactId) {
            fields.write(writer, 167);
            writer.value(info.contactId);
        }

        if ((Object) info != info.hashId) {
            fields.write(writer, 89);
            writer.value(info.hashId);
        }

        if ((Object) info != info.sessionId) {
            fields.write(writer, 7);
            writer.value(info.sessionId);
        }

        if ((Object) info != info.tenantId) {
            fields.write(writer, 14);
            writer.value(info.tenantId);
        }

        writer.endObject();
    }

    @Override
    public final Object decode(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        OrchestratedTransferInfo info = new OrchestratedTransferInfo();
        final NameReader names = nameReader;

        reader.beginObject();
        int fieldId;
        boolean notNull;
        while (reader.hasNext()) {
            fieldId = names.readFieldId(reader);
            notNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 31:
                    if (notNull) {
                        info.contactId = reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean());
                        break;
                    }

                    info.contactId = null;
                    reader.nextNull();
                    break;
                case 169:
                    if (notNull) {
                        info.accessToken = reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean());
                        break;
                    }

                    info.accessToken = null;
                    reader.nextNull();
                    break;
                case 95:
                    if (notNull) {
                        info.sessionId = reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean());
                        break;
                    }

                    info.sessionId = null;
                    reader.nextNull();
                    break;
                case 182:
                    if (notNull) {
                        info.tenantId = reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean());
                        break;
                    }

                    info.tenantId = null;
                    reader.nextNull();
                    break;
                case 135:
                    if (notNull) {
                        info.hashId = reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean());
                        break;
                    }

                    info.hashId = null;
                    reader.nextNull();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        return info;
    }
}
