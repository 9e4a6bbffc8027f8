/*
 * Binds the credit registry data dialog's views by id. It checks each required view in turn and
 * fails with the resource name of the first one that is missing. The two option contents are
 * exposed as bindings of their own, each rooted at the view that was found.
 */
package dop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** The views of dialog_credit_registry_data that CreditRegistryDataDialog binds; each option's content is a binding of its own. */
public final class DialogCreditRegistryDataBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final OptionSelectorView optionSelector;
    public final androidx.viewbinding.ViewBinding firstOptionContent;
    public final androidx.viewbinding.ViewBinding secondOptionContent;

    private DialogCreditRegistryDataBinding(LinearLayout rootView, ImageView btnClose, OptionSelectorView optionSelector,
                                            View firstOptionContent, View secondOptionContent) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.optionSelector = optionSelector;
        // Each content is wrapped as a ViewBinding whose getRoot returns the view that bind found,
        // so callers can treat it like a nested binding.
        this.firstOptionContent = () -> firstOptionContent;
        this.secondOptionContent = () -> secondOptionContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the ids in this order: close button, selector, first content, second content. The
     * id variable always holds the id being searched, so the exception names the first missing
     * view. The root must be a LinearLayout, or the cast throws.
     */
    public static DialogCreditRegistryDataBinding bind(View view) {
        int id = R.id.btn_close;
        ImageView btnClose = ViewFinder.findChildViewById(view, id);
        if (btnClose != null) {
            id = R.id.option_selector;
            OptionSelectorView optionSelector = ViewFinder.findChildViewById(view, id);
            if (optionSelector != null) {
                id = R.id.first_option_content;
                View first = ViewFinder.findChildViewById(view, id);
                if (first != null) {
                    id = R.id.second_option_content;
                    View second = ViewFinder.findChildViewById(view, id);
                    if (second != null) {
                        return new DialogCreditRegistryDataBinding((LinearLayout) view, btnClose, optionSelector, first, second);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
