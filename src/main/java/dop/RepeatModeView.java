/*
 * An AppCompatImageView with no added behaviour. Its three constructors forward to the parent, so
 * it can be built in code or from layout XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RepeatModeView extends AppCompatImageView {

    public RepeatModeView(Context context) {
        super(context);
    }

    public RepeatModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RepeatModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
