/*
 * A FrameLayout subclass with the constructors used from code and by layout inflation; it adds no
 * behaviour of its own.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The payment area of the payment screen (PaymentScreenBinding); the binding only holds it. */
public class PaymentView extends FrameLayout {

    public PaymentView(Context context) {
        super(context);
    }

    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
