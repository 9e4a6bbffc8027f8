/*
 * Tracks the ids of the work specs a subclass accepts and relays a tracker's constraint value to a
 * listener. update rebuilds the id list, stays registered with the tracker only while that list
 * has entries, and then dispatches the last stored value. onConstraintChanged stores each new
 * value and dispatches it the same way. dispatch reports the ids as updated when the value is null
 * or matches, and as removed otherwise.
 */
package dop;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;
import java.util.List;

public abstract class SelectionHolder<T> implements ConstraintListener<T> {
    public final List<String> names = new ArrayList<>();
    public ConstraintTracker<T> strategy;
    public T value;
    public Listener listener;

    SelectionHolder(ConstraintTracker<T> strategy) {
        this.strategy = strategy;
    }

    public final void update(Iterable<WorkSpec> items) {
        // Clearing first drops ids from earlier calls; duplicates in the input are kept.
        names.clear();
        for (WorkSpec item : items) {
            if (accepts(item)) {
                names.add(item.id);
            }
        }
        // Unregistering when nothing is accepted stops callbacks for an empty set.
        if (names.isEmpty()) {
            strategy.removeListener(this);
        } else {
            strategy.addListener(this);
        }
        // value stays null until the first change arrives, and a null value is reported as
        // updated.
        dispatch(listener, value);
    }

    public final void dispatch(Listener listener, T msg) {
        // Nothing is reported when there are no ids or no listener.
        if (names.isEmpty() || listener == null) {
            return;
        }
        if (msg == null || matches(msg)) {
            listener.onUpdated(names);
        } else {
            listener.onRemoved(names);
        }
    }

    @Override
    public final void onConstraintChanged(T value) {
        this.value = value;
        dispatch(listener, value);
    }

    public abstract boolean matches(T msg);

    abstract boolean accepts(WorkSpec item);

    public interface Listener {
        /**
         * Called with the collected names when the current value is null or matches.
         */
        void onUpdated(List<String> items);

        /**
         * Called with the collected names when the current value does not match.
         */
        void onRemoved(List<String> items);
    }
}
