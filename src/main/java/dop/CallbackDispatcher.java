/*
 * Hands a pending request to a delayed callback on the handler, acting only when the latest
 * request time is newer than the last dispatch time.
 */
package dop;

import android.os.Handler;

final class CallbackDispatcher {
    private final Handler handler;
    private final Product source;

    long retryDelay, lastRequestTime, lastDispatchTime;
    final long createdAt;

    CallbackDispatcher(Handler handler, Product source) {
        this.source = source;
        this.handler = handler;
        this.createdAt = Modality.onTransact();
    }

    final void dispatch() {
        // An equal or older request time means nothing is pending, so repeated calls after one
        // dispatch do nothing until lastRequestTime moves forward.
        if (lastRequestTime <= lastDispatchTime) return;
        Product.Callback callback = source.onMessageChannelReady();
        if (retryDelay > 0 && callback instanceof Product.DelayedCallback) {
            long requestTime = lastRequestTime;
            final Product.DelayedCallback delayedCallback = (Product.DelayedCallback) callback;

            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            // Only this branch advances lastDispatchTime; if retryDelay is zero or the callback is
            // not delayed, the request stays pending and the next dispatch call tries again.
            lastDispatchTime = lastRequestTime;
        }
    }
}
