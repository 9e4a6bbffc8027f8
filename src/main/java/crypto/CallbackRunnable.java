/*
 * Captures a dispatcher, an event index and a payload when built; run reads the dispatcher's
 * listener at run time, not at construction, and passes it the index and payload through onEvent.
 */
package crypto;

public final class CallbackRunnable implements Runnable {
    public final int index;
    public final Object payload;
    public final EventDispatcher dispatcher;

    public CallbackRunnable(EventDispatcher eventDispatcher, int i, Object obj) {
        this.dispatcher = eventDispatcher;
        this.index = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        int i = this.index;
        Object obj = this.payload;
        eventDispatcher.listener.onEvent(i, obj);
    }
}
