package dop;

public final class ItemCallbackRegistry extends ItemAdapterBase<ObservableItem.Listener, ObservableItem, Void> {
    private static final ItemAdapterBase.Notifier<ObservableItem.Listener, ObservableItem, Void> notifier = new ItemAdapterBase.Notifier<ObservableItem.Listener, ObservableItem, Void>() {
        @Override
        public final void dispatch(final ObservableItem.Listener listener, final ObservableItem item, final int arg) {
            listener.onChanged(item, arg);
        }
    };

    public ItemCallbackRegistry() {
        super(notifier);
    }
}
