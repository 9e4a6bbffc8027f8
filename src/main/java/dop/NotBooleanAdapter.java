package dop;

import android.content.Context;

public final class NotBooleanAdapter extends TrackerAdapter {
    @Override
    final boolean isBlocking(Object state) {
        // Blocks while the condition is false. The state must be a non-null Boolean.
        return !((Boolean) state).booleanValue();
    }

    @Override
    final boolean appliesTo(TaskSpec spec) {
        return spec.requirements.requiresCondition;
    }

    public NotBooleanAdapter(Context context, TrackerConfig config) {
        super(Trackers.getInstance(context, config).conditionTracker);
    }
}
