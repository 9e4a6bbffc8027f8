/*
 * An AppCompatImageView under its own type: each constructor passes its arguments straight to the
 * matching superclass constructor, so it can be created from code or from layout XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ActionHolder extends AppCompatImageView {

    public ActionHolder(Context context) {
        super(context);
    }

    public ActionHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
