/*
 * An abstract data-binding base that exposes the layout's root and content views as final fields
 * set once in the constructor.
 */
package dop;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data-binding base of BaseContentBindingImpl: the root layout and its content view. */
public abstract class BaseContentBinding extends ViewDataBinding {
    public final RootLayout rootLayout;
    public final ChildView content;

    protected BaseContentBinding(Object bindingComponent, View root, RootLayout rootLayout, ChildView content) {
        // Passing 0 as the count of local observable fields means this binding watches no
        // observables.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.content = content;
    }
}
