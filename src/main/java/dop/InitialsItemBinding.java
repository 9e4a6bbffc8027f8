/*
 * Abstract data-binding base for a list item layout. It holds final references to its child views
 * and a protected InitialsModel variable that subclasses fill through setInitials. The constructor
 * only stores the views it receives. inflate builds the layout from its numeric resource id with
 * the default binding component and does not attach the result to the parent.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InitialsItemBinding extends ViewDataBinding {
    public final LabelView dateLabel;
    public final LabelView priceLabel;
    public final LabelView subtitleLabel;
    public final LabelView titleLabel;
    public final PaymentSaleDetailsData key;
    public final FrameView data;
    public final StatusView statusView;
    public final ActionHolder transactionStatus;
    public final HeaderView horaVenda;
    public final SubheaderView anchorData;
    public final OptionView modalidade;
    public final ContainerLayout container;
    public final ContainerLayout session;
    public final DetailView creator;
    public final LabelView footerLabel;
    protected InitialsModel initials;

    protected InitialsItemBinding(Object obj, View view, HeaderView horaVenda, PaymentSaleDetailsData key, SubheaderView anchorData, LabelView titleLabel, LabelView subtitleLabel, LabelView priceLabel, LabelView dateLabel, ContainerLayout container, ActionHolder transactionStatus, OptionView modalidade, DetailView creator, FrameView data, StatusView statusView, ContainerLayout session, LabelView footerLabel) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no field
        // listeners are allocated.
        super(obj, view, 0);
        this.horaVenda = horaVenda;
        this.key = key;
        this.anchorData = anchorData;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.priceLabel = priceLabel;
        this.dateLabel = dateLabel;
        this.container = container;
        this.transactionStatus = transactionStatus;
        this.modalidade = modalidade;
        this.creator = creator;
        this.data = data;
        this.statusView = statusView;
        this.session = session;
        this.footerLabel = footerLabel;
    }

    @NonNull
    public static InitialsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Because attachToParent is false, the caller must add the root view to viewGroup itself.
        // viewGroup may be null and, when given, only supplies layout params.
        return (InitialsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558771, viewGroup, false,
                BindingInflater.getDefaultComponent());
    }

    /**
     * The subclass decides how the model reaches the views. The annotation allows null to be
     * passed.
     */
    public abstract void setInitials(@Nullable InitialsModel initials);
}
