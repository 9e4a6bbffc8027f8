/*
 * A ConstraintLayout subclass that adds no behaviour of its own. It forwards all three standard
 * constructors unchanged, so cells can be inflated from XML and bound by CellListItemBinding.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CellView extends ConstraintLayout {

    public CellView(Context context) {
        super(context);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
