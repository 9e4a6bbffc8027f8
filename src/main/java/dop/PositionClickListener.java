package dop;

import android.view.View;

/**
 * A click listener that notifies a callback with the clicked position.
 */
public final class PositionClickListener implements View.OnClickListener {
    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    final Callback callback;
    final int position;

    @Override
    public final void onClick(View v) {
        callback.onSelected(position);
    }

    /** Callback interface for click events. */
    public interface Callback {
        /**
         * Called when a position is selected.
         * @param position the position passed to the listener
         */
        void onSelected(int position);
    }
}
