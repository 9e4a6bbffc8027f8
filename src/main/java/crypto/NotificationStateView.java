/*
 * A FrameLayout with no added behavior; its three constructors forward to FrameLayout's, for
 * creation in code or inflation from XML with or without a style attribute.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NotificationStateView extends FrameLayout {

    public NotificationStateView(Context context) {
        super(context);
    }

    public NotificationStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
