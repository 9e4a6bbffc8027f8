/*
 * Data-binding class for a detail item layout that ties a DetailViewModel's title and enabled
 * LiveData and two click handlers to views held by BaseBinding. Changes are recorded as bits in
 * mDirtyFlags under the instance lock: 0x1 title changed, 0x2 enabled changed, 0x4 view model
 * replaced, 0x8 first bind or full invalidate. requestRebind() schedules executeBindings(), which
 * takes and clears the bits and updates only the views they cover. Clicks arrive through
 * ListenerImpl with ids 1 and 2, and onClick() routes them to the current view model.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class ItemDetailBinding extends BaseBinding implements ListenerImpl.Callback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    static {
        // These two views have ids but no expressions; they land in slots 4 and 5, which the
        // constructor casts to ActionHolder and LabelView.
        sViewsWithIds.put(2131363526, 4);
        sViewsWithIds.put(2131363514, 5);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 matches slots 0 through 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RootView) bindings[0], (LabelView) bindings[1], (AppImageView) bindings[3], (LabelView) bindings[5], (ActionHolder) bindings[4], (LabelView) bindings[2]);
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are found.
        label1.setTag(null);
        label2.setTag(null);
        icon.setTag(null);
        button.setTag(null);
        setRootTag(root);
        // The callbacks must exist before the first rebind, because executeBindings attaches them
        // on the 0x8 pass.
        mCallback1 = new ListenerImpl(this, 1);
        mCallback2 = new ListenerImpl(this, 2);
        synchronized (this) {
            // Replaces the initial -1 with 0x8 alone, marking the first full pass so listeners are
            // attached and both LiveData values are read.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Sets exactly 0x8 rather than OR-ing it; since the masks 0xd and 0xe both contain 0x8,
        // title and enabled are re-read as well.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(DetailViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-register both LiveData sources of the new model;
        // notifyPropertyChanged(3) informs listeners of property id 3.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // The local ids match the registration slots used in executeBindings: 0 for title, 1 for
        // enabled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(fieldId);
            case 1:
                return onChangeViewModelEnabled(fieldId);
            default:
                return false;
        }
    }

    // Field id 0 stands for a change of all properties.
    private boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(int fieldId) {
        // Same rule as the title handler, but marks bit 0x2; returning true reports the change as
        // handled so a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        boolean viewModelEnabled = false;
        DetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so the title is re-read when it changed, the view model was
            // replaced or all was invalidated; for dirty bits 0x2, 0x2 & 0xd = 0 and the title is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> viewModelTitleAttrChanged = (viewModel != null) ? viewModel.getTitle() : null;
                // Slot 0 links this LiveData to onFieldChange local id 0; passing null drops any
                // earlier registration when the view model is gone.
                updateLiveDataRegistration(0, viewModelTitleAttrChanged);
                if (viewModelTitleAttrChanged != null) {
                    viewModelTitle = viewModelTitleAttrChanged.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelEnabledAttrChanged = (viewModel != null) ? viewModel.getIsEnabled() : null;
                updateLiveDataRegistration(1, viewModelEnabledAttrChanged);
                Boolean viewModelEnabledValue = null;
                if (viewModelEnabledAttrChanged != null) {
                    viewModelEnabledValue = viewModelEnabledAttrChanged.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or value leaves
                // the icon disabled.
                viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledValue);
            }
        }
        // The callback objects never change, so attaching them only on the 0x8 pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickBindingAdapters.setOnClick(this.label2, mCallback1);
            ClickBindingAdapters.setOnClick(this.icon, mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapters.setEnabled(this.icon, viewModelEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapters.setText(this.button, viewModelTitle);
        }
    }

    @Override
    public final void onClick(int callbackArg) {
        // Ids other than 1 and 2 are ignored, and a click with no view model set does nothing.
        switch(callbackArg) {
            case 1: 
                DetailViewModel vm1 = mViewModel;
                boolean vm1Present = (vm1 != null);
                if (vm1Present) {
                    vm1.onPrimaryClick();
                }
                break;
            case 2: 
                DetailViewModel vm2 = mViewModel;
                boolean vm2Present = (vm2 != null);
                if (vm2Present) {
                    vm2.onSecondaryClick();
                }
                break;
        }
    }
}
