/*
 * Extends ListenableWorker with a runInForeground flag that only the final setter can change.
 * Subclasses still have to supply startWork, which ListenableWorker leaves abstract.
 */
package crypto;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * WorkManager's ListenableWorker under the name that WorkForegroundRunnable gives it, with the flag
 * that marks the work as running in foreground mode (work-runtime 2.8.1 keeps none on the worker).
 */
public abstract class WorkerRequest extends ListenableWorker {
    /**
     * Defaults to false until setRunInForeground is called.
     */
    private boolean runInForeground;

    public WorkerRequest(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    public final void setRunInForeground(boolean runInForeground) {
        this.runInForeground = runInForeground;
    }
}
