/*
 * Ignores the clicked view and calls its stored callback through CallbackHost's helper; a null
 * callback fails only when a click arrives.
 */
package dop;

import android.view.View;

public final class CallbackItemClickListener implements View.OnClickListener {
    public final CallbackHost.Callback callback;

    public CallbackItemClickListener(CallbackHost.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        CallbackHost.Callback.onItemClick(this.callback);
    }
}
