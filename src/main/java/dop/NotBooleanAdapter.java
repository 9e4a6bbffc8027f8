/*
 * Adapts the battery charging tracker to a constraint for work specs that require charging,
 * blocking while the tracked Boolean is false.
 */
package dop;

import android.content.Context;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NotBooleanAdapter extends TrackerAdapter {
    @Override
    final boolean isBlocking(Object state) {
        // The tracked state must be a non-null Boolean; unboxing null throws NullPointerException.
        return !((Boolean) state).booleanValue();
    }

    @Override
    final boolean appliesTo(WorkSpec spec) {
        return spec.constraints.requiresCharging();
    }

    public NotBooleanAdapter(Context context, TaskExecutor config) {
        super(new Trackers(context, config).getBatteryChargingTracker());
    }
}
