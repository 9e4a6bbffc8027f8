package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public class ParentAwareView extends ConstraintHelper {

    public ParentAwareView(Context context) {
        super(context);
    }

    public ParentAwareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentAwareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
