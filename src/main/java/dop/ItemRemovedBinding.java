/*
 * Declares the base data binding for an item layout with a toggle and three labels. It stores
 * those views and a protected ItemModel that subclasses set in setModel. inflate builds the
 * concrete binding from the layout.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRemovedBinding extends ViewDataBinding {
    public final LabelView labelB;
    public final View frame;
    public final ToggleView toggle;
    public final LabelView labelA;
    public final LabelView labelC;
    protected ItemModel model;

    protected ItemRemovedBinding(Object bindingComponent, View root, View frame, ToggleView toggle, LabelView labelA, LabelView labelC, LabelView labelB) {
        // Passes 0 observable local fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.toggle = toggle;
        this.labelA = labelA;
        this.labelC = labelC;
        this.labelB = labelB;
    }

    public static ItemRemovedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the layout unattached with the default binding component and casts the result
        // to this type.
        return (ItemRemovedBinding) inflateInternal(layoutInflater, 2131559260, viewGroup, false, BindingInflater.getDefaultComponent());
    }

    public abstract void setModel(ItemModel itemModel);
}
