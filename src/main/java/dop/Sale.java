/*
 * Focus listener that reports each focus change to SalesScreen.onFieldFocusChanged, passing only
 * whether focus was gained.
 */
package dop;

import android.view.View;

public final class Sale implements View.OnFocusChangeListener {
    public final SalesScreen sales;

    public Sale(SalesScreen sales) {
        this.sales = sales;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SalesScreen.onFieldFocusChanged(this.sales, hasFocus);
    }
}
