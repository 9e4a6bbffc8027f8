/*
 * Despite its name, this is a view: a ConstraintLayout whose three constructors only forward to
 * the parent's, so inflation can create it.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ManageUserUpdateDataRequest extends ConstraintLayout {

    public ManageUserUpdateDataRequest(Context context) {
        super(context);
    }

    public ManageUserUpdateDataRequest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManageUserUpdateDataRequest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
