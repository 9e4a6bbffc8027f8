/*
 * Passes a stored Throwable to a Callback's onError when run, so the error report can be handed to
 * anything that executes Runnables.
 */
package dop;

public final class CallbackRunnable
        implements Runnable {
   public final AttributionResultHandler call;

    public final Callback callback;

    public final Throwable throwable;

    @Override
    public final void run() {
        // callback must be non-null or run throws NullPointerException.
        callback.onError(throwable);
    }

    public CallbackRunnable(AttributionResultHandler call, Callback callback,
                            Throwable throwable) {
        this.call = call;
        this.callback = callback;
        this.throwable = throwable;
    }
}
