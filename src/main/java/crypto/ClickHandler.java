/*
 * Each handler keeps the source id given at construction, so one Callback can serve several views
 * and tell their clicks apart.
 */
package crypto;

import android.view.View;

/** A click listener of a data binding: hands the click on to the binding with its source id. */
public final class ClickHandler implements View.OnClickListener {

    public interface Callback {
        void onRequestChange(int sourceId);
    }

    private final Callback listener;
    private final int sourceId;

    public ClickHandler(Callback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not passed on; the callback learns only the source id.
        listener.onRequestChange(sourceId);
    }
}
