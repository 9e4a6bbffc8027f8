/*
 * Turns view clicks and period-filter actions into one callback that carries a fixed source id, so
 * a single Listener can serve many views and tell them apart. The id is set once at construction.
 * Both onClick and onAction ignore their argument and report only that id.
 */
package dop;

import android.view.View;

/** A click listener of a data binding: hands the click on to the binding with its source id. */
public final class ClickHandler implements View.OnClickListener {

    public interface Listener {
        void onClicked(int sourceId);
    }

    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClicked(sourceId);
    }

    /** A period filter's action ([SalesPeriod.Action]) is a click of this handler's source. */
    public void onAction(SalesPeriod action) {
        listener.onClicked(sourceId);
    }
}
