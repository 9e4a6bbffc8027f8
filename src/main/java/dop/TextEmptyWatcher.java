package dop;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class TextEmptyWatcher implements TextWatcher {
    /**
     * @param listener The listener to listen for empty/not-empty text events
     */
    public TextEmptyWatcher(ValueListener<Boolean> listener) {
        this.listener = listener;
    }

    //region Public methods
    @Override
    public void afterTextChanged(Editable s) {
        // Notify only when the empty state changes
        if (null == lastEmpty || lastEmpty != TextUtils.isEmpty(s)) {
            listener.invoke((lastEmpty = TextUtils.isEmpty(s)));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing to do here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing to do here
    }
    //endregion

    //region Private fields
    private Boolean lastEmpty = null;
    final private ValueListener<Boolean> listener;
    //endregion
}
