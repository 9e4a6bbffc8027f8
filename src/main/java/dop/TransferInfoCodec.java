/*
 * Converts an OrchestratedTransferInfo to and from a JSON object through Gson's streaming API,
 * with property names handled as numeric ids. FieldWriter emits the name for an id when writing,
 * and NameReader turns each name it reads into an id. write emits up to five string fields, while
 * read builds a fresh object and fills whichever known fields appear. A JSON null on either side
 * maps to a Java null.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferInfo;

/**
 * The raw TypeAdapter works on Object, so callers pass and receive OrchestratedTransferInfo typed
 * as Object.
 */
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
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null object becomes JSON null, and no object braces are written.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // A value of any other type fails here with ClassCastException.
        OrchestratedTransferInfo info = (OrchestratedTransferInfo) value;
        final FieldWriter fields = fieldWriter;

        writer.beginObject();

        // Each field is written under its numeric field id
        if ((Object) info != info.getAccessToken()) {
            // fields.write emits the property name for the given id, and the value follows at once
            // so name and value stay paired. A null getter result is written as JSON null.
            fields.write(writer, 177);
            writer.value(info.getAccessToken());
        }

        if ((Object) info != info.getContactId()) {
            fields.write(writer, 167);
            writer.value(info.getContactId());
        }

        if ((Object) info != info.getHashId()) {
            fields.write(writer, 89);
            writer.value(info.getHashId());
        }

        if ((Object) info != info.getSessionId()) {
            fields.write(writer, 7);
            writer.value(info.getSessionId());
        }

        if ((Object) info != info.getTenantId()) {
            fields.write(writer, 14);
            writer.value(info.getTenantId());
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level null is consumed so the reader moves past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        OrchestratedTransferInfo info = new OrchestratedTransferInfo();
        final NameReader names = nameReader;

        reader.beginObject();
        int fieldId;
        boolean notNull;
        // Each turn reads one name-value pair. notNull is taken before the switch so each case can
        // choose between reading a string and consuming a null.
        while (reader.hasNext()) {
            fieldId = names.readFieldId(reader);
            notNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 31:
                    if (notNull) {
                        // A boolean token is stored as its text, so true becomes the string
                        // "true". nextString also accepts numbers, so 42 becomes "42".
                        info.setContactId(reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean()));
                        break;
                    }

                    // An explicit null clears the field but must still be consumed with nextNull,
                    // or the next name read would meet the unconsumed value.
                    info.setContactId(null);
                    reader.nextNull();
                    break;
                case 169:
                    if (notNull) {
                        info.setAccessToken(reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean()));
                        break;
                    }

                    info.setAccessToken(null);
                    reader.nextNull();
                    break;
                case 95:
                    if (notNull) {
                        info.setSessionId(reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean()));
                        break;
                    }

                    info.setSessionId(null);
                    reader.nextNull();
                    break;
                case 182:
                    if (notNull) {
                        info.setTenantId(reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean()));
                        break;
                    }

                    info.setTenantId(null);
                    reader.nextNull();
                    break;
                case 135:
                    if (notNull) {
                        info.setHashId(reader.peek() != JsonToken.BOOLEAN ?
                                reader.nextString() :
                                Boolean.toString(reader.nextBoolean()));
                        break;
                    }

                    info.setHashId(null);
                    reader.nextNull();
                    break;
                // Any id with no case has its whole value skipped, nested objects and arrays
                // included.
                default:
                    reader.skipValue();
                    break;
            }
        }

        // Fields absent from the JSON keep whatever value the no-argument constructor gave them.
        reader.endObject();

        return info;
    }
}
