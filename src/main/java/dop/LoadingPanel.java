/*
 * Subclasses ConstraintLayout without adding behaviour; the constructors delegate so layout
 * inflation can pass attributes and a default style.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LoadingPanel extends ConstraintLayout {

    public LoadingPanel(Context context) {
        super(context);
    }

    public LoadingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
