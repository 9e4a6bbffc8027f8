/*
 * A data-binding base that keeps the dialog layout's frame, texts and buttons as final fields. The
 * constructor fills each field once, so the bound views never change for the binding's lifetime.
 */
package dop;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Data-binding base of DialogContentBindingImpl: the dialog's frame, texts and buttons. */
public abstract class DialogContentBinding extends ViewDataBinding {
    public final LabelView actionArea;
    public final OptionView divider;
    public final FrameView rootFrame;
    public final LabelView icon;
    public final LabelView message;
    public final LabelView negative;
    public final ActionHolder positive;
    public final LabelView title;

    protected DialogContentBinding(Object bindingComponent, View root, LabelView actionArea, OptionView divider,
            FrameView rootFrame, LabelView icon, LabelView message, LabelView negative, ActionHolder positive,
            LabelView title) {
        // Zero is the local field count, so this binding observes no data fields and has nothing
        // to rebind when data changes.
        super(bindingComponent, root, 0);
        this.actionArea = actionArea;
        this.divider = divider;
        this.rootFrame = rootFrame;
        this.icon = icon;
        this.message = message;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }
}
