/*
 * Binds an ItemModel to a layout with a toggle and a description view. The model's description
 * becomes the content description, and a toggle click runs the model's click action. A
 * ClickHandler calls back into onClicked to do this. dirtyFlags records what changed: bit 1 is set
 * by setModel, and bit 2 is set by the constructor and invalidateAll. executeBindings takes and
 * clears the flags under the lock, then updates only what those bits call for.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemRangeChangedBinding extends ItemRemovedBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickListener;
    private final DescriptionView description;
    /**
     * Bit 1 marks a model change and bit 2 a full rebind; 3 means either or both.
     */
    private long dirtyFlags;

    public ItemRangeChangedBinding(DataBindingComponent component, View view) {
        // Maps the views into six slots; viewsWithIds assigns the ids it lists to slots 2 through
        // 5.
        this(component, view, mapBindings(component, view, 6, includes, viewsWithIds));
    }

    private ItemRangeChangedBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[2], (ToggleView) bindings[1], (LabelView) bindings[4], (LabelView) bindings[5], (LabelView) bindings[3]);
        this.dirtyFlags = -1;
        toggle.setTag(null);
        this.description = (DescriptionView) bindings[0];
        this.description.setTag(null);
        setRootTag(view);
        // Routes toggle clicks through a ClickHandler with source id 1 back to onClicked on this
        // binding.
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Setting bit 2 makes the first pass attach the click listener.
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setModel(ItemModel itemModel) {
        this.model = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String contentDescription;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel itemModel = this.model;
        // With no model the description is set to null, which clears any earlier content
        // description.
        if ((flags & 3) == 0 || itemModel == null) {
            contentDescription = null;
        } else {
            contentDescription = itemModel.getDescription();
        }
        // The listener does not depend on the model, so it is attached only on a full rebind, not
        // on each setModel.
        if ((flags & 2) != 0) {
            BindingUtils.setOnClick(toggle, this.clickListener);
        }
        if ((flags & 3) != 0 && getBuildSdkInt() >= 4) {
            this.description.setContentDescription(contentDescription);
        }
    }

    @Override
    public final void onClicked(int sourceId) {
        boolean present;
        ItemModel itemModel = this.model;
        if (itemModel != null) {
            present = true;
        } else {
            present = false;
        }
        // Does nothing when either the model or its click action is null; sourceId is not
        // consulted.
        if (present) {
            Function0<Unit> action = itemModel.getClickAction();
            if (action != null) {
                present = true;
            } else {
                present = false;
            }
            if (present) {
                action.invoke();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    static {
        // Maps view ids to binding slots for mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362138, 2);
        sparseIntArray.put(2131366710, 3);
        sparseIntArray.put(2131366620, 4);
        sparseIntArray.put(2131366677, 5);
    }
}
