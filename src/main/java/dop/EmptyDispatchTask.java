/*
 * A Runnable that holds a dispatcher; running it only calls Collections.emptyList and discards the
 * result.
 */
package dop;

import java.util.Collections;

public final class EmptyDispatchTask implements Runnable {

    public final Dispatcher dispatcher;

    @Override public final void run() {
      Collections.emptyList();
    }

    public EmptyDispatchTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
