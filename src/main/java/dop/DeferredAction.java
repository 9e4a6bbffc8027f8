/*
 * Pairs an ActionTarget with a string tag in a Runnable whose fields are fixed at construction.
 */
package dop;

import java.util.ArrayList;

public final class DeferredAction implements Runnable {
    public final ActionTarget target;
    public final String tag;

    @Override
    public void run() {
        new ArrayList<>(0);
    }

    public DeferredAction(ActionTarget target, String tag) {
        this.target = target;
        this.tag = tag;
    }
}
