/*
 * Converts OrchestratedTransferContactResponse to and from a JSON object as a Gson TypeAdapter.
 * write emits six fields, each under a name that FieldWriter derives from a numeric index, and
 * hands the message list to an adapter from AdapterFactory. read has NameReader turn each property
 * name into an index and dispatches on it, skipping indexes it does not know. The Gson instance,
 * name reader and field writer come from the constructor and serve both directions.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferMessage;
import itau.com.avimessenger.feature.orchestratedtransfer.model.response.OrchestratedTransferContactResponse;

import java.util.List;

/**
 * TypeAdapter is used raw, so write accepts Object and read returns Object; callers cast the
 * result.
 */
public final class TransferContactCodec extends TypeAdapter implements Codec {
    private Gson json;
    private FieldWriter writer;
    private NameReader reader;

    public TransferContactCodec(Gson jsonContext, NameReader nameReader, FieldWriter fieldWriter) {
        this.json = jsonContext;
        this.reader = nameReader;
        this.writer = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        // A null response is written as a JSON null rather than as an empty object.
        if (obj == null) {
            out.nullValue();
            return;
        }
        OrchestratedTransferContactResponse value = (OrchestratedTransferContactResponse) obj;
        Gson jsonContext = this.json;
        FieldWriter fieldWriter = this.writer;
        out.beginObject();
        // Each field is compared with the response itself, so null fields are written as well
        if ((Object) value != value.getContactId()) {
            // The number is FieldWriter's own index and differs from read's case labels: contactId
            // is 167 here but 31 in read.
            fieldWriter.writeName(out, 167);
            out.value(value.getContactId());
        }
        if ((Object) value != value.getEvent()) {
            fieldWriter.writeName(out, 45);
            out.value(value.getEvent());
        }
        if ((Object) value != value.getHashId()) {
            fieldWriter.writeName(out, 89);
            out.value(value.getHashId());
        }
        if ((Object) value != value.getMessages()) {
            fieldWriter.writeName(out, 159);
            // MessageListType carries the list's element type, so each nested message is written
            // by the adapter that matches it.
            MessageListType type = new MessageListType();
            List<OrchestratedTransferMessage> messages = value.getMessages();
            AdapterFactory.extraCallbackWithResult(jsonContext, type, messages).write(out, messages);
        }
        if ((Object) value != value.getResponse()) {
            fieldWriter.writeName(out, 94);
            out.value(value.getResponse());
        }
        if ((Object) value != value.getTenantId()) {
            fieldWriter.writeName(out, 14);
            out.value(value.getTenantId());
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null response; skipValue consumes the null token so the reader
        // stays in step.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        OrchestratedTransferContactResponse value = new OrchestratedTransferContactResponse();
        Gson jsonContext = this.json;
        NameReader nameReader = this.reader;
        in.beginObject();
        while (in.hasNext()) {
            // NameReader consumes the property name; an index with no case below falls to default.
            int field = nameReader.readFieldIndex(in);
            // Checked before the switch, because a JSON null must be consumed with nextNull rather
            // than read as a value.
            boolean present = in.peek() != JsonToken.NULL;
            switch (field) {
                case 11:
                    if (present) {
                        // Strings and numbers come back through nextString as text, and booleans
                        // become "true" or "false"; continue skips the trailing nextNull because
                        // the value is already consumed.
                        value.setResponse(in.peek() != JsonToken.BOOLEAN
                                ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    // The field becomes null, and break leads to nextNull, which consumes the null
                    // token.
                    value.setResponse(null);
                    break;
                case 31:
                    if (present) {
                        value.setContactId(in.peek() != JsonToken.BOOLEAN
                                ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    value.setContactId(null);
                    break;
                case 77:
                    if (present) {
                        // The list goes through the Gson adapter for MessageListType, which reads
                        // the whole array.
                        value.setMessages((List) jsonContext.getAdapter(new MessageListType()).read(in));
                        continue;
                    }
                    value.setMessages(null);
                    break;
                case 135:
                    if (present) {
                        value.setHashId(in.peek() != JsonToken.BOOLEAN
                                ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    value.setHashId(null);
                    break;
                case 151:
                    if (present) {
                        value.setEvent(in.peek() != JsonToken.BOOLEAN
                                ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    value.setEvent(null);
                    break;
                case 182:
                    if (present) {
                        value.setTenantId(in.peek() != JsonToken.BOOLEAN
                                ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    value.setTenantId(null);
                    break;
                default:
                    // An unknown property is skipped whole, nested objects and arrays included.
                    in.skipValue();
                    continue;
            }
            // Consume the null value of a field that was set to null
            in.nextNull();
        }
        // A property that appears twice keeps its last value, since each case simply calls the
        // setter again.
        in.endObject();
        return value;
    }
}
