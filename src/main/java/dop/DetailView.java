/*
 * A ConstraintLayout that adds nothing but a static cast helper for bindings.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DetailView extends ConstraintLayout {

    public DetailView(Context context) {
        super(context);
    }

    public DetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view that an including layout's binding finds by its id. */
    public static DetailView from(android.view.View view) {
        // Casts without a check: a view of another class throws ClassCastException, and null comes
        // back as null.
        return (DetailView) view;
    }
}
