package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A plain ConstraintLayout subclass; the constructors only forward, so inflating it from XML
 * behaves like a ConstraintLayout.
 */
public class MenuPanelView extends ConstraintLayout {

    public MenuPanelView(Context context) {
        super(context);
    }

    public MenuPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
