package dop;

import itau.com.avimessenger.feature.message.model.response.ResponseItemRejoinedContact;
import itau.com.avimessenger.feature.subject.model.response.ResponseSubject;

public final class increaseRetries extends setOnResizeListener implements Codec {
    private ErrorsEmptyActivity activity;
    private FieldWriter fieldWriter;
    private NameReader nameReader;

    public increaseRetries(ErrorsEmptyActivity activity, NameReader nameReader, FieldWriter fieldWriter) {
        this.activity = activity;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null account is written as a null token, with no object wrapper.
     */
    public final void ICustomTabsCallback(OnClick writer, Object obj) {
        if (obj == null) {
            writer.onPostMessage();
            return;
        }
        ResponseItemRejoinedContact account = (ResponseItemRejoinedContact) obj;
        ErrorsEmptyActivity activity = this.activity;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.extraCallback();
        if (account.item != account) {
            // 141 identifies the "item" field for the writer
            fieldWriter.ICustomTabsCallback(writer, 141);
            Class<ResponseSubject> cls = ResponseSubject.class;
            ResponseSubject subject = account.item;
            AdapterFactory.extraCallbackWithResult(activity, cls, subject).ICustomTabsCallback(writer, subject);
        }
        // Closes the object opened before the field loop, even when no field was written.
        writer.onNavigationEvent();
    }

    /**
     * A leading null token is consumed and yields null instead of an empty account.
     */
    public final Object ICustomTabsCallback(OnCheckedChanged reader) {
        if (reader.getDefaultImpl() == OnFocusChange.NULL) {
            reader.mayLaunchUrl();
            return null;
        }
        ResponseItemRejoinedContact account = new ResponseItemRejoinedContact();
        ErrorsEmptyActivity activity = this.activity;
        NameReader nameReader = this.nameReader;
        reader.onMessageChannelReady();
        while (true) {
            boolean hasNext = reader.ICustomTabsCallback$Default();
            if (!hasNext) {
                break;
            }
            int fieldId = nameReader.extraCallbackWithResult(reader);
            // Checked before the field is read, so an explicit null can be consumed without
            // calling the nested adapter.
            boolean present = reader.getDefaultImpl() != OnFocusChange.NULL;
            // 19 identifies the "item" field; anything else is skipped
            if (fieldId == 19) {
                if (present) {
                    account.item = (ResponseSubject) activity.extraCallback(OnItemClick.get(ResponseSubject.class)).ICustomTabsCallback(reader);
                } else {
                    account.item = null;
                    reader.ICustomTabsCallback$Stub$Proxy();
                }
            } else {
                // Unknown fields are consumed and dropped, so extra input does not fail the read.
                reader.mayLaunchUrl();
            }
        }
        // Ends the object only after the loop has drained every field.
        reader.extraCallbackWithResult();
        return account;
    }
}
