/*
 * Tracks binding state for a row whose root is a PanelLayout with three LabelView children. The
 * constructor maps the views from the inflated hierarchy, marks the binding dirty and requests a
 * rebind. executeBindings writes nothing to the views and only clears dirtyFlags, so pending work
 * is just that one flag.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LabelRowBindingImpl extends LabelRowDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private final PanelLayout boundRoot;
    /**
     * Bit 1 is the only dirty bit in use; hasPendingBindings reports true while it is set, and
     * every access holds the instance lock.
     */
    private long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public LabelRowBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 4 is the number of binding slots: slot 0 for the root plus slots 1 to 3 assigned
        // through viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    private LabelRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 1 and 2 go to the superclass in that order, so reordering them would swap which
        // LabelView fills which superclass field.
        super(bindingComponent, view, (LabelView) bindings[3], (LabelView) bindings[1], (LabelView) bindings[2]);
        this.dirtyFlags = -1;
        PanelLayout root = (PanelLayout) bindings[0];
        this.boundRoot = root;
        // Clearing the root's tag keeps the binding from treating it as an unbound layout tag;
        // setRootTag then ties this binding to the view.
        root.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        // No observable variables are registered, so a field change never triggers a rebind.
        return false;
    }

    static {
        // Maps each view id to its binding slot for mapBindings; slot 0 is not listed because it
        // always holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131366791, 1);
        sparseIntArray.put(2131366817, 2);
        sparseIntArray.put(2131366771, 3);
    }
}
