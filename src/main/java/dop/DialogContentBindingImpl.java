/*
 * Concrete data-binding class for a dialog layout that has no bound variables. The public
 * constructor collects the layout's views into an array, and the private constructor passes them
 * to the superclass. The dirty-flag methods only track whether a rebind is pending. Construction
 * marks the binding dirty and requests a rebind, and executeBindings then just clears the flag,
 * because nothing is written to views.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogContentBindingImpl extends DialogContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slots 1 to 7 come from
        // this table and slot 0 is the unlisted one, which is why the array size passed below is
        // 8.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(butterknife.R.id.icon, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.negative, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.actionArea, 6);
        sViewsWithIds.put(R.id.positive, 7);
    }

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before
     * invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    public DialogContentBindingImpl(DataBindingComponent session, View view) {
        this(session,
                view, mapBindings(session, view, 8, sIncludes, sViewsWithIds));
    }

    private DialogContentBindingImpl(DataBindingComponent session,
                                     View view, Object[] objs) {
        // Each cast takes the slot set in the static table, e.g. objs[7] is the positive view and
        // objs[6] the actionArea view. The superclass fixes the argument order.
        super(session, view, (LabelView) objs[6],
                (OptionView) objs[1], (FrameView) objs[0],
                (LabelView) objs[2],
                (LabelView) objs[3], (LabelView) objs[4],
                (ActionHolder) objs[7], (LabelView) objs[5]);
        this.rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the value 2 is ever set here. Any nonzero value makes hasPendingBindings report
            // true.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Since no view is bound, executing just clears the flag, under the same lock that
            // invalidateAll uses.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        // The binding observes no fields, so no change notification ever leads to a rebind.
        return false;
    }
}
