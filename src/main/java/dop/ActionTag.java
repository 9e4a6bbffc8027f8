/*
 * An AppCompatTextView under its own type; each constructor forwards its arguments unchanged to
 * the matching superclass constructor for creation from code or XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ActionTag extends AppCompatTextView {

    public ActionTag(Context context) {
        super(context);
    }

    public ActionTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
