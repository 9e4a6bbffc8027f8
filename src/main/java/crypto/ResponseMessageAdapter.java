package crypto;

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

/**
 * Writes and reads ResponseMessage field by field. gson supplies adapters for InputState,
 * StatusMessage and Boolean, nameReader is used only when reading and fieldWriter only when
 * writing. All three are set only in the constructor.
 */
public final class ResponseMessageAdapter extends setOnResizeListener implements Codec {

    private Gson gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseMessageAdapter(Gson gson, NameReader nameReader, FieldWriter fieldWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void ICustomTabsCallback(JsonWriter jsonWriter, Object value) {
        ResponseMessage object;
        Gson gson;
        FieldWriter fieldWriter;
        // A null value gets this single call, and neither extraCallback nor the closing
        // onNavigationEvent is called.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        object = (ResponseMessage) value;
        gson = this.gson;
        fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // a field is written unless it refers back to the object itself
        if ((Object) object != object.clientCtrl) {
            fieldWriter.writeFieldName(jsonWriter, 87);
            jsonWriter.ICustomTabsCallback(object.clientCtrl);
        }
        if ((Object) object != object.clientName) {
            fieldWriter.writeFieldName(jsonWriter, 111);
            jsonWriter.ICustomTabsCallback(object.clientName);
        }
        if ((Object) object != object.contactId) {
            fieldWriter.writeFieldName(jsonWriter, 167);
            jsonWriter.ICustomTabsCallback(object.contactId);
        }
        if ((Object) object != object.cpf) {
            fieldWriter.writeFieldName(jsonWriter, 26);
            jsonWriter.ICustomTabsCallback(object.cpf);
        }
        if ((Object) object != object.date) {
            fieldWriter.writeFieldName(jsonWriter, 197);
            jsonWriter.ICustomTabsCallback(object.date);
        }
        if ((Object) object != object.event) {
            fieldWriter.writeFieldName(jsonWriter, 45);
            jsonWriter.ICustomTabsCallback(object.event);
        }
        if ((Object) object != object.from) {
            fieldWriter.writeFieldName(jsonWriter, 140);
            jsonWriter.ICustomTabsCallback(object.from);
        }
        if ((Object) object != object.hashId) {
            fieldWriter.writeFieldName(jsonWriter, 89);
            jsonWriter.ICustomTabsCallback(object.hashId);
        }
        if ((Object) object != object.inputState) {
            fieldWriter.writeFieldName(jsonWriter, 114);
            // The adapter for writing is chosen with the actual inputState value, while reading
            // looks it up by InputState.class only.
            AdapterFactory.adapterFor(gson, InputState.class, object.inputState).ICustomTabsCallback(jsonWriter, object.inputState);
        }
        if ((Object) object != object.interactionId) {
            fieldWriter.writeFieldName(jsonWriter, 162);
            jsonWriter.ICustomTabsCallback(object.interactionId);
        }
        if ((Object) object != object.msgId) {
            fieldWriter.writeFieldName(jsonWriter, 54);
            jsonWriter.ICustomTabsCallback(object.msgId);
        }
        if ((Object) object != object.nickname) {
            fieldWriter.writeFieldName(jsonWriter, 125);
            jsonWriter.ICustomTabsCallback(object.nickname);
        }
        if ((Object) object != object.npsLikeDislike) {
            fieldWriter.writeFieldName(jsonWriter, 124);
            // npsLikeDislike is a Boolean and uses the onNavigationEvent(Boolean) overload instead
            // of the string write.
            jsonWriter.onNavigationEvent(object.npsLikeDislike);
        }
        if ((Object) object != object.origem) {
            fieldWriter.writeFieldName(jsonWriter, 90);
            jsonWriter.ICustomTabsCallback(object.origem);
        }
        if ((Object) object != object.status) {
            fieldWriter.writeFieldName(jsonWriter, 146);
            AdapterFactory.adapterFor(gson, StatusMessage.class, object.status).ICustomTabsCallback(jsonWriter, object.status);
        }
        if ((Object) object != object.tenantId) {
            fieldWriter.writeFieldName(jsonWriter, 14);
            jsonWriter.ICustomTabsCallback(object.tenantId);
        }
        if ((Object) object != object.text) {
            fieldWriter.writeFieldName(jsonWriter, 1);
            jsonWriter.ICustomTabsCallback(object.text);
        }
        if ((Object) object != object.to) {
            fieldWriter.writeFieldName(jsonWriter, 154);
            jsonWriter.ICustomTabsCallback(object.to);
        }
        if ((Object) object != object.type) {
            fieldWriter.writeFieldName(jsonWriter, 46);
            jsonWriter.ICustomTabsCallback(object.type);
        }
        if ((Object) object != object.typingDisabled) {
            fieldWriter.writeFieldName(jsonWriter, 27);
            // typingDisabled is held as text (a boolean token was stored as "true" or "false"), so
            // it goes out through the string write like the other text fields.
            jsonWriter.ICustomTabsCallback(object.typingDisabled);
        }
        // Must stay after the last field write, matching the extraCallback call before the first.
        jsonWriter.endObject();
    }

    @Override
    public final Object ICustomTabsCallback(JsonReader jsonReader) {
        int fieldIndex;
        boolean sb;
        // A JSON null gives null without creating a ResponseMessage. It ends with the same
        // mayLaunchUrl() call the default branch makes for unknown names.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseMessage object = new ResponseMessage();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        // A name missing from the input leaves its field as the constructor set it. A repeated
        // name keeps only the last value read.
        while (jsonReader.hasNext()) {
            fieldIndex = nameReader.readFieldIndex(jsonReader);
            // Tested after the name is read, so it describes this field's value.
            sb = jsonReader.peek() != JsonToken.NULL;
            // Cases are keyed by read id in ascending order, not by name. A new field needs a case
            // here and a write id in the writer, and the two ids need not match.
            switch (fieldIndex) {
                case 22:
                    if (sb) {
                        object.inputState = (InputState) gson.extraCallback(TypeToken.get(InputState.class)).ICustomTabsCallback(jsonReader);
                        continue;
                    } else {
                        object.inputState = null;
                        jsonReader.nextNull();
                        // break only leaves the switch; the loop then reads the next name, just as
                        // continue does in the other branch.
                        break;
                    }
                case 31:
                    if (sb) {
                        // A boolean token is kept as its text, so true becomes "true". Any other
                        // non-null token is read through onTransact().
                        object.contactId = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.contactId = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 40:
                    if (sb) {
                        object.msgId = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.msgId = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 48:
                    if (sb) {
                        object.from = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.from = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 58:
                    if (sb) {
                        object.text = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.text = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 80:
                    if (sb) {
                        // A JSON null stores null here, not "false". So readers of typingDisabled
                        // must handle null, "true", "false" and any other text.
                        object.typingDisabled = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.typingDisabled = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 85:
                    if (sb) {
                        object.status = (StatusMessage) gson.extraCallback(TypeToken.get(StatusMessage.class)).ICustomTabsCallback(jsonReader);
                        continue;
                    } else {
                        object.status = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 87:
                    if (sb) {
                        // Read through gson's Boolean adapter, unlike the text fields. A null
                        // token leaves npsLikeDislike as null, not false.
                        object.npsLikeDislike = (Boolean) gson.extraCallback(TypeToken.get(Boolean.class)).ICustomTabsCallback(jsonReader);
                        continue;
                    } else {
                        object.npsLikeDislike = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 90:
                    if (sb) {
                        object.to = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.to = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 97:
                    if (sb) {
                        object.clientCtrl = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.clientCtrl = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 98:
                    if (sb) {
                        object.clientName = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.clientName = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 104:
                    if (sb) {
                        object.origem = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.origem = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 127:
                    if (sb) {
                        object.cpf = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.cpf = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 135:
                    if (sb) {
                        object.hashId = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.hashId = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 151:
                    if (sb) {
                        object.event = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.event = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 164:
                    if (sb) {
                        object.type = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.type = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 175:
                    if (sb) {
                        object.interactionId = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.interactionId = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 182:
                    if (sb) {
                        object.tenantId = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.tenantId = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 206:
                    if (sb) {
                        object.date = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.date = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 211:
                    if (sb) {
                        object.nickname = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        object.nickname = null;
                        jsonReader.nextNull();
                        break;
                    }
                // Unknown names are passed to mayLaunchUrl() and otherwise ignored, so extra
                // fields in the input do not fail the read.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return object;
    }

}
