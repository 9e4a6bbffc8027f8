/*
 * A data-binding implementation that maps the layout's two views and binds no expressions. Its
 * dirty flag is set at construction and by invalidateAll, which request a rebind, and
 * executeBindings only clears it. Every access to the flag synchronizes on this.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BaseContentBindingImpl extends BaseContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to slot 1 of the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131366165, 1);
    }

    public BaseContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array has 2 slots: slot 0 becomes rootLayout and slot 1 becomes content, as the
        // casts in the next constructor take them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private BaseContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RootLayout) bindings[0], (ChildView) bindings[1]);
        // Clears the tag that mapBindings used to find this view.
        rootLayout.setTag(null);
        // Stores this binding on the root view so that data binding's lookup by view can find it.
        setRootTag(view);
        synchronized (this) {
            // A value of 1 marks a pending rebind, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // With no observed fields nothing can report a change, and returning false requests no
        // rebind.
        return false;
    }
}
