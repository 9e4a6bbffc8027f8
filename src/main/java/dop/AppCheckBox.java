/*
 * A plain AppCompatCheckBox subtype: each constructor passes straight to the parent, so code and
 * XML inflation behave as for AppCompatCheckBox.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class AppCheckBox extends AppCompatCheckBox {

    public AppCheckBox(Context context) {
        super(context);
    }

    public AppCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
