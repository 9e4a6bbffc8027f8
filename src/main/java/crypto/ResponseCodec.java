/*
 * Converts ResponseLinksAvi to and from a JSON object using Gson's streaming reader and writer.
 * write opens an object and sends each property through fieldWriter, which emits the name for a
 * numeric index. Plain values go straight to the JsonWriter, while InputState, NextOptionsAvi and
 * StatusMessage are handed to adapters from AdapterFactory. read turns each property name into an
 * integer with elementContract and switches on it, filling a new ResponseLinksAvi through its
 * setters. The two directions use different numbers for the same property: client name is 111 when
 * writing and 98 when reading. Each set therefore belongs to its own collaborator's table.
 */
package crypto;

import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import dop.AdapterFactory;
import dop.Codec;
import dop.FieldWriter;
import dop.NameReader;

import itau.com.avimessenger.feature.message.model.InputState;
import itau.com.avimessenger.feature.message.model.StatusMessage;
import itau.com.avimessenger.feature.message.model.response.NextOptionsAvi;
import itau.com.avimessenger.feature.message.model.response.ResponseLinksAvi;

public final class ResponseCodec extends TypeAdapter implements Codec {
    /**
     * Supplies the adapters for the three nested types in both directions; both methods copy it
     * into a local first.
     */
    private Gson gson;
    /**
     * Turns the next property name into the integer the switch in read matches; any integer
     * outside the listed cases sends the value to skipValue.
     */
    private NameReader elementContract;
    /**
     * Writes a property name chosen by integer index; its numbering is separate from the one
     * elementContract returns.
     */
    private FieldWriter fieldWriter;

    /**
     * Stores the collaborators as given without null checks, so a null one fails only on the first
     * write or read that uses it.
     */
    public ResponseCodec(Gson gson, NameReader elementContract, FieldWriter fieldWriter) {
        this.gson = gson;
        this.elementContract = elementContract;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        ResponseLinksAvi response = (ResponseLinksAvi) value;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        // Each check compares the object itself with its own field, so every field is written.
        if ((Object) response != response.getClientName()) {
            // Each property is written as a name index followed by its value; the indices are in
            // no particular order, so the JSON key order comes from these statements, not from the
            // numbers.
            fieldWriter.writeName(out, 111);
            out.value(response.getClientName());
        }
        if ((Object) response != response.getContactId()) {
            fieldWriter.writeName(out, 167);
            out.value(response.getContactId());
        }
        if ((Object) response != response.getDate()) {
            fieldWriter.writeName(out, 197);
            out.value(response.getDate());
        }
        if ((Object) response != response.getEvent()) {
            fieldWriter.writeName(out, 45);
            out.value(response.getEvent());
        }
        if ((Object) response != response.getFrom()) {
            fieldWriter.writeName(out, 140);
            out.value(response.getFrom());
        }
        if ((Object) response != response.getHashId()) {
            fieldWriter.writeName(out, 89);
            out.value(response.getHashId());
        }
        if ((Object) response != response.getInputState()) {
            fieldWriter.writeName(out, 114);
            Class<InputState> type = InputState.class;
            InputState inputState = response.getInputState();
            // The adapter is chosen from gson, the declared class and the actual value together,
            // so a subclass instance can get a different adapter than the declared type would.
            AdapterFactory.adapterFor(gson, type, inputState).write(out, inputState);
        }
        if ((Object) response != response.getMsgId()) {
            fieldWriter.writeName(out, 54);
            out.value(response.getMsgId());
        }
        if ((Object) response != response.getNext()) {
            fieldWriter.writeName(out, 183);
            Class<NextOptionsAvi> type = NextOptionsAvi.class;
            NextOptionsAvi next = response.getNext();
            // Follows the same pattern as inputState: name first, then the nested value written by
            // the adapter, which must leave the writer ready for the next name.
            AdapterFactory.adapterFor(gson, type, next).write(out, next);
        }
        if ((Object) response != response.getNickname()) {
            fieldWriter.writeName(out, 125);
            out.value(response.getNickname());
        }
        if ((Object) response != response.getOrigem()) {
            fieldWriter.writeName(out, 90);
            out.value(response.getOrigem());
        }
        if ((Object) response != response.getStatus()) {
            fieldWriter.writeName(out, 146);
            Class<StatusMessage> type = StatusMessage.class;
            StatusMessage status = response.getStatus();
            AdapterFactory.adapterFor(gson, type, status).write(out, status);
        }
        if ((Object) response != response.getTenantId()) {
            fieldWriter.writeName(out, 14);
            out.value(response.getTenantId());
        }
        if ((Object) response != response.getText()) {
            fieldWriter.writeName(out, 1);
            out.value(response.getText());
        }
        if ((Object) response != response.getTo()) {
            fieldWriter.writeName(out, 154);
            out.value(response.getTo());
        }
        if ((Object) response != response.getType()) {
            fieldWriter.writeName(out, 46);
            out.value(response.getType());
        }
        if ((Object) response != response.getTypingDisabled()) {
            fieldWriter.writeName(out, 27);
            out.value(response.getTypingDisabled());
        }
        // Closes the object opened at the start; a value adapter that does not leave the writer
        // balanced makes this throw.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and mapped to a null result rather than an empty
        // ResponseLinksAvi, matching what write emits for null.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties missing from the JSON are never set, so they keep whatever the no-argument
        // constructor gives them.
        ResponseLinksAvi response = new ResponseLinksAvi();
        Gson gson = this.gson;
        NameReader elementContract = this.elementContract;
        in.beginObject();
        while (in.hasNext()) {
            // The name must be consumed before the peek below, so the peek sees the property's
            // value token and not its name.
            int token = elementContract.readNameIndex(in);
            int hasValue;

            // Checked once per property; every branch of the switch relies on this flag instead of
            // peeking again.
            if (in.peek() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }

            // A field holding null falls through to consume the null value below.
            switch (token) {
                // Nested types are read with gson.getAdapter on the declared class, not through
                // AdapterFactory as in write.
                case 22:
                    if (hasValue != 0) {
                        response.setInputState((InputState) gson.getAdapter(TypeToken.get(InputState.class)).read(in));
                        // continue skips the nextNull after the switch, because the adapter has
                        // already consumed the value.
                        continue;
                    } else {
                        // The field is cleared and break goes on to nextNull, which consumes the
                        // JSON null that is still waiting in the reader.
                        response.setInputState(null);
                        break;
                    }
                case 31:
                    if (hasValue != 0) {
                        // A JSON boolean is stored as the text "true" or "false". Other tokens go
                        // through nextString, which also accepts numbers and returns their text,
                        // but throws IllegalStateException on an object or array.
                        response.setContactId(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setContactId(null);
                        break;
                    }
                case 40:
                    if (hasValue != 0) {
                        response.setMsgId(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setMsgId(null);
                        break;
                    }
                case 48:
                    if (hasValue != 0) {
                        response.setFrom(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setFrom(null);
                        break;
                    }
                case 58:
                    if (hasValue != 0) {
                        // Example: for {"text":null}, if readNameIndex returns 58, then hasValue
                        // is 0. setText(null) runs, break reaches nextNull, and the loop moves to
                        // the next property.
                        response.setText(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setText(null);
                        break;
                    }
                case 80:
                    if (hasValue != 0) {
                        response.setTypingDisabled(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setTypingDisabled(null);
                        break;
                    }
                case 85:
                    if (hasValue != 0) {
                        response.setStatus((StatusMessage) gson.getAdapter(TypeToken.get(StatusMessage.class)).read(in));
                        continue;
                    } else {
                        response.setStatus(null);
                        break;
                    }
                case 90:
                    if (hasValue != 0) {
                        response.setTo(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setTo(null);
                        break;
                    }
                case 98:
                    if (hasValue != 0) {
                        response.setClientName(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setClientName(null);
                        break;
                    }
                case 104:
                    if (hasValue != 0) {
                        response.setOrigem(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setOrigem(null);
                        break;
                    }
                case 134:
                    if (hasValue != 0) {
                        // A nested object here is read in full by the NextOptionsAvi adapter,
                        // including its closing brace, before the loop asks for the next name.
                        response.setNext((NextOptionsAvi) gson.getAdapter(TypeToken.get(NextOptionsAvi.class)).read(in));
                        continue;
                    } else {
                        response.setNext(null);
                        break;
                    }
                case 135:
                    if (hasValue != 0) {
                        response.setHashId(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setHashId(null);
                        break;
                    }
                case 151:
                    if (hasValue != 0) {
                        response.setEvent(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setEvent(null);
                        break;
                    }
                case 164:
                    if (hasValue != 0) {
                        response.setType(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setType(null);
                        break;
                    }
                case 182:
                    if (hasValue != 0) {
                        response.setTenantId(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setTenantId(null);
                        break;
                    }
                case 206:
                    if (hasValue != 0) {
                        response.setDate(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setDate(null);
                        break;
                    }
                case 211:
                    if (hasValue != 0) {
                        response.setNickname(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    } else {
                        response.setNickname(null);
                        break;
                    }
                default:
                    // An unknown key's value is skipped whether or not it is null, and continue
                    // avoids nextNull, which would otherwise meet the next name.
                    in.skipValue();
                    continue;
            }
            // Reached only by the null branches. Without this call the reader would still point at
            // the null value, and the next readNameIndex would fail on it.
            in.nextNull();
        }
        // Requires every property to have been consumed; the loop guarantees this because each
        // iteration consumes exactly one value.
        in.endObject();
        return response;
    }
}
