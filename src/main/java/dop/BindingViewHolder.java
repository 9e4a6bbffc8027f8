/*
 * An abstract binding exposing one row's three views. It leaves storing the state holder to
 * subclasses through setStateHolder.
 */
package dop;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The data binding of a list row with a count and a label, bound to a {@link StateHolder} ({@link RecyclerBinding}). */
public abstract class BindingViewHolder extends ViewDataBinding {
    public final RootView rootView;
    public final ActionHolder countView;
    public final LabelView labelView;

    @Nullable
    protected StateHolder stateHolder;

    protected BindingViewHolder(Object bindingComponent, View root, RootView rootView, ActionHolder countView, LabelView labelView) {
        // 1 reserves room in the base for one observed field.
        super(bindingComponent, root, 1);
        this.rootView = rootView;
        this.countView = countView;
        this.labelView = labelView;
    }

    /**
     * The holder may be null, so implementations must bind an absent state too.
     */
    public abstract void setStateHolder(@Nullable StateHolder stateHolder);
}
