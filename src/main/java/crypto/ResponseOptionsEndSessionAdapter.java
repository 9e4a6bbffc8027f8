package crypto;

import dop.ErrorsEmptyActivity;
import dop.OnCheckedChanged;
import dop.OnClick;
import dop.OnFocusChange;
import dop.OnItemClick;
import dop.setOnResizeListener;
import itau.com.avimessenger.feature.message.model.response.ResponseOptionsEndSession;
import itau.com.avimessenger.socket.model.Next;

/**
 * Writes and reads ResponseOptionsEndSession as a JSON object with label and next. The three
 * collaborators are set only in the constructor and never reassigned.
 */
public final class ResponseOptionsEndSessionAdapter extends setOnResizeListener implements Codec {
    private ErrorsEmptyActivity gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseOptionsEndSessionAdapter(ErrorsEmptyActivity gson, NameReader nameReader, FieldWriter fieldWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void ICustomTabsCallback(OnClick jsonWriter, Object value) {
        ResponseOptionsEndSession object;
        ErrorsEmptyActivity gson;
        FieldWriter fieldWriter;
        if (value == null) {
            jsonWriter.onPostMessage();
            return;
        }
        object = (ResponseOptionsEndSession) value;
        gson = this.gson;
        fieldWriter = this.fieldWriter;
        jsonWriter.extraCallback();
        // a field is written unless it refers back to the object itself
        if ((Object) object != object.label) {
            fieldWriter.writeFieldName(jsonWriter, 43);
            jsonWriter.ICustomTabsCallback(object.label);
        }
        if ((Object) object != object.next) {
            fieldWriter.writeFieldName(jsonWriter, 183);
            // The adapter for writing is picked with the value passed in, while reading looks it
            // up by the declared Next.class only.
            AdapterFactory.adapterFor(gson, Next.class, object.next).ICustomTabsCallback(jsonWriter, object.next);
        }
        jsonWriter.onNavigationEvent();
    }

    @Override
    public final Object ICustomTabsCallback(OnCheckedChanged jsonReader) {
        int fieldIndex;
        boolean sb;
        // A JSON null gives a null result through the same mayLaunchUrl() call the default branch
        // makes for unknown names.
        if (jsonReader.getDefaultImpl() == OnFocusChange.NULL) {
            jsonReader.mayLaunchUrl();
            return null;
        }
        ResponseOptionsEndSession object = new ResponseOptionsEndSession();
        ErrorsEmptyActivity gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.onMessageChannelReady();
        while (jsonReader.ICustomTabsCallback$Default()) {
            fieldIndex = nameReader.readFieldIndex(jsonReader);
            sb = jsonReader.getDefaultImpl() != OnFocusChange.NULL;
            switch (fieldIndex) {
                case 134:
                    if (sb) {
                        object.next = (Next) gson.extraCallback(OnItemClick.get(Next.class)).ICustomTabsCallback(jsonReader);
                        continue;
                    } else {
                        object.next = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        // break only leaves the switch; the loop then reads the next name, just as
                        // continue would.
                        break;
                    }
                case 192:
                    if (sb) {
                        // A boolean token is stored as its text, so true becomes "true".
                        object.label = (jsonReader.getDefaultImpl() != OnFocusChange.BOOLEAN) ? jsonReader.onTransact() : Boolean.toString(jsonReader.ICustomTabsCallback$Stub());
                        continue;
                    } else {
                        object.label = null;
                        jsonReader.ICustomTabsCallback$Stub$Proxy();
                        break;
                    }
                default:
                    jsonReader.mayLaunchUrl();
                    continue;
            }
        }
        jsonReader.extraCallbackWithResult();
        return object;
    }
}
