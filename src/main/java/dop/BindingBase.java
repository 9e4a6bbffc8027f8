/*
 * An abstract ViewDataBinding holding four public view references. The second constructor fills
 * only the root, taken from the bound view itself.
 */
package dop;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data-binding base of BindingBaseImpl: the root container, two labels and a divider. */
public abstract class BindingBase extends ViewDataBinding {
    public final RootContainer root;
    public final LabelView firstLabel;
    public final LabelView secondLabel;
    public final View divider;

    protected BindingBase(Object bindingComponent, View view, RootContainer root, LabelView firstLabel,
            LabelView secondLabel, View divider) {
        // 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, view, 0);
        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.divider = divider;
    }

    /** SessionBinding's form: its child and item bindings; its root is the bound view's container. */
    protected BindingBase(Object bindingComponent, View view, ChildBinding child, ItemBinding item) {
        // The child and item bindings are not kept, and the cast throws ClassCastException if the
        // view is not a RootContainer. Under this form, firstLabel, secondLabel and divider stay
        // null.
        this(bindingComponent, view, (RootContainer) view, null, null, null);
    }
}
