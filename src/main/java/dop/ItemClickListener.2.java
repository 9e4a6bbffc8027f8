package dop;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final CallbackHost.Callback callback;

    public ItemClickListener(CallbackHost.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        CallbackHost.Callback.onItemClick(this.callback);
    }
}
