package dop;

import java.util.concurrent.Executor;

final class removeItemAt implements setSplitBackground.ICustomTabsCallback {
    private final setSplitBackground.ICustomTabsCallback delegate;
    private final Executor executor;
    private final setDefaultShowAsAction.Default defaultType;

    removeItemAt(setSplitBackground.ICustomTabsCallback delegate, setDefaultShowAsAction.Default defaultType, Executor executor) {
        this.delegate = delegate;
        this.defaultType = defaultType;
        this.executor = executor;
    }

    @Override
    public final setSplitBackground extraCallbackWithResult(setSplitBackground.onNavigationEvent event) {
        return new removeMenuPresenter(this.delegate.extraCallbackWithResult(event), this.defaultType, this.executor);
    }
}
