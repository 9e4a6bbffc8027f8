/*
 * Binds a RangeModel to the range item layout: texts, visibility, an action value and a content
 * description. setRangeModel stores the model, sets dirty bit 1 and requests a rebind. The
 * constructor and invalidateAll set bit 2 for a full pass. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it reads every model value and pushes them all to
 * the views at once.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemRangeRemovedBinding extends ItemRangeInsertedBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    public ItemRangeRemovedBinding(DataBindingComponent component, View view) {
        // Maps the views into 16 slots; viewsWithIds assigns the ids it lists to slots 10 through
        // 15.
        this(component, view, mapBindings(component, view, 16, includes, viewsWithIds));
    }

    private ItemRangeRemovedBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (View) bindings[15], (ActionHolder) bindings[2], (LabelView) bindings[5], (LabelView) bindings[3], (View) bindings[6], (LabelView) bindings[4], (LabelView) bindings[13], (ActionButton) bindings[10], (ActionButton) bindings[11], (ActionButton) bindings[12], (LabelView) bindings[1], (LabelView) bindings[14], (DescriptionView) bindings[0], (LabelView) bindings[9], (LabelView) bindings[8], (LabelView) bindings[7]);
        this.dirtyFlags = -1;
        // Tagged bound views have their binding tags cleared here so they are not taken for
        // binding markers again.
        actionHolder.setTag(null);
        labelA.setTag(null);
        labelB.setTag(null);
        innerView.setTag(null);
        labelC.setTag(null);
        labelE.setTag(null);
        description.setTag(null);
        labelG.setTag(null);
        labelH.setTag(null);
        labelI.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 makes the first executeBindings push values even before any model is set.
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
    public final void setRangeModel(RangeModel rangeModel) {
        this.rangeModel = rangeModel;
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
        String labelBText;
        String labelIText;
        String labelEText;
        String labelHText;
        String labelGText;
        String labelCText;
        boolean innerViewVisible;
        boolean primaryVisible;
        boolean secondaryVisible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RangeModel model = this.rangeModel;
        String labelAText = null;
        // Defaults used when there is no model: null texts, hidden views and an action value of 0.
        int actionValue = 0;
        // Values are read only when a bit is set and a model exists; with a dirty flag but no
        // model, the defaults below clear the views.
        if ((flags & 3) != 0 && model != null) {
            contentDescription = model.getDescription();
            labelBText = model.getLabelBText();
            labelIText = model.getLabelIText();
            labelAText = model.getLabelAText();
            labelEText = model.getLabelEText();
            actionValue = model.getActionValue();
            labelHText = model.getLabelHText();
            innerViewVisible = model.isInnerViewVisible();
            primaryVisible = model.isPrimaryVisible();
            labelGText = model.getLabelGText();
            secondaryVisible = model.isSecondaryVisible();
            labelCText = model.getLabelCText();
        } else {
            contentDescription = null;
            labelBText = null;
            labelIText = null;
            labelEText = null;
            labelHText = null;
            labelGText = null;
            labelCText = null;
            innerViewVisible = false;
            primaryVisible = false;
            secondaryVisible = false;
        }
        // Every view is updated together whenever either bit is set; there is no finer per-field
        // tracking.
        if ((flags & 3) != 0) {
            // The action value is boxed because bindValue takes an Integer.
            ViewAdapters.bindValue(this.actionHolder, Integer.valueOf(actionValue));
            // primaryVisible controls labelA, labelB and labelC; secondaryVisible controls labelG,
            // labelH and labelI; labelE is never hidden here.
            ViewAdapters.setVisible(this.labelA, primaryVisible);
            this.labelA.setText(labelAText);
            ViewAdapters.setVisible(this.labelB, primaryVisible);
            this.labelB.setText(labelBText);
            ViewAdapters.setVisible(this.innerView, innerViewVisible);
            ViewAdapters.setVisible(this.labelC, primaryVisible);
            this.labelC.setText(labelCText);
            this.labelE.setText(labelEText);
            ViewAdapters.setVisible(this.labelG, secondaryVisible);
            this.labelG.setText(labelGText);
            ViewAdapters.setVisible(this.labelH, secondaryVisible);
            this.labelH.setText(labelHText);
            ViewAdapters.setVisible(this.labelI, secondaryVisible);
            this.labelI.setText(labelIText);
            if (getBuildSdkInt() >= 4) {
                this.description.setContentDescription(contentDescription);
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
        sparseIntArray.put(2131363779, 10);
        sparseIntArray.put(2131363780, 11);
        sparseIntArray.put(2131363781, 12);
        sparseIntArray.put(2131363564, 13);
        sparseIntArray.put(2131365325, 14);
        sparseIntArray.put(2131362168, 15);
    }
}
