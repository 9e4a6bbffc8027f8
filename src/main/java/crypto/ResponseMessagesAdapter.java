/*
 * Converts ResponseMessages objects to and from JSON, with fieldWriter writing keys from numeric
 * indices and nameReader turning keys back into indices that a switch routes to setters. Most
 * properties are strings. error is a Boolean, while inputState, status and the messages list go to
 * adapters obtained from gson or through AdapterFactory. The class keeps nothing of its own
 * besides its three constructor arguments.
 */
package crypto;

import dop.ResponseMessageList;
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
import itau.com.avimessenger.feature.message.model.response.ResponseMessages;

import java.util.List;

public final class ResponseMessagesAdapter extends setOnResizeListener implements Codec {
    private Gson gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseMessagesAdapter(Gson gson, NameReader nameReader, FieldWriter fieldWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Serializes value, which must be null or a ResponseMessages, any other type failing at the
     * cast. Keys are emitted alphabetically from contactId to tenantId.
     */
    @Override
    public final void ICustomTabsCallback(JsonWriter jsonWriter, Object value) throws IOException {
        ResponseMessages object;
        Gson gson;
        FieldWriter fieldWriter;
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        object = (ResponseMessages) value;
        gson = this.gson;
        fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // a field is written unless it refers back to the object itself
        if ((Object) object != object.getContactId()) {
            fieldWriter.writeFieldName(jsonWriter, 167);
            jsonWriter.value(object.getContactId());
        }
        if ((Object) object != object.getDirection()) {
            fieldWriter.writeFieldName(jsonWriter, 33);
            jsonWriter.value(object.getDirection());
        }
        if ((Object) object != object.getError()) {
            fieldWriter.writeFieldName(jsonWriter, 77);
            // error is written here under 77 and read back under 133 through gson's Boolean
            // adapter, while 77 on the read side means messages.
            jsonWriter.value(object.getError());
        }
        if ((Object) object != object.getHashId()) {
            fieldWriter.writeFieldName(jsonWriter, 89);
            jsonWriter.value(object.getHashId());
        }
        if ((Object) object != object.getInputState()) {
            fieldWriter.writeFieldName(jsonWriter, 114);
            AdapterFactory.adapterFor(gson, InputState.class, object.getInputState()).write(jsonWriter, object.getInputState());
        }
        if ((Object) object != object.getMessages()) {
            fieldWriter.writeFieldName(jsonWriter, 159);
            // The same ResponseMessageList is used when reading, so messages uses one list
            // type in both directions.
            AdapterFactory.extraCallbackWithResult(gson, new ResponseMessageList(), object.getMessages()).write(jsonWriter, object.getMessages());
        }
        if ((Object) object != object.getMsgId()) {
            fieldWriter.writeFieldName(jsonWriter, 54);
            jsonWriter.value(object.getMsgId());
        }
        if ((Object) object != object.getStatus()) {
            fieldWriter.writeFieldName(jsonWriter, 146);
            AdapterFactory.adapterFor(gson, StatusMessage.class, object.getStatus()).write(jsonWriter, object.getStatus());
        }
        if ((Object) object != object.getTenantId()) {
            fieldWriter.writeFieldName(jsonWriter, 14);
            jsonWriter.value(object.getTenantId());
        }
        jsonWriter.endObject();
    }

    /**
     * Builds a ResponseMessages from the next JSON object, returns null for a JSON null, and
     * leaves properties whose keys are absent as the constructor set them.
     */
    @Override
    public final Object ICustomTabsCallback(JsonReader jsonReader) throws IOException {
        int fieldIndex;
        boolean sb;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseMessages object = new ResponseMessages();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            fieldIndex = nameReader.readFieldIndex(jsonReader);
            sb = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 22:
                    if (sb) {
                        object.setInputState((InputState) gson.getAdapter(TypeToken.get(InputState.class)).read(jsonReader));
                        continue;
                    } else {
                        object.setInputState(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 31:
                    if (sb) {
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
                case 77:
                    if (sb) {
                        // The adapter's result goes in through a raw List cast, so element types
                        // are not checked here. A JSON null for messages sets the list to null,
                        // not to an empty list.
                        object.setMessages((List) gson.getAdapter(new ResponseMessageList()).read(jsonReader));
                        continue;
                    } else {
                        object.setMessages(null);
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
                case 133:
                    if (sb) {
                        // Reads error with gson's Boolean adapter, so its accepted forms are that
                        // adapter's rather than the text rule the string properties use.
                        object.setError((Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        continue;
                    } else {
                        object.setError(null);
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
                case 143:
                    if (sb) {
                        // direction follows the text rule of the other strings: a JSON false is
                        // stored as "false", and a number as its text.
                        object.setDirection((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setDirection(null);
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
                // Unknown indices skip their whole value, so keys this class has no case for do
                // not stop the read.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace after the last pair and returns the filled object.
        jsonReader.endObject();
        return object;
    }
}
