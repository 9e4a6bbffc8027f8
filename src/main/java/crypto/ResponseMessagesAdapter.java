package crypto;

import dop.ErrorsEmptyActivity;
import dop.OnCheckedChanged;
import dop.OnClick;
import dop.OnFocusChange;
import dop.OnItemClick;
import dop.setOnResizeListener;
import itau.com.avimessenger.feature.message.model.InputState;
import itau.com.avimessenger.feature.message.model.StatusMessage;
import itau.com.avimessenger.feature.message.model.response.ResponseMessages;

import java.util.List;

/**
 * Writes and reads ResponseMessages field by field. gson supplies adapters for nested types,
 * nameReader is used only when reading and fieldWriter only when writing.
 */
public final class ResponseMessagesAdapter extends setOnResizeListener implements Codec {
    private ErrorsEmptyActivity gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseMessagesAdapter(ErrorsEmptyActivity gson, NameReader nameReader, FieldWriter fieldWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void ICustomTabsCallback(OnClick jsonWriter, Object value) {
        ResponseMessages object;
        ErrorsEmptyActivity gson;
        FieldWriter fieldWriter;
        // A null value gets this single call, and neither extraCallback nor the closing
        // onNavigationEvent is called.
        if (value == null) {
            jsonWriter.onPostMessage();
            return;
        }
        object = (ResponseMessages) value;
        gson = this.gson;
        fieldWriter = this.fieldWriter;
        jsonWriter.extraCallback();
        // a field is written unless it refers back to the object itself
        if ((Object) object != object.contactId) {
            fieldWriter.writeFieldName(jsonWriter, 167);
            jsonWriter.ICustomTabsCallback(object.contactId);
        }
        if ((Object) object != object.direction) {
            fieldWriter.writeFieldName(jsonWriter, 33);
            jsonWriter.ICustomTabsCallback(object.direction);
        }
        if ((Object) object != object.error) {
            fieldWriter.writeFieldName(jsonWriter, 77);
            // error is a Boolean and uses the onNavigationEvent(Boolean) overload, not the write
            // used for the string fields.
            jsonWriter.onNavigationEvent(object.error);
        }
        if ((Object) object != object.hashId) {
            fieldWriter.writeFieldName(jsonWriter, 89);
            jsonWriter.ICustomTabsCallback(object.hashId);
        }
        if ((Object) object != object.inputState) {
            fieldWriter.writeFieldName(jsonWriter, 114);
            AdapterFactory.adapterFor(gson, InputState.class, object.inputState).ICustomTabsCallback(jsonWriter, object.inputState);
        }
        if ((Object) object != object.messages) {
            fieldWriter.writeFieldName(jsonWriter, 159);
            // The same ResponseMessageListType is used when reading, so messages uses one list
            // type in both directions.
            AdapterFactory.adapterFor(gson, new ResponseMessageListType(), object.messages).ICustomTabsCallback(jsonWriter, object.messages);
        }
        if ((Object) object != object.msgId) {
            fieldWriter.writeFieldName(jsonWriter, 54);
            jsonWriter.ICustomTabsCallback(object.msgId);
        }
        if ((Object) object != object.status) {
            fieldWriter.writeFieldName(jsonWriter, 146);
            AdapterFactory.adapterFor(gson, StatusMessage.class, object.status).ICustomTabsCallback(jsonWriter, object.status);
        }
        if ((Object) object != object.tenantId) {
            fieldWriter.writeFieldName(jsonWriter, 14);
            jsonWriter.ICustomTabsCallback(object.tenantId);
        }
        // Must stay after the last field write, matching the extraCallback call before the first.
        jsonWriter.onNavigationEvent();
    }

    @Override
    public final Object ICustomTabsCallback(OnCheckedChanged jsonReader) {
        int fieldIndex;
        boolean sb;
        // A JSON null gives null without creating a ResponseMessages. It ends with the same
        // mayLaunchUrl() call the default branch makes for unknown names.
        if (jsonReader.getDefaultImpl() == OnFocusChange.NULL) {
            jsonReader.mayLaunchUrl();
            return null;
        }
        ResponseMessages object = new ResponseMessages();
        ErrorsEmptyActivity gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.onMessageChannelReady();
        // A name missing from the input leaves its field as the constructor set it. A repeated
        // name overwrites the earlier value.
        while (jsonReader.ICustomTabsCallback$Default()) {
            fieldIndex = nameReader.readFieldIndex(jsonReader);
            // Tested after the name is read, so it refers to this field's value, not to the name.
            sb = jsonReader.getDefaultImpl() != OnFocusChange.NULL;
            // Cases are keyed by read id, not by name. Adding a field needs both a case here and a
            // write id above.
            switch (fieldIndex) {
                case 22:
                    if (sb) {
                        object.inputState = (InputState) gson.extraCallback(OnItemClick.get(InputState.class)).ICustomTabsCallback(jsonReader);
                        continue;
                    } else {
                        object.inputState = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        // break only ends the switch; the loop goes on to the next name exactly as
                        // with continue.
                        break;
                    }
                case 31:
                    if (sb) {
                        // A boolean token is stored as its text: true becomes "true".
                        object.contactId = (jsonReader.getDefaultImpl() != OnFocusChange.BOOLEAN) ? jsonReader.onTransact() : Boolean.toString(jsonReader.ICustomTabsCallback$Stub());
                        continue;
                    } else {
                        object.contactId = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 40:
                    if (sb) {
                        object.msgId = (jsonReader.getDefaultImpl() != OnFocusChange.BOOLEAN) ? jsonReader.onTransact() : Boolean.toString(jsonReader.ICustomTabsCallback$Stub());
                        continue;
                    } else {
                        object.msgId = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 77:
                    if (sb) {
                        // The raw List cast does not check the element types.
                        object.messages = (List) gson.extraCallback(new ResponseMessageListType()).ICustomTabsCallback(jsonReader);
                        continue;
                    } else {
                        object.messages = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 85:
                    if (sb) {
                        object.status = (StatusMessage) gson.extraCallback(OnItemClick.get(StatusMessage.class)).ICustomTabsCallback(jsonReader);
                        continue;
                    } else {
                        object.status = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 133:
                    if (sb) {
                        // A null token leaves error as null, not false.
                        object.error = (Boolean) gson.extraCallback(OnItemClick.get(Boolean.class)).ICustomTabsCallback(jsonReader);
                        continue;
                    } else {
                        object.error = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 135:
                    if (sb) {
                        object.hashId = (jsonReader.getDefaultImpl() != OnFocusChange.BOOLEAN) ? jsonReader.onTransact() : Boolean.toString(jsonReader.ICustomTabsCallback$Stub());
                        continue;
                    } else {
                        object.hashId = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 143:
                    if (sb) {
                        object.direction = (jsonReader.getDefaultImpl() != OnFocusChange.BOOLEAN) ? jsonReader.onTransact() : Boolean.toString(jsonReader.ICustomTabsCallback$Stub());
                        continue;
                    } else {
                        object.direction = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                case 182:
                    if (sb) {
                        object.tenantId = (jsonReader.getDefaultImpl() != OnFocusChange.BOOLEAN) ? jsonReader.onTransact() : Boolean.toString(jsonReader.ICustomTabsCallback$Stub());
                        continue;
                    } else {
                        object.tenantId = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                // Unknown names are passed to mayLaunchUrl() and otherwise ignored, so extra input
                // fields do not fail the read.
                default:
                    jsonReader.mayLaunchUrl();
                    continue;
            }
        }
        jsonReader.extraCallbackWithResult();
        return object;
    }
}
