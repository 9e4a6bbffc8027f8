package dop;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferMessage;

public final class findOrderId extends setOnResizeListener implements Codec {
    private ErrorsEmptyActivity activity;
    private NameReader reader;
    private FieldWriter writer;

    public findOrderId(ErrorsEmptyActivity activity, NameReader reader, FieldWriter writer) {
        super();
        this.activity = activity;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void ICustomTabsCallback(OnClick output, Object value) {
        if(value == null) {
            output.onPostMessage();
            return;
        }
        ((OrchestratedTransferMessage)value).onMessageChannelReady(this.activity, output, this.writer);
    }

    @Override
    public final Object ICustomTabsCallback(OnCheckedChanged input) {
        if(input.getDefaultImpl() == OnFocusChange.NULL) {
            input.mayLaunchUrl();
            return null;
        }
        OrchestratedTransferMessage message = new OrchestratedTransferMessage();
        message.onNavigationEvent(this.activity, input, this.reader);
        return message;
    }
}
