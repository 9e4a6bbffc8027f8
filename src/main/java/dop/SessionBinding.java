/*
 * Data-binding class for a layout whose two mapped views are a ChildBinding and an ItemBinding. A
 * single dirty bit records pending work. The constructor and invalidateAll set the bit and request
 * a rebind. executeBindings only clears the bit and binds no variables, and field changes never
 * cause a rebind.
 */
package dop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SessionBinding extends BindingBase {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // The view with this id goes into slot 1 of the bindings array, which the constructor casts
      // to ItemBinding.
      sViewsWithIds.put(2131366167, 1);
  }

  private long mDirtyFlags = -1L;


  public SessionBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for a two-slot array. The slot order decides which view becomes the
    // ChildBinding and which the ItemBinding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
  }
  private SessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ChildBinding) bindings[0]
        , (ItemBinding) bindings[1]);

    this.root.setTag(null);
    setRootTag(root);
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The bit is set at construction, so this returns true until the first executeBindings.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, int what) {
      return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
