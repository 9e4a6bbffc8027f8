/*
 * Converts ResponseMessage objects to and from JSON using Gson's streaming JsonWriter and
 * JsonReader. Writing emits one JSON object. Its keys come from fieldWriter, given a numeric
 * index, and its strings and booleans are written directly, while the nested InputState and
 * StatusMessage values go to adapters found through AdapterFactory. Reading asks nameReader to
 * turn each key into a numeric index, and a switch on that index picks the setter, the value
 * conversion and the null handling. The only fields the class declares are the Gson, NameReader
 * and FieldWriter passed to the constructor, and it keeps nothing else of its own between calls.
 */
package crypto;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import dop.AdapterFactory;
import dop.Codec;
import dop.FieldWriter;
import dop.NameReader;

import dop.setOnResizeListener;
import itau.com.avimessenger.feature.message.model.InputState;
import itau.com.avimessenger.feature.message.model.StatusMessage;
import itau.com.avimessenger.feature.message.model.response.ResponseMessage;

public final class ResponseMessageAdapter extends setOnResizeListener implements Codec {

    /**
     * Used only to look up adapters for nested values: InputState and StatusMessage in both
     * directions, and Boolean when reading npsLikeDislike.
     */
    private Gson gson;
    /**
     * Read side only: turns each consumed key into the index that the read method's switch
     * dispatches on.
     */
    private NameReader nameReader;
    /**
     * Write side only: writes the key for an index. Its numbering differs from nameReader's, e.g.
     * clientCtrl is written with 87 but recognized as 97 when read.
     */
    private FieldWriter fieldWriter;

    /**
     * Stores the three collaborators without checking them. A null nameReader or fieldWriter shows
     * up as a NullPointerException on the first key read or written, not here.
     */
    public ResponseMessageAdapter(Gson gson, NameReader nameReader, FieldWriter fieldWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Serializes value, which must be null or a ResponseMessage; any other type fails with
     * ClassCastException at the cast. Keys come out in a fixed order, alphabetical by property
     * from clientCtrl to typingDisabled. The reader does not rely on this order, since it matches
     * keys by index.
     */
    @Override
    public final void ICustomTabsCallback(JsonWriter jsonWriter, Object value) throws IOException {
        ResponseMessage object;
        Gson gson;
        FieldWriter fieldWriter;
        // A null message becomes a bare JSON null with no braces, which the read method turns back
        // into null through its NULL check.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        object = (ResponseMessage) value;
        gson = this.gson;
        fieldWriter = this.fieldWriter;
        // Opens the object that endObject closes at the end. An IOException from any field write
        // leaves it unclosed in the writer.
        jsonWriter.beginObject();
        // a field is written unless it refers back to the object itself
        if ((Object) object != object.getClientCtrl()) {
            // Each key is produced by fieldWriter from a number rather than written as a literal
            // name. Changing a field's key therefore means changing this index, and the read
            // switch has its own, different number for the same field.
            fieldWriter.writeFieldName(jsonWriter, 87);
            // A null String is accepted here, since JsonWriter.value(String) hands null to
            // nullValue().
            jsonWriter.value(object.getClientCtrl());
        }
        if ((Object) object != object.getClientName()) {
            fieldWriter.writeFieldName(jsonWriter, 111);
            jsonWriter.value(object.getClientName());
        }
        if ((Object) object != object.getContactId()) {
            fieldWriter.writeFieldName(jsonWriter, 167);
            jsonWriter.value(object.getContactId());
        }
        if ((Object) object != object.getCpf()) {
            fieldWriter.writeFieldName(jsonWriter, 26);
            jsonWriter.value(object.getCpf());
        }
        if ((Object) object != object.getDate()) {
            fieldWriter.writeFieldName(jsonWriter, 197);
            jsonWriter.value(object.getDate());
        }
        if ((Object) object != object.getEvent()) {
            fieldWriter.writeFieldName(jsonWriter, 45);
            jsonWriter.value(object.getEvent());
        }
        if ((Object) object != object.getFrom()) {
            fieldWriter.writeFieldName(jsonWriter, 140);
            jsonWriter.value(object.getFrom());
        }
        if ((Object) object != object.getHashId()) {
            fieldWriter.writeFieldName(jsonWriter, 89);
            jsonWriter.value(object.getHashId());
        }
        if ((Object) object != object.getInputState()) {
            fieldWriter.writeFieldName(jsonWriter, 114);
            // The current InputState is passed to the adapter lookup as well as to write, whereas
            // the read method gets its InputState adapter from gson by class alone.
            AdapterFactory.adapterFor(gson, InputState.class, object.getInputState()).write(jsonWriter, object.getInputState());
        }
        if ((Object) object != object.getInteractionId()) {
            fieldWriter.writeFieldName(jsonWriter, 162);
            jsonWriter.value(object.getInteractionId());
        }
        if ((Object) object != object.getMsgId()) {
            fieldWriter.writeFieldName(jsonWriter, 54);
            jsonWriter.value(object.getMsgId());
        }
        if ((Object) object != object.getNickname()) {
            fieldWriter.writeFieldName(jsonWriter, 125);
            jsonWriter.value(object.getNickname());
        }
        if ((Object) object != object.getNpsLikeDislike()) {
            fieldWriter.writeFieldName(jsonWriter, 124);
            // npsLikeDislike is the one plain property read as a Boolean: reading decodes it
            // through Gson's Boolean adapter instead of the string conversion used for the others.
            jsonWriter.value(object.getNpsLikeDislike());
        }
        if ((Object) object != object.getOrigem()) {
            fieldWriter.writeFieldName(jsonWriter, 90);
            jsonWriter.value(object.getOrigem());
        }
        if ((Object) object != object.getStatus()) {
            fieldWriter.writeFieldName(jsonWriter, 146);
            // A null status is not filtered out here, so it reaches the looked-up adapter's write,
            // which decides what is emitted.
            AdapterFactory.adapterFor(gson, StatusMessage.class, object.getStatus()).write(jsonWriter, object.getStatus());
        }
        if ((Object) object != object.getTenantId()) {
            fieldWriter.writeFieldName(jsonWriter, 14);
            jsonWriter.value(object.getTenantId());
        }
        if ((Object) object != object.getText()) {
            fieldWriter.writeFieldName(jsonWriter, 1);
            jsonWriter.value(object.getText());
        }
        if ((Object) object != object.getTo()) {
            fieldWriter.writeFieldName(jsonWriter, 154);
            jsonWriter.value(object.getTo());
        }
        if ((Object) object != object.getType()) {
            fieldWriter.writeFieldName(jsonWriter, 46);
            jsonWriter.value(object.getType());
        }
        if ((Object) object != object.getTypingDisabled()) {
            fieldWriter.writeFieldName(jsonWriter, 27);
            jsonWriter.value(object.getTypingDisabled());
        }
        // Closes the object. A property missing from the list above is not serialized, however
        // ResponseMessage defines it.
        jsonWriter.endObject();
    }

    /**
     * Builds a ResponseMessage from the next JSON value, or returns null for a JSON null. Keys may
     * arrive in any order, and properties with no key in the input keep whatever the no-argument
     * constructor gave them.
     */
    @Override
    public final Object ICustomTabsCallback(JsonReader jsonReader) throws IOException {
        int fieldIndex;
        boolean sb;
        // peek does not consume the token, so skipValue is what moves the reader past the null
        // before returning; no ResponseMessage is created in this case.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseMessage object = new ResponseMessage();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        // Throws IllegalStateException if the value is neither null nor an object, for example a
        // JSON array or string.
        jsonReader.beginObject();
        // One pass per key-value pair. If a key repeats, its setter runs again and the later value
        // wins.
        while (jsonReader.hasNext()) {
            // readFieldIndex must consume the key, so that the reader is left on the value that
            // the peek below and the case bodies read.
            fieldIndex = nameReader.readFieldIndex(jsonReader);
            // Only looks at the value's token, leaving the value itself for the chosen case to
            // consume.
            sb = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 22:
                    // A non-null value ends its case with continue and a null one with break.
                    // Either way the loop moves to the next key, because nothing follows the
                    // switch in the loop body.
                    if (sb) {
                        object.setInputState((InputState) gson.getAdapter(TypeToken.get(InputState.class)).read(jsonReader));
                        continue;
                    } else {
                        object.setInputState(null);
                        // nextNull consumes the null token. Setting the property alone would leave
                        // the reader on the value, and the next readFieldIndex would not find a
                        // key.
                        jsonReader.nextNull();
                        break;
                    }
                case 31:
                    if (sb) {
                        // Strings are taken as they are. nextString returns a JSON number as its
                        // text, e.g. 12345 gives "12345", and a boolean becomes "true" or "false".
                        // An object or array makes nextString throw IllegalStateException.
                        object.setContactId((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setContactId(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 40:
                    if (sb) {
                        object.setMsgId((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setMsgId(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 48:
                    if (sb) {
                        object.setFrom((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setFrom(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 58:
                    if (sb) {
                        object.setText((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setText(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 80:
                    if (sb) {
                        // typingDisabled follows the same text rule, so a JSON true is stored as
                        // the string "true".
                        object.setTypingDisabled((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setTypingDisabled(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 85:
                    if (sb) {
                        object.setStatus((StatusMessage) gson.getAdapter(TypeToken.get(StatusMessage.class)).read(jsonReader));
                        continue;
                    } else {
                        object.setStatus(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 87:
                    if (sb) {
                        // The accepted JSON forms for npsLikeDislike are whatever gson's Boolean
                        // adapter takes, not the string rule used elsewhere in this switch.
                        object.setNpsLikeDislike((Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        continue;
                    } else {
                        object.setNpsLikeDislike(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 90:
                    if (sb) {
                        object.setTo((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setTo(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 97:
                    if (sb) {
                        object.setClientCtrl((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setClientCtrl(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 98:
                    if (sb) {
                        object.setClientName((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setClientName(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 104:
                    if (sb) {
                        object.setOrigem((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setOrigem(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 127:
                    if (sb) {
                        object.setCpf((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setCpf(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 135:
                    if (sb) {
                        object.setHashId((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setHashId(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 151:
                    if (sb) {
                        object.setEvent((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setEvent(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 164:
                    if (sb) {
                        object.setType((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setType(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 175:
                    if (sb) {
                        object.setInteractionId((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setInteractionId(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 182:
                    if (sb) {
                        object.setTenantId((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setTenantId(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 206:
                    if (sb) {
                        object.setDate((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setDate(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 211:
                    if (sb) {
                        object.setNickname((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setNickname(null);
                        jsonReader.nextNull();
                        break;
                    }
                // An index with no case, such as one for a key this class does not know, skips the
                // whole value, including a nested object or array, so extra keys are ignored.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace once hasNext reports no more pairs, leaving the reader just
        // after this object.
        jsonReader.endObject();
        return object;
    }

}
