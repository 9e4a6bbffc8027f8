/*
 * Holds data-binding property-change listeners and delivers each notification through one shared,
 * stateless notifier. The notifier passes the sender and the int argument straight to
 * onPropertyChanged as the property id and ignores the Void argument.
 */
package dop;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

public final class ItemCallbackRegistry extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> notifier = new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public final void onNotifyCallback(final Observable.OnPropertyChangedCallback listener, final Observable item, final int arg, final Void unused) {
            listener.onPropertyChanged(item, arg);
        }
    };

    public ItemCallbackRegistry() {
        super(notifier);
    }
}
