/*
 * Groups a dispatcher, a name and an item list into a Runnable, but run has an empty body, so
 * running it does nothing.
 */
package dop;

import java.util.List;

public final class DispatchTask implements Runnable {

    public final Dispatcher dispatcher;
    public final String name;
    public final List items;

    public DispatchTask(Dispatcher dispatcher, String name, List items) {
        this.dispatcher = dispatcher;
        this.name = name;
        this.items = items;
    }

    @Override public final void run() {
      }
}
