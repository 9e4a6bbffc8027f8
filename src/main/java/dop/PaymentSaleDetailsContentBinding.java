/*
 * Binds ten children of a merged layout that is inflated straight into a parent. inflate adds the
 * layout's children to parent and then binds, using the parent itself as the root; bind can also
 * be called on a parent that already holds them. Every child must be present, or bind throws
 * before anything is constructed.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of PaymentSaleDetailsData's own merged layout (payment_sale_details_content). */
public final class PaymentSaleDetailsContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final LinearLayout contentLayout;
    public final ImageView closeButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView bodyView;
    public final LinearLayout phoneLayout;
    public final TextView phoneView;
    public final Button firstLinkButton;
    public final Button secondLinkButton;
    public final Button actionButton;

    private PaymentSaleDetailsContentBinding(View rootView, LinearLayout contentLayout, ImageView closeButton,
            ImageView imageView, TextView titleView, TextView bodyView, LinearLayout phoneLayout, TextView phoneView,
            Button firstLinkButton, Button secondLinkButton, Button actionButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.phoneLayout = phoneLayout;
        this.phoneView = phoneView;
        this.firstLinkButton = firstLinkButton;
        this.secondLinkButton = secondLinkButton;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentSaleDetailsContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the children to parent, which a merged layout needs
        // because it has no root of its own; parent must therefore be non-null.
        inflater.inflate(R.layout.payment_sale_details_content, parent);
        return bind(parent);
    }

    @NonNull
    public static PaymentSaleDetailsContentBinding bind(@NonNull View rootView) {
        // The order of the ids must match the casts in the constructor call below. For example,
        // views[6] is cast to TextView for phoneView, so inserting an id shifts every later cast.
        int[] ids = {R.id.contentLayout, R.id.closeButton, R.id.imageView, R.id.titleView, R.id.bodyView,
                R.id.phoneLayout, R.id.phoneView, R.id.firstLinkButton, R.id.secondLinkButton, R.id.actionButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first missing id in array order. If both closeButton and actionButton
            // are absent, only closeButton's resource name is reported.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // A view whose class doesn't fit its cast, such as an ImageView under R.id.titleView,
        // throws ClassCastException here instead of the missing-view error.
        return new PaymentSaleDetailsContentBinding(rootView, (LinearLayout) views[0], (ImageView) views[1],
                (ImageView) views[2], (TextView) views[3], (TextView) views[4], (LinearLayout) views[5],
                (TextView) views[6], (Button) views[7], (Button) views[8], (Button) views[9]);
    }
}
