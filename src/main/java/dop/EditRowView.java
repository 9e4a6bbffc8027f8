/*
 * A ConstraintLayout that adds no behavior; its three constructors hand the context, attributes
 * and default style attribute to ConstraintLayout unchanged, so XML inflation works.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class EditRowView extends ConstraintLayout {

    public EditRowView(Context context) {
        super(context);
    }

    public EditRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
