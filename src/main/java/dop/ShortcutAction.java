/*
 * A Runnable that stores an action handler. Running it never reads the handler and changes no
 * state.
 */
package dop;

import java.util.Collections;

public final class ShortcutAction implements Runnable {

    public final ActionHandler actionHandler;

    public ShortcutAction(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public final void run() {
        // The result is discarded
        Collections.emptyList();
    }
}
