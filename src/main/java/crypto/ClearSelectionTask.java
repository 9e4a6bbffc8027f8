/*
 * Runnable that resets a shared SelectionState: holding the state's lock it clears the scheduled
 * flag, then holding the selection's lock it sets every selected entry to false and marks the
 * selection cleared.
 */
package crypto;

import java.util.Arrays;

public final class ClearSelectionTask implements Runnable {
    public final SelectionState state;

    public ClearSelectionTask(SelectionState state) {
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectionState state = this.state;
        synchronized (state) {
            state.scheduled = false;
            SelectionState.Selection remove = state.selection;
            synchronized (remove) {
                Arrays.fill(remove.selected, false);
                remove.cleared = true;
            }
        }
    }
}
