/*
 * Watches seven device conditions, one monitor each, and reports to a listener which work ids are
 * not held back by any of them. replace hands a new set of work specs to every monitor. The
 * monitors then call back into onConstraintMet or onConstraintNotMet as their values change. All
 * public methods hold one lock, and Java lets onConstraintMet take that lock again when it calls
 * areAllConstraintsMet.
 */
package dop;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConstraintsTracker implements ConstraintMonitor.Callback {
    private static final String TAG = AppLogger.tagFor("WorkConstraintsTracker");
    private final ConstraintsListener listener;
    private final ConstraintMonitor<?>[] controllers;
    private final Object lock;

    public ConstraintsTracker(Context context, TaskRunner taskExecutor, ConstraintsListener listener) {
        // Monitors keep the application context rather than the caller's, so a short-lived caller
        // context is not held by them.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        this.controllers = new ConstraintMonitor[]{new ChargingConstraint(appContext, taskExecutor), new BatteryNotLowConstraint(appContext, taskExecutor), new StorageNotLowConstraint(appContext, taskExecutor), new NetworkConnectedConstraint(appContext, taskExecutor), new UnmeteredNetworkConstraint(appContext, taskExecutor), new NotRoamingConstraint(appContext, taskExecutor), new MeteredNetworkConstraint(appContext, taskExecutor)};
        this.lock = new Object();
    }

    /**
     * Callbacks are detached before the new specs are applied and reattached after, so monitors
     * cannot report to this tracker partway through the update. Reattaching passes each monitor's
     * current value, so its state is delivered at once.
     */
    public final void replace(Iterable<SearchView> workSpecs) {
        synchronized (this.lock) {
            for (ConstraintMonitor dives : this.controllers) {
                if (dives.callback != null) {
                    dives.callback = null;
                    dives.updateCallback(null, dives.currentValue);
                }
            }
            for (ConstraintMonitor<?> controller : this.controllers) {
                controller.replace(workSpecs);
            }
            for (ConstraintMonitor controller2 : this.controllers) {
                if (controller2.callback != this) {
                    controller2.callback = this;
                    controller2.updateCallback(this, controller2.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintMonitor dives : this.controllers) {
                // Only monitors that track some work ids are cleared and unregistered from their
                // trackers; empty ones are left alone.
                if (!dives.matchingWorkSpecIds.isEmpty()) {
                    dives.matchingWorkSpecIds.clear();
                    dives.tracker.removeListener(dives);
                }
            }
        }
    }

    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (this.lock) {
            for (ConstraintMonitor dives : this.controllers) {
                Object currentValue = dives.currentValue;
                // A monitor with no value yet never blocks work, and a monitor blocks only the ids
                // in its own match set.
                if (currentValue != null && dives.isConstrained(currentValue) && dives.matchingWorkSpecIds.contains(workSpecId)) {
                    AppLogger.get().log(TAG, String.format("Work %s constrained by %s", workSpecId, dives.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final void onConstraintMet(List<String> workSpecIds) {
        synchronized (this.lock) {
            // The listener is still called when no id passes, and it then receives an empty list.
            List<String> unconstrainedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (areAllConstraintsMet(workSpecId)) {
                    AppLogger.get().log(TAG, String.format("Constraints met for %s", workSpecId));
                    unconstrainedWorkSpecIds.add(workSpecId);
                }
            }
            if (this.listener != null) {
                this.listener.onAllConstraintsMet(unconstrainedWorkSpecIds);
            }
        }
    }

    @Override
    public final void onConstraintNotMet(List<String> workSpecIds) {
        synchronized (this.lock) {
            if (this.listener != null) {
                // Unlike onConstraintMet, the ids are forwarded unfiltered.
                this.listener.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }
}
