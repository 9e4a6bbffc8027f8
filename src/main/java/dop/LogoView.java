/*
 * Its constructors only forward to AppCompatImageView, so inflation can create it with or without
 * attributes and a default style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

/** An image view that shows a logo at its natural width. */
public class LogoView extends androidx.appcompat.widget.AppCompatImageView {

    public LogoView(Context context) {
        super(context);
    }

    public LogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
