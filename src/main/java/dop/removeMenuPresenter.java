package dop;

import java.util.concurrent.Executor;

final class removeMenuPresenter implements setSplitBackground, getHeaderIcon {
    private final setDefaultShowAsAction.Default extraCallbackWithResult;
    private final setSplitBackground onMessageChannelReady;
    private final Executor onNavigationEvent;

    removeMenuPresenter(setSplitBackground delegate, setDefaultShowAsAction.Default defaultType, Executor executor) {
        this.onMessageChannelReady = delegate;
        this.extraCallbackWithResult = defaultType;
        this.onNavigationEvent = executor;
    }

    @Override
    public final String onMessageChannelReady() {
        return this.onMessageChannelReady.onMessageChannelReady();
    }

    @Override
    public final void extraCallbackWithResult(boolean enabled) {
        this.onMessageChannelReady.extraCallbackWithResult(enabled);
    }

    @Override
    public final setCustomView onNavigationEvent() {
        return new onItemActionRequestChanged(this.onMessageChannelReady.onNavigationEvent(), this.extraCallbackWithResult, this.onNavigationEvent);
    }

    @Override
    public final setCustomView extraCallbackWithResult() {
        return new onItemActionRequestChanged(this.onMessageChannelReady.extraCallbackWithResult(), this.extraCallbackWithResult, this.onNavigationEvent);
    }

    @Override
    public final void close() {
        this.onMessageChannelReady.close();
    }

    @Override
    public final setSplitBackground ICustomTabsCallback() {
        return this.onMessageChannelReady;
    }
}
