/*
 * Holds typed references to the views of one inflated layout, so callers reach them as fields
 * instead of repeated lookups. The static create method resolves each child by resource id in a
 * fixed order. It stops at the first absent one by throwing a NullPointerException that names that
 * id, and only after every lookup succeeds does it build the instance through the private
 * constructor. The root stays private behind getRoot, while the children are public final fields
 * set once.
 */
package dop;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Satisfies Bindable's getRoot by returning the same view that was passed to create.
 */
public final class UserBlockedMaster implements Bindable {
    @NonNull
    private final ViewBox root;

    @NonNull
    public final ButtonRef button;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ViewBox titleRef;

    @NonNull
    public final LabelView labelRef;

    @NonNull
    public final ActionHolder actionHolder;

    @NonNull
    public final LabelView labelRef2;

    @NonNull
    public final LabelView labelRef3;

    @NonNull
    public final ButtonRef buttonRef4;

    @NonNull
    public final ButtonRef buttonRef5;
    @NonNull
    public final ViewBox textRef;

    /**
     * Separate from card: this one comes from R.id.card_view, and card comes from R.id.card.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ButtonRef button1Ref;

    /**
     * The parameter order differs from the field declaration order, because textRef, cardView and
     * button1Ref follow titleRef directly. Several parameters share a type, so a swapped argument
     * in create would still compile; keep the call in create matched to this order when adding a
     * view.
     */
    private UserBlockedMaster(@NonNull ViewBox root, @NonNull ButtonRef button, @NonNull MaterialCardView card, @NonNull ViewBox titleRef, @NonNull ViewBox textRef, @NonNull MaterialCardView cardView, @NonNull ButtonRef button1Ref, @NonNull LabelView labelRef, @NonNull ActionHolder actionHolder, @NonNull LabelView labelRef2, @NonNull LabelView labelRef3, @NonNull ButtonRef buttonRef4, @NonNull ButtonRef buttonRef5) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.titleRef = titleRef;
        this.textRef = textRef;
        this.cardView = cardView;
        this.button1Ref = button1Ref;
        this.labelRef = labelRef;
        this.actionHolder = actionHolder;
        this.labelRef2 = labelRef2;
        this.labelRef3 = labelRef3;
        this.buttonRef4 = buttonRef4;
        this.buttonRef5 = buttonRef5;
    }

    @NonNull
    @Override
    public ViewBox getRoot() {
        return root;
    }

    /**
     * Looks up all child views of the given root; throws if a required one is missing.
     */
    @NonNull
    public static UserBlockedMaster create(@NonNull View rootView) {
        // One id variable is reused, so each exception names the lookup that just failed. For
        // example, a layout without R.id.card throws with that name even though button was already
        // found.
        int id;
        id = R.id.button;
        ButtonRef button = ViewFinder.findView(rootView, id);
        if (button == null) {
            // getResourceName turns the numeric id into its package:type/name text for the
            // message.
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.card;
        MaterialCardView card = ViewFinder.findView(rootView, id);
        if (card == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.title;
        ViewBox titleRef = ViewFinder.findView(rootView, id);
        if (titleRef == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.text;
        ViewBox textRef = ViewFinder.findView(rootView, id);
        if (textRef == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.card_view;
        MaterialCardView cardView = ViewFinder.findView(rootView, id);
        if (cardView == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.button1;
        ButtonRef button1Ref = ViewFinder.findView(rootView, id);
        if (button1Ref == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.label;
        LabelView labelRef = ViewFinder.findView(rootView, id);
        if (labelRef == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.action_holder;
        ActionHolder actionHolder = ViewFinder.findView(rootView, id);
        if (actionHolder == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.label2;
        LabelView labelRef2 = ViewFinder.findView(rootView, id);
        if (labelRef2 == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.label3;
        LabelView labelRef3 = ViewFinder.findView(rootView, id);
        if (labelRef3 == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.button4;
        ButtonRef buttonRef4 = ViewFinder.findView(rootView, id);
        if (buttonRef4 == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        id = R.id.button5;
        ButtonRef buttonRef5 = ViewFinder.findView(rootView, id);
        if (buttonRef5 == null) {
            throw new NullPointerException(rootView.getResources().getResourceName(id));
        }

        // The cast requires rootView itself to be a ViewBox. Any other View fails here with a
        // ClassCastException, but only after all twelve child lookups have succeeded.
        return new UserBlockedMaster((ViewBox) rootView, button, card, titleRef, textRef, cardView, button1Ref, labelRef, actionHolder, labelRef2, labelRef3, buttonRef4, buttonRef5);
    }
}
