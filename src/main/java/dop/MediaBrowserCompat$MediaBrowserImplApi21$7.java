/*
 * A FrameLayout subclass with no behaviour of its own; its three constructors pass straight to
 * FrameLayout's, so it can be built in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class MediaBrowserCompat$MediaBrowserImplApi21$7 extends FrameLayout {

    public MediaBrowserCompat$MediaBrowserImplApi21$7(Context context) {
        super(context);
    }

    public MediaBrowserCompat$MediaBrowserImplApi21$7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaBrowserCompat$MediaBrowserImplApi21$7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
