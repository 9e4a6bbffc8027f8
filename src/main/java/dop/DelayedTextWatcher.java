/*
 * Debounces text edits. Each afterTextChanged call cancels any task still pending on the
 * main-thread handler. When the new text has at least minLength characters, it schedules a fresh
 * task that passes that text to the action after delayMillis, so only text left unchanged for the
 * full delay is delivered.
 */
package dop;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

public final class DelayedTextWatcher implements TextWatcher {

    private final ValueListener<String> action;
    /**
     * The defaults of 2 characters and 500 ms apply only with the one-argument constructor.
     */
    private int minLength = 2;
    private long delayMillis = 500;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask = null;

    public DelayedTextWatcher(ValueListener<String> stringAction) {
        action = stringAction;
    }

    public DelayedTextWatcher(ValueListener<String> stringAction, int delay, int min) {
        action = stringAction;
        delayMillis = delay;
        minLength = min;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // Cancelling comes before the length check, so text shorter than minLength still drops the
        // earlier query instead of letting it fire.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
        // Snapshot of the text, handed to the action once the delay has passed.
        final String query = s.toString();
        if (query.length() >= minLength) {
            // Run the action after the delay unless newer text replaces this task first.
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    action.invoke(query);
                }
            };
            handler.postDelayed(pendingTask, delayMillis);
        }
    }

}
