package dop;

import android.content.Context;
import android.os.Build;

public final class ConnectedStateAdapter extends TrackerAdapter {
    @Override
    final boolean isBlocking(Object state) {
        NetworkState networkState = (NetworkState) state;
        // From API 26 the network must also be validated to unblock. Earlier versions require only
        // a connection.
        if (Build.VERSION.SDK_INT >= 26) {
            return !networkState.connected || !networkState.validated;
        }
        return !networkState.connected;
    }

    @Override
    final boolean appliesTo(TaskSpec spec) {
        return spec.requirements.connectionType == ConnectionType.CONNECTED;
    }

    public ConnectedStateAdapter(Context context, TrackerConfig config) {
        super(Trackers.getInstance(context, config).networkTracker);
    }
}
