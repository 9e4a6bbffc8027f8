/*
 * A ConstraintLayout subclass whose only additions are forwarding constructors and from, which
 * casts a view that has already been found to this type.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FooterView extends ConstraintLayout {

    public FooterView(Context context) {
        super(context);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view that an including layout's binding finds by its id. */
    public static FooterView from(android.view.View view) {
        // This is a plain cast: a view of another type throws ClassCastException, and null passes
        // through as null.
        return (FooterView) view;
    }
}
