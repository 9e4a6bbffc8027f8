package dop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FormLayout extends LinearLayout {

    public FormLayout(Context context) {
        super(context);
    }

    public FormLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
