/*
 * Pushes a StateHolder's label and count into the count view and label view of a
 * BindingViewHolder. A long mask records pending work: bit value 1 marks a newly set state holder
 * and bit value 2 a full invalidation. Setters set a bit and request a rebind. executeBindings
 * later reads and clears the mask under the object's lock, and writes the views only when either
 * bit was set.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerBinding extends BindingViewHolder {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Starts as -1 with every bit set, so hasPendingBindings is true even before the constructor
     * stores 2.
     */
    private long mDirtyFlags = -1L;

    public RecyclerBinding(@NonNull DataBindingComponent sessionContext, @NonNull View containerView) {
        // mapBindings is asked for three nodes, which the private constructor casts in order to
        // the root, the action holder and the label view.
        this(sessionContext, containerView, BindingViewHolder.mapBindings(sessionContext,
                containerView, 3, INCLUDES, VIEW_IDS));
    }

    private RecyclerBinding(@NonNull DataBindingComponent component, @NonNull View container, @NonNull Object[] nodes) {
        super(component, container, (RootView) nodes[0], (ActionHolder) nodes[1], (LabelView) nodes[2]);
        rootView.setTag(null);
        countView.setTag(null);
        labelView.setTag(null);
        this.setRootTag(container);
        synchronized (this) {
            // Value 2 makes the first executeBindings write the views even with no state holder,
            // so they show a null label and count 0.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setStateHolder(@Nullable StateHolder object) {
        this.stateHolder = object;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StateHolder stateHolder = this.stateHolder;
        // Example: after only setStateHolder the mask is 1, and 1 & 3 = 1, so both views are
        // written; a second call finds the mask cleared to 0 and writes nothing.
        long changed = dirtyFlags & 3L;
        String label;
        int count;
        if (changed != 0L && stateHolder != null) {
            label = stateHolder.label();
            count = stateHolder.count();
        } else {
            label = null;
            count = 0;
        }
        if (changed != 0L) {
            BindingUtils.setCount(countView, Integer.valueOf(count));
            TextBinder.setText(labelView, label);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are tracked, so field changes never mark the binding dirty.
        return false;
    }
}
