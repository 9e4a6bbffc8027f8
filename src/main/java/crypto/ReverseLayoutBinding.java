/*
 * Abstract data-binding base for a layout with an app bar, coordinator layout and several section
 * views. It keeps direct references to those views and a TransfereeModel variable that subclasses
 * fill in through bind.
 */
package crypto;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import dop.PaymentSaleDetailsData;

public abstract class ReverseLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final ValidationSection relationshipValidation;
    public final PaymentSaleDetailsData paymentDetails;
    public final DescriptionSection description;
    public final RecycleSection recycle;
    public final LinearLayout linearLayout;
    public final ListSection recyclerAttached;

    /**
     * Protected so that a subclass's bind can store the model here.
     */
    protected TransfereeModel transferee;

    protected ReverseLayoutBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, ValidationSection relationshipValidation, PaymentSaleDetailsData paymentDetails, DescriptionSection description, RecycleSection recycle, LinearLayout linearLayout, ListSection recyclerAttached) {
        // The 12 is passed to ViewDataBinding as its local field count, which sizes the observable
        // slots a subclass may register.
        super(bindingComponent, root, 12);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.relationshipValidation = relationshipValidation;
        this.paymentDetails = paymentDetails;
        this.description = description;
        this.recycle = recycle;
        this.linearLayout = linearLayout;
        this.recyclerAttached = recyclerAttached;
    }

    /**
     * Declared only; the shown class leaves storing the model and updating views to its subclass.
     */
    public abstract void bind(TransfereeModel transferee);
}
