/*
 * A MaterialCardView subclass with no added behaviour: the three constructors forward to
 * MaterialCardView, so the card can be created in code or inflated from XML.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

public class OptionCard extends MaterialCardView {

    public OptionCard(Context context) {
        super(context);
    }

    public OptionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
