/*
 * Data binding for a details layout. The static table maps view ids to slot indexes, and
 * mapBindings fills a 15-slot array from the inflated view. The private constructor casts each
 * slot to its view type and hands the slots to the superclass. The dirty flags track pending work:
 * the constructor and invalidateAll set them and request a rebind, and executeBindings clears them
 * without writing to any view.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailsLayoutBindingImpl extends DetailsLayoutBinding {

    /**
     * Passing null tells mapBindings that this layout supplies no included-layout information.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * A value of zero means no bindings are pending. Apart from the constructor's first assignment
     * of -1, every read and write happens under synchronized (this).
     */
    private long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, int i2) {
        // Returning false reports that no field change causes a rebind.
        return false;
    }

    // Maps view ids to their binding slots.
    static {
        // Slots 2 through 14 come from this table. Slots 0 and 1 are not listed here.
        sViewsWithIds.put(2131365987, 2);
        sViewsWithIds.put(2131366606, 3);
        sViewsWithIds.put(2131366997, 4);
        sViewsWithIds.put(2131367004, 5);
        sViewsWithIds.put(2131364160, 6);
        sViewsWithIds.put(2131364161, 7);
        sViewsWithIds.put(2131364162, 8);
        sViewsWithIds.put(2131365220, 9);
        sViewsWithIds.put(2131364886, 10);
        sViewsWithIds.put(2131365988, 11);
        sViewsWithIds.put(2131365799, 12);
        sViewsWithIds.put(2131363498, 13);
        sViewsWithIds.put(2131363957, 14);
    }

    public DetailsLayoutBindingImpl(DataBindingComponent component, View view) {
        // 15 is the size of the slot array, which covers indexes 0 to 14 as used by the private
        // constructor.
        this(component, view, mapBindings(component, view, 15, bindingComponent, sViewsWithIds));
    }

    private DetailsLayoutBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 2 is optional. It is wrapped by IncludedRowBinding.bind only when mapBindings found
        // a view for it; otherwise null is passed.
        super(component, view,
                (TopBarView) objArr[13],
                (DetailsPanel) objArr[14],
                (IconBadge) objArr[6],
                (LabelView) objArr[7],
                (LabelView) objArr[8],
                (LabelView) objArr[10],
                (LabelView) objArr[9],
                (ContainerLayout) objArr[0],
                (ActionHolder) objArr[12],
                (SelectorView) objArr[1],
                objArr[2] != null ? IncludedRowBinding.bind((View) objArr[2]) : null,
                (FooterBar) objArr[11],
                (StatusBadge) objArr[3],
                (ContainerLayout) objArr[4],
                (LabelView) objArr[5]);
        this.dirtyFlags = -1;
        mainContainer.setTag(null);
        innerContainer.setTag(null);
        // Links this binding to the root view so the framework can find it from that view.
        setRootTag(view);
        synchronized (this) {
            // Sets the single pending bit; requestRebind then schedules the binding pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 briefly held during
            // construction.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setModel(DetailsModel model) {
        // Stores the model without touching dirtyFlags or calling requestRebind, so setting it
        // schedules no view update.
        this.model = model;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Marks every pending binding as done. No view is written here.
            this.dirtyFlags = 0;
        }
    }
}
