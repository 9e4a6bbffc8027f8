/*
 * Shares one value of type T with registered listeners and runs its source only while at least one
 * listener exists. The first addListener reads the value with readState and calls startTracking;
 * removing the last listener calls stopTracking. Subclasses report changes through setState, which
 * delivers them to a snapshot of the listeners on the task executor's main executor. The listener
 * set and the state are changed only under a private lock.
 */
package dop;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class StateTracker<T> {
    private static final String TAG = AppLogger.tagFor("ConstraintTracker");
    protected final Context appContext;
    private final Object lock = new Object();
    T state;
    @NonNull
    private final Set<Listener<T>> listeners = new LinkedHashSet<Listener<T>>();
    protected final TaskExecutor taskExecutor;

    StateTracker(@NonNull Context context, @NonNull TaskExecutor executor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = executor;
    }

    public final void addListener(@NonNull Listener<T> listener) {
        synchronized (this.lock) {
            // A duplicate add returns false, so the listener gets no extra callback and tracking
            // is not restarted.
            if (this.listeners.add(listener)) {
                if (this.listeners.size() == 1) {
                    this.state = this.readState();
                    AppLogger.get().debug(TAG,
                            String.format("%s: initial state = %s", this.getClass().getSimpleName(), this.state));
                    this.startTracking();
                }
                // A new listener gets the current value at once, on the calling thread, while the
                // lock is held.
                listener.onStateChanged(this.state);
            }
        }
    }

    public final void removeListener(@NonNull final Listener<T> listener) {
        synchronized (this.lock) {
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.stopTracking();
            }
        }
    }

    public final void setState(@Nullable T value) {
        synchronized (this.lock) {
            final T value2 = this.state;
            // Values equal by reference or by equals are ignored, including null after null; a
            // change away from null always proceeds.
            if (value2 == value || value2 != null && value2.equals(value)) {
                return;
            }
            this.state = value;
            // The snapshot is taken under the lock, so listeners added or removed afterwards do
            // not affect this delivery.
            final List<Listener<T>> listenersCopy = new ArrayList<Listener<T>>(this.listeners);
            this.taskExecutor.getMainExecutor().execute(new Runnable(){

                @Override
                public final void run() {
                    for (Listener<T> listener : listenersCopy) {
                        // Reads the field when the task runs, so two quick setState calls can both
                        // deliver the later value.
                        listener.onStateChanged(StateTracker.this.state);
                    }
                }
            });
        }
    }

    public abstract void stopTracking();

    public abstract T readState();

    public abstract void startTracking();

}
