/*
 * Declares the shared shape of a data binding for a range item layout. It holds sixteen views set
 * once in the constructor and a protected RangeModel that subclasses store in setRangeModel.
 * inflate creates the concrete binding through the data binding inflater.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRangeInsertedBinding extends ViewDataBinding {
    public final View frame;
    public final ActionHolder actionHolder;
    public final LabelView labelA;
    public final LabelView labelB;
    public final View innerView;
    public final LabelView labelC;
    public final LabelView labelD;
    public final ActionButton buttonA;
    public final ActionButton buttonB;
    public final ActionButton buttonC;
    public final LabelView labelE;
    public final LabelView labelF;
    public final DescriptionView description;
    public final LabelView labelG;
    public final LabelView labelH;
    public final LabelView labelI;
    /**
     * Set by the subclass in setRangeModel and read when bindings run.
     */
    protected RangeModel rangeModel;

    protected ItemRangeInsertedBinding(Object bindingComponent, View root, View frame, ActionHolder actionHolder, LabelView labelA, LabelView labelB, View innerView, LabelView labelC, LabelView labelD, ActionButton buttonA, ActionButton buttonB, ActionButton buttonC, LabelView labelE, LabelView labelF, DescriptionView description, LabelView labelG, LabelView labelH, LabelView labelI) {
        // Passes 0 observable local fields to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.frame = frame;
        this.actionHolder = actionHolder;
        this.labelA = labelA;
        this.labelB = labelB;
        this.innerView = innerView;
        this.labelC = labelC;
        this.labelD = labelD;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.labelE = labelE;
        this.labelF = labelF;
        this.description = description;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
    }

    public static ItemRangeInsertedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the layout unattached with the default binding component; the cast holds only
        // if the layout's generated binding extends this class.
        return (ItemRangeInsertedBinding) inflateInternal(layoutInflater, 2131559259, viewGroup, false, BindingInflater.getDefaultComponent());
    }

    public abstract void setRangeModel(RangeModel rangeModel);
}
