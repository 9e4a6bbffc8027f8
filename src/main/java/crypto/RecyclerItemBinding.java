/*
 * Data binding for a list item that shows a header view and a title view. Setting an item marks it
 * dirty and requests a rebind, and executeBindings then copies the item's title and content
 * description onto the title view. dirtyFlags bit 1 means the item changed and bit 2 means
 * everything must be rebound; every read and write of it is synchronized on the instance. A click
 * on the title reaches onClick through the shared listener, which runs the item's onClick function
 * when both exist.
 */
package crypto;

import dop.BindingUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import dop.BindingUtils;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecyclerItemBinding extends BaseBinding implements OnClickListenerImpl.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set until the constructor sets it to 2, requesting a full first
     * binding.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final View.OnClickListener clickListener;

    public RecyclerItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ItemHeaderView) bindings[0], (ItemTitleView) bindings[1]);
        header.setTag(null);
        titleView.setTag(null);

        setRootTag(view);

        clickListener = new OnClickListenerImpl(this, 1);

        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(@Nullable ItemModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock before binding, so a change made during binding sets its bit
            // again for the next pass.
            this.dirtyFlags = 0;
        }

        ItemModel itemModel = item;

        String title = null;
        String contentDescription = null;

        // Mask 3 covers both bits: after setItem alone the flags are 1 and only the text is
        // updated, while after invalidateAll they are 2 and the listener is set as well.
        if ((dirtyFlags & 3) != 0 && itemModel != null) {
            title = itemModel.getTitle();
            contentDescription = itemModel.getContentDescription();
        }

        if ((dirtyFlags & 3) != 0) {
            if (getBuildSdkInt() >= 4) {
                titleView.setContentDescription(contentDescription);
            }
            BindingAdapters.setText(titleView, title);
        }

        if ((dirtyFlags & 2) != 0) {
            BindingUtils.setOnClickListener(titleView, clickListener);
        }
    }

    @Override
    public final void onClick(int _internalCallbackViewClicked) {
        ItemModel itemModel = item;

        boolean hasItemModelCtrlOnClick = false;
        Function0<Unit> callbackOnClick = null;

        // A missing item or a missing onClick function makes the click do nothing.
        hasItemModelCtrlOnClick = itemModel != null;
        if (hasItemModelCtrlOnClick) {

            callbackOnClick = itemModel.getOnClick();

            hasItemModelCtrlOnClick = callbackOnClick != null;
            if (hasItemModelCtrlOnClick) {

                callbackOnClick.invoke();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
}
