/*
 * A Runnable that stores a TaskCallback for callers to read; running it calls
 * Collections.emptyList.
 */
package crypto;

import dop.TaskCallback;

import java.util.Collections;

public final class EmptyListTask implements Runnable {
    public final TaskCallback callback;

    public EmptyListTask(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Collections.emptyList();
    }
}
