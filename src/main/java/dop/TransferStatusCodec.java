/*
 * Gson TypeAdapter that converts OrchestratedTransferStatus to and from a JSON object with three
 * string fields: delivered, read and received. Field names are not held as strings here. On write
 * they go out through FieldWriter.writeField with numeric codes, and on read NameReader.readName
 * returns a numeric code for each one. A JSON null maps to a null status in both directions.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferStatus;

public final class TransferStatusCodec extends TypeAdapter implements Codec {
    private FieldWriter writer;
    private Gson owner;
    private NameReader nameReader;

    public TransferStatusCodec(Gson owner, NameReader nameReader, FieldWriter writer) {
        this.owner = owner;
        this.nameReader = nameReader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonWriter emitter, Object value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        OrchestratedTransferStatus status = (OrchestratedTransferStatus) value;
        FieldWriter writer = this.writer;
        emitter.beginObject();
        if ((Object) status != status.delivered) {
            writer.writeField(emitter, 171);
            emitter.value(status.delivered);
        }
        if ((Object) status != status.read) {
            writer.writeField(emitter, 80);
            emitter.value(status.read);
        }
        if ((Object) status != status.received) {
            writer.writeField(emitter, 192);
            emitter.value(status.received);
        }
        emitter.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        OrchestratedTransferStatus status = new OrchestratedTransferStatus();
        NameReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The numeric codes used for matching here differ from the ones passed to writeField
            // in write.
            int name = nameReader.readName(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (name == 69) {
                if (notNull) {
                    // A JSON boolean is stored as its string form, so true becomes "true". Other
                    // tokens are read with nextString.
                    status.read = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                status.read = null;
            } else if (name == 81) {
                if (notNull) {
                    status.delivered = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                status.delivered = null;
            } else if (name == 197) {
                if (notNull) {
                    status.received = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                status.received = null;
            } else {
                reader.skipValue();
                continue;
            }
            // consumes the null value of a known field
            reader.nextNull();
        }
        // Requires that every member was consumed, which is why known fields with null values call
        // nextNull and unknown ones call skipValue.
        reader.endObject();
        return status;
    }
}
