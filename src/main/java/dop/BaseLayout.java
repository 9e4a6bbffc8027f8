/*
 * A FrameLayout with the standard view constructors and one addition, a delayed accessibility
 * announcement.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class BaseLayout extends FrameLayout {

    public BaseLayout(Context context) {
        super(context);
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Announces the text to accessibility services after the given delay. */
    public void show(String text, long delayMillis) {
        // The delay counts from this call, and each call posts its own message, so two quick calls
        // give two announcements rather than one replacing the other.
        postDelayed(() -> announceForAccessibility(text), delayMillis);
    }
}
