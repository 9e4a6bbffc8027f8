/*
 * Adds nothing to LinearLayout: each constructor hands its context, attributes and default style
 * attribute to the superclass, so the orientation and child arrangement come entirely from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The root of the bank screen: its label above the fragment container. */
public class BankView extends LinearLayout {

    public BankView(Context context) {
        super(context);
    }

    public BankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
