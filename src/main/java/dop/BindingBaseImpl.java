/*
 * The concrete binding for BindingBase. It maps the inflated views into a four-slot array, passes
 * them to the base, and tracks pending work in a dirty-flag word guarded by the instance lock. It
 * binds no variables, so executing the bindings only clears the flags.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BindingBaseImpl extends BindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to array slots; slot 0 is not in the map and is read as the root container.
   */
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  private long dirtyFlags = -1L;

  static {
    viewIdToIndex.put(2131363664, 1);
    viewIdToIndex.put(2131363661, 2);
    viewIdToIndex.put(2131363662, 3);
  }

  public BindingBaseImpl(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size, for slot 0 plus the three mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
  }

  private BindingBaseImpl(DataBindingComponent closingLabelView, View divider, Object[] breadCrumbBar) {
    // The slots are passed in the base constructor's order: slot 0 is the root, slots 2 and 3 the
    // labels, and slot 1 the divider, which comes last.
    super(closingLabelView, divider, (RootContainer)breadCrumbBar[0], (LabelView)breadCrumbBar[2], (LabelView)breadCrumbBar[3], (View)breadCrumbBar[1]
        );
    this.root.setTag(null);
    // Tagging the bound view lets data binding find this binding from the view later.
    setRootTag(divider);
    synchronized(this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flags are read under the same lock they are written under, so a value set on another
    // thread is seen.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the flags, because there are no variables to push into the views.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int paddingLeft) {
    // No field is ever observed, which matches the zero fields given to the base constructor.
    return false;
  }
}
