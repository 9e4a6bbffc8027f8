/*
 * Adapts the network state tracker to a constraint that holds only while the network is connected,
 * and from API 26 also validated; it applies only to work specs whose required network type is
 * CONNECTED.
 */
package dop;

import android.content.Context;
import android.os.Build;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class ConnectedStateAdapter extends TrackerAdapter {
    @Override
    final boolean isBlocking(Object state) {
        NetworkState networkState = (NetworkState) state;
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.isConnected() || !networkState.isValidated();
        }
        return !networkState.isConnected();
    }

    @Override
    final boolean appliesTo(WorkSpec spec) {
        return spec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    public ConnectedStateAdapter(Context context, TaskExecutor config) {
        // Each instance builds its own Trackers from the context and executor and passes its
        // network state tracker to the superclass.
        super(new Trackers(context, config).getNetworkStateTracker());
    }
}
