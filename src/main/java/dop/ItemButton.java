/*
 * A MaterialButton that adds no behaviour; its three constructors pass the context, attributes and
 * default style straight to MaterialButton.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class ItemButton extends MaterialButton {

    public ItemButton(Context context) {
        super(context);
    }

    public ItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
