/*
 * A ConstraintLayout subclass with no behavior of its own; its constructors serve code, XML
 * inflation, and a default style attribute.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ListSection extends ConstraintLayout {

    public ListSection(Context context) {
        super(context);
    }

    public ListSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
