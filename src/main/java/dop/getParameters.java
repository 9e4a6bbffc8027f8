package dop;

import itau.com.avimessenger.feature.message.model.Session;
import itau.com.avimessenger.feature.message.model.request.Canal;
import itau.com.avimessenger.feature.message.model.request.RequestTransferToHuman;

public final class getParameters extends setOnResizeListener implements Codec {
    private ErrorsEmptyActivity activity;
    private FieldWriter fieldWriter;
    private NameReader nameReader;

    public getParameters(ErrorsEmptyActivity errorsEmptyActivity, NameReader nameReader, FieldWriter fieldWriter) {
        this.activity = errorsEmptyActivity;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void ICustomTabsCallback(OnClick writer, Object obj) {
        if (obj == null) {
            writer.onPostMessage();
            return;
        }
        RequestTransferToHuman requestTransferToHuman = (RequestTransferToHuman) obj;
        ErrorsEmptyActivity errorsEmptyActivity = this.activity;
        FieldWriter fieldWriter2 = this.fieldWriter;
        writer.extraCallback();
        if ((Object) requestTransferToHuman != requestTransferToHuman.eEmissor) {
            fieldWriter2.ICustomTabsCallback(writer, 79);
            writer.ICustomTabsCallback(requestTransferToHuman.eEmissor);
        }
        if ((Object) requestTransferToHuman != requestTransferToHuman.info) {
            fieldWriter2.ICustomTabsCallback(writer, 170);
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, Canal.class, requestTransferToHuman.info).ICustomTabsCallback(writer, requestTransferToHuman.info);
        }
        if ((Object) requestTransferToHuman != requestTransferToHuman.lastSession) {
            fieldWriter2.ICustomTabsCallback(writer, 135);
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, Session.class, requestTransferToHuman.lastSession).ICustomTabsCallback(writer, requestTransferToHuman.lastSession);
        }
        if ((Object) requestTransferToHuman != requestTransferToHuman.newSession) {
            fieldWriter2.ICustomTabsCallback(writer, 10);
            AdapterFactory.extraCallbackWithResult(errorsEmptyActivity, Session.class, requestTransferToHuman.newSession).ICustomTabsCallback(writer, requestTransferToHuman.newSession);
        }
        writer.onNavigationEvent();
    }

    @Override
    public final Object ICustomTabsCallback(OnCheckedChanged reader) {
        if (reader.getDefaultImpl() == OnFocusChange.NULL) {
            reader.mayLaunchUrl();
            return null;
        }
        RequestTransferToHuman requestTransferToHuman = new RequestTransferToHuman();
        ErrorsEmptyActivity errorsEmptyActivity = this.activity;
        NameReader nameReader2 = this.nameReader;
        reader.onMessageChannelReady();
        while (reader.ICustomTabsCallback$Default()) {
            int extraCallbackWithResult = nameReader2.extraCallbackWithResult(reader);
            boolean z = reader.getDefaultImpl() != OnFocusChange.NULL;
            if (extraCallbackWithResult != 4) {
                if (extraCallbackWithResult != 26) {
                    if (extraCallbackWithResult != 46) {
                        if (extraCallbackWithResult != 146) {
                            reader.mayLaunchUrl();
                        } else if (z) {
                            requestTransferToHuman.info = (Canal) errorsEmptyActivity.extraCallback(OnItemClick.get(Canal.class)).ICustomTabsCallback(reader);
                        } else {
                            requestTransferToHuman.info = null;
                            reader.ICustomTabsCallback$Stub$Proxy();
                        }
                    } else if (z) {
                        requestTransferToHuman.lastSession = (Session) errorsEmptyActivity.extraCallback(OnItemClick.get(Session.class)).ICustomTabsCallback(reader);
                    } else {
                        requestTransferToHuman.lastSession = null;
                        reader.ICustomTabsCallback$Stub$Proxy();
                    }
                } else if (z) {
                    requestTransferToHuman.eEmissor = reader.getDefaultImpl() != OnFocusChange.BOOLEAN ? reader.onTransact() : Boolean.toString(reader.ICustomTabsCallback$Stub());
                } else {
                    requestTransferToHuman.eEmissor = null;
                    reader.ICustomTabsCallback$Stub$Proxy();
                }
            } else if (z) {
                requestTransferToHuman.newSession = (Session) errorsEmptyActivity.extraCallback(OnItemClick.get(Session.class)).ICustomTabsCallback(reader);
            } else {
                requestTransferToHuman.newSession = null;
                reader.ICustomTabsCallback$Stub$Proxy();
            }
        }
        reader.extraCallbackWithResult();
        return requestTransferToHuman;
    }
}
