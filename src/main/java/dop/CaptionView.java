/*
 * An AppCompatTextView subclass that adds no behaviour of its own. Its three constructors forward
 * the context, attributes and default style unchanged, so the view can be declared in XML layouts.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CaptionView extends AppCompatTextView {

    public CaptionView(Context context) {
        super(context);
    }

    public CaptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
