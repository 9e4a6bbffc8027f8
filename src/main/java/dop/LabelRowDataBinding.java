/*
 * Keeps the three LabelView children of a data-bound row as final fields, so subclasses and
 * callers reach them without looking them up.
 */
package dop;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data-binding base of LabelRowBindingImpl (the view-binding LabelRowBinding is final): a row of three labels. */
public abstract class LabelRowDataBinding extends ViewDataBinding {
    public final LabelView thirdLabel;
    public final LabelView firstLabel;
    public final LabelView secondLabel;

    protected LabelRowDataBinding(Object bindingComponent, View root, LabelView thirdLabel, LabelView firstLabel,
            LabelView secondLabel) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.thirdLabel = thirdLabel;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
