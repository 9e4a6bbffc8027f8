/*
 * Adapts WorkManager's ConstraintController to two package-private checks that subclasses
 * implement. The framework's hasConstraint and isConstrained are final here and delegate to them.
 */
package dop;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * WorkManager's ConstraintController under the name its controllers extend: they implement its two
 * checks as isBlocking (the tracked value constrains the work) and appliesTo (the work asks for it).
 */
public abstract class TrackerAdapter extends ConstraintController<Object> {
    @SuppressWarnings("unchecked")
    TrackerAdapter(ConstraintTracker<?> tracker) {
        // The unchecked cast lets a tracker of any value type be passed; isBlocking then receives
        // the tracked value as Object.
        super((ConstraintTracker<Object>) tracker);
    }

    abstract boolean isBlocking(Object state);

    abstract boolean appliesTo(WorkSpec spec);

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return appliesTo(workSpec);
    }

    @Override
    public final boolean isConstrained(Object value) {
        return isBlocking(value);
    }
}
