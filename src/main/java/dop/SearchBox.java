/*
 * A ConstraintLayout subclass with no added behaviour. Its three constructors pass through
 * unchanged for creation from code or from XML inflation.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SearchBox extends ConstraintLayout {

    public SearchBox(Context context) {
        super(context);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
