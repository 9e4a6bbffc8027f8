/*
 * Binds a filter bar layout to a FilterViewModel: two LiveData<Boolean> values from the model set
 * the checked state of the search button and the radio group, and four button clicks go to the
 * model's apply, reset, cancel and search actions. Pending work is kept as bits in mDirtyFlags:
 * 0x1 for the first filter value, 0x2 for the second, 0x4 for a new model and 0x8 for a full
 * refresh. onFieldChange and setViewModel set bits, and executeBindings reads and clears them in
 * one step before updating views.
 */
package crypto;

import dop.SeekBarView;
import dop.LabelView;
import dop.ChildBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class FilterBarBinding extends ViewBindingBase implements ClickHandler.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills, giving these three views slots
     * 7, 8 and 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelPreview, 7);
        sViewsWithIds.put(R.id.fragmentCryptoViewpager, 8);
        sViewsWithIds.put(R.id.group, 9);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll then replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    private final ChildBinding mChild;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FilterBarBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 10 slots, indices 0 to 9, which covers the highest index the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HorizontalScrollView) bindings[8]
            , (FrameLayout) bindings[5]
            , (LabelView) bindings[7]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[9]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (SeekBarView) bindings[0]
            );
        this.mSearchButton.setTag(null);
        // Slot 6 holds the root of an included layout, and mChild stays null when that slot is
        // empty.
        Object child = bindings[6];
        this.mChild = child != null ? ChildBinding.bind((View) child) : null;
        this.mLeftButton.setTag(null);
        this.mRightButton.setTag(null);
        this.mTopButton.setTag(null);
        this.mBottomButton.setTag(null);
        this.mGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // reads both filters.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending value bits are dropped, but 0x8 is in both
                // the 0xd and 0xe masks and still re-reads both filters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setViewModel(FilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads and re-registers both LiveData
            // values on the next rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int localFieldStatus) {
        // Field id 0 is the first-filter LiveData and id 1 the second-filter one, as registered in
        // executeBindings. Any other id returns false, so no rebind is requested.
        switch(localFieldId) {
            case 0 :
                return onLabelChanged(localFieldStatus);
            case 1 :
                return onSearchChanged(localFieldStatus);
        }
        return false;
    }
    private boolean onLabelChanged(int localFieldStatus) {
        switch(localFieldStatus) {
            // Only status 0 counts as a change. Any other status leaves the flags alone and
            // returns false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onSearchChanged(int localFieldStatus) {
        switch(localFieldStatus) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change flagged while bindings run is
            // kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        FilterViewModel viewModel = mViewModel;
        // unboxed value of the first filter
        boolean viewModelFirstFilterSearch = false;
        // unboxed value of the second filter
        boolean viewModelFirstFilterSearch1 = false;
        LiveData<Boolean> viewModelFirstFilter = null;
        LiveData<Boolean> viewModelSecondFilter = null;

        // Example: with dirtyFlags 0x2, 0x2 & 0xd is 0, so the first filter and the search button
        // are skipped. 0x2 & 0xe is nonzero, so the second filter is re-read and the group is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelFirstFilter = viewModel.getFirstFilter();
                }
                // Slot 0 must match the id handled in onFieldChange. Registering null drops
                // any earlier observer, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelFirstFilter);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false.
                viewModelFirstFilterSearch = ViewDataBinding.safeUnbox(viewModelFirstFilter != null ? viewModelFirstFilter.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSecondFilter = viewModel.getSecondFilter();
                }
                // Slot 1 matches the id that onFieldChange sends to onSearchChanged. The local
                // viewModelFirstFilterSearch1 receives the second filter's value.
                updateLiveDataRegistration(1, viewModelSecondFilter);
                viewModelFirstFilterSearch1 = ViewDataBinding.safeUnbox(viewModelSecondFilter != null ? viewModelSecondFilter.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CheckedBindingAdapter.setChecked(this.mSearchButton, viewModelFirstFilterSearch);
        }
        // Listeners are attached only on a full refresh, since the four handlers are final and set
        // once in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            ClickBindingAdapter.setOnClick(this.mLeftButton, mCallback1);
            ClickBindingAdapter.setOnClick(this.mRightButton, mCallback2);
            ClickBindingAdapter.setOnClick(this.mTopButton, mCallback3);
            ClickBindingAdapter.setOnClick(this.mBottomButton, mCallback4);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CheckedBindingAdapter.setChecked(this.mGroup, viewModelFirstFilterSearch1);
        }
    }
    @Override
    public final void onRequestChange(int callbackArg_0) {
        // Ids 1 to 4 come from the left, right, top and bottom buttons. Each case reads mViewModel
        // at click time and ignores the click when no model is set.
        switch(callbackArg_0) {
            case 1: {
                // viewModel
                FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onApply();
                }
                break;
            }
            case 2: {
                // viewModel
                FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReset();
                }
                break;
            }
            case 3: {
                // viewModel
                FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCancel();
                }
                break;
            }
            case 4: {
                // viewModel
                FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSearch();
                }
                break;
            }
        }
    }

}
