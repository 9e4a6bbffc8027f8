/*
 * A MaterialCardView subclass with no added behaviour. Its constructors hand every argument to the
 * parent, so it works from code or XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

public class InfoCardView extends MaterialCardView {

    public InfoCardView(Context context) {
        super(context);
    }

    public InfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
