/*
 * Gives typed access to the views of a data-bound row: a container, a title label, a value label
 * and a divider, all handed in by the subclass that the binding runtime creates. inflate builds
 * the row from its layout resource through ViewDataBinding.inflateInternal with the default
 * binding component, never attaching it to the parent, and casts the result to this type.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class TitleValueItemBinding extends ViewDataBinding {
    public final ContainerLayout container;
    public final LabelView titleLabel;
    public final LabelView valueView;
    public final View divider;

    protected TitleValueItemBinding(Object bindingComponent, View root, ContainerLayout container, LabelView titleLabel, LabelView valueView, View divider) {
        // The 0 tells ViewDataBinding that this binding registers no observable local fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleLabel = titleLabel;
        this.valueView = valueView;
        this.divider = divider;
    }

    public static TitleValueItemBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return (TitleValueItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558956, container, false, BindingInflater.getDefaultComponent());
    }
}
