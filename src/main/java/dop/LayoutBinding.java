/*
 * Data-binding base that exposes three label views; inflate inflates its layout through
 * inflateInternal with the default binding component, not attached to the parent.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final LabelView firstView;

    public final LabelView secondView;

    public final LabelView thirdView;

    protected LayoutBinding(Object obj, View view, LabelView itemView, LabelView actionImageView, LabelView textView) {
        // The final 0 is the count of locally observed fields.
        super(obj, view, 0);
        this.firstView = itemView;
        this.secondView = actionImageView;
        this.thirdView = textView;
    }

    public static LayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (LayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558973, viewGroup, false, BindingInflater.getDefaultComponent());
    }
}
