/*
 * When the dialog is dismissed, passes the point of sale stored at construction to
 * PointOfSale.handleDismiss; the dialog argument is not used.
 */
package crypto;

import dop.PixPointOfSalesResponse;
import android.content.DialogInterface;

public final class PointOfSaleDismissListener implements DialogInterface.OnDismissListener{


    public final PixPointOfSalesResponse.PointOfSale sale;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PixPointOfSalesResponse.PointOfSale.handleDismiss(sale);
    }

     public PointOfSaleDismissListener(PixPointOfSalesResponse.PointOfSale pointOfSale) { this.sale = pointOfSale; }
}
