package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class AppToolbar extends Toolbar {

    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
