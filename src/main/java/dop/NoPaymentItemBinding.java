/*
 * Binds the no-payment row: bind finds the date and message TextViews among the children of the
 * given view and wraps them, with that view as root, in a new binding. If either child is missing,
 * it throws a NullPointerException naming the resource of the id it last looked for, so a missing
 * date is reported before a missing message.
 */
package dop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of item_no_payment, the receivables row of days without payment. */
public final class NoPaymentItemBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final TextView dateText;
    public final TextView messageText;

    private NoPaymentItemBinding(LinearLayout rootView, TextView dateText, TextView messageText) {
        this.rootView = rootView;
        // container and rootView are the same LinearLayout, both set from one argument.
        this.container = rootView;
        this.dateText = dateText;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NoPaymentItemBinding bind(View view) {
        int id = R.id.date_text;
        TextView dateText = ViewFinder.findChildViewById(view, id);
        if (dateText != null) {
            id = R.id.message_text;
            TextView messageText = ViewFinder.findChildViewById(view, id);
            if (messageText != null) {
                // The cast throws ClassCastException if the row's root is not a LinearLayout.
                return new NoPaymentItemBinding((LinearLayout) view, dateText, messageText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
