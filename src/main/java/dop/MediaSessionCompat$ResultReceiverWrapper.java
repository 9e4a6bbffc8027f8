package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A FrameLayout subclass adding no logic; each constructor forwards its Context, attributes and
 * default style attribute to FrameLayout.
 */
public class MediaSessionCompat$ResultReceiverWrapper extends FrameLayout {

    public MediaSessionCompat$ResultReceiverWrapper(Context context) {
        super(context);
    }

    public MediaSessionCompat$ResultReceiverWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaSessionCompat$ResultReceiverWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
