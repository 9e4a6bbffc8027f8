package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An AppCompatTextView subclass that adds nothing; its constructors forward unchanged, so XML
 * attributes and a default style attribute reach the parent.
 */
public class MediaBrowserCompat$MediaBrowserImplBase$3 extends AppCompatTextView {

    public MediaBrowserCompat$MediaBrowserImplBase$3(Context context) {
        super(context);
    }

    public MediaBrowserCompat$MediaBrowserImplBase$3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaBrowserCompat$MediaBrowserImplBase$3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
