/*
 * Holds the child views of one inflated layout so callers can reach them without repeated lookups.
 * create inflates the layout for a parent without attaching it and passes the result to bind,
 * which looks up each required child by id in a fixed order. If every child is found, the holder
 * is built with the inflated root serving as both root and view. The first missing child ends the
 * lookup and raises a NullPointerException that names that child's resource. decodeString builds
 * the message prefix under a shared lock.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DetailsViewHolder implements onLayout {

    // Key used by decodeString.
    private static long decodeKey = 5799554165370695246L;

    /**
     * Same object as view; getRoot returns it as the binding's root.
     */
    private final seekTo root;

    public final LabelView headerLabel;

    public final LabelView agencyLabel;

    public final LabelView accountLabel;

    public final LabelView bankNameLabel;

    public final LabelView detailLabel;

    public final seekTo view;

    public final sendMediaButton button;

    public final setRepeatMode modeView;

    public final setRepeatMode secondaryModeView;

    public final LabelView valueLabel;

    public final sendMediaButton secondaryButton;

    public final LabelView footerLabel;

    public final LabelView paymentTypeLabel;

    public final LabelView paymentIconLabel;

    public final LabelView statusLabel;

    /**
     * Private, so instances come only from create through bind, which has checked every looked-up
     * argument for null.
     */
    private DetailsViewHolder(seekTo root, LabelView headerLabel, LabelView agencyLabel, LabelView accountLabel, LabelView bankNameLabel, LabelView detailLabel, seekTo view, sendMediaButton button, setRepeatMode modeView, setRepeatMode secondaryModeView, LabelView valueLabel, sendMediaButton secondaryButton, LabelView footerLabel, LabelView paymentTypeLabel, LabelView paymentIconLabel, LabelView statusLabel) {
        this.root = root;
        this.headerLabel = headerLabel;
        this.agencyLabel = agencyLabel;
        this.accountLabel = accountLabel;
        this.bankNameLabel = bankNameLabel;
        this.detailLabel = detailLabel;
        this.view = view;
        this.button = button;
        this.modeView = modeView;
        this.secondaryModeView = secondaryModeView;
        this.valueLabel = valueLabel;
        this.secondaryButton = secondaryButton;
        this.footerLabel = footerLabel;
        this.paymentTypeLabel = paymentTypeLabel;
        this.paymentIconLabel = paymentIconLabel;
        this.statusLabel = statusLabel;
    }

    @Override
    public final seekTo getRoot() {
        return root;
    }

    public static DetailsViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself.
        return bind(inflater.inflate(2131559119, parent, false));
    }

    private static DetailsViewHolder bind(View rootView) {
        // id always holds the id of the lookup just tried, so when a lookup returns null and the
        // nesting falls through, the error below reports exactly that view.
        int id = 2131363681;
        LabelView headerLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // Each nested check runs only if every earlier child was found, so lookups stop at the
        // first missing one.
        if (headerLabel != null) {
            // BankAgencyWithAccount: LabelView
            id = br.com.nornetro.R.id.futureDetailsItemBankAgencyWithAccount;
            LabelView agencyLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (agencyLabel != null) {
                id = 2131363683;
                LabelView accountLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (accountLabel != null) {
                    // BankName: LabelView
                    id = br.com.nornetro.R.id.futureDetailsItemBankName;
                    LabelView bankNameLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (bankNameLabel != null) {
                        id = 2131363685;
                        LabelView detailLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (detailLabel != null) {
                            // The root itself is taken as the seekTo view; if the inflated root is
                            // another type, this cast throws ClassCastException instead of the
                            // NullPointerException below.
                            seekTo view = (seekTo) rootView;
                            id = 2131363687;
                            sendMediaButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (button != null) {
                                id = 2131363688;
                                setRepeatMode modeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (modeView != null) {
                                    id = 2131363689;
                                    setRepeatMode secondaryModeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (secondaryModeView != null) {
                                        id = 2131363690;
                                        LabelView valueLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (valueLabel != null) {
                                            id = 2131363691;
                                            sendMediaButton secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (secondaryButton != null) {
                                                id = 2131363692;
                                                LabelView footerLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (footerLabel != null) {
                                                    // TypePayment: LabelView
                                                    id = br.com.nornetro.R.id.futureDetailsItemTypePayment;
                                                    LabelView paymentTypeLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (paymentTypeLabel != null) {
                                                        // TypePaymentIcon: LabelView
                                                        id = br.com.nornetro.R.id.futureDetailsItemTypePaymentIcon;
                                                        LabelView paymentIconLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (paymentIconLabel != null) {
                                                            id = 2131363695;
                                                            LabelView statusLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (statusLabel != null) {
                                                                // view is passed twice, once as root and once as the
                                                                // view field, so both refer to the inflated root.
                                                                return new DetailsViewHolder(view,
                                                                        headerLabel, agencyLabel, accountLabel, bankNameLabel, detailLabel,
                                                                        view, button, modeView, secondaryModeView, valueLabel, secondaryButton,
                                                                        footerLabel, paymentTypeLabel, paymentIconLabel, statusLabel
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the recorded id into its full
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is decodeString's result, interned, followed by the resource name.
        throw new NullPointerException(
                decodeString(new char[]{}, 53298 - TextUtils.lastIndexOf("", '0', 0)).intern().concat(resourceName)
        );
    }

    // Decodes an XOR-obfuscated string.
    private static String decodeString(char[] encoded, int seed) {
        String s;
        // DecoderState's key and index are shared static fields, so the lock keeps concurrent
        // calls from overwriting each other's loop state.
        synchronized (DecoderState.lock) {
            DecoderState.key = seed;
            // The output has exactly one char per input char.
            char[] decoded = new char[encoded.length];
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Each char is XORed with its index times the seed and with decodeKey, then
                // truncated to 16 bits. At index 0 the seed term is zero, so only decodeKey
                // applies.
                decoded[DecoderState.index] = (char) (int) (encoded[DecoderState.index]
                        ^ DecoderState.index * DecoderState.key ^ decodeKey);
                DecoderState.index++;
            }
            // The string is built inside the lock, before another caller can change the shared
            // fields.
            s = new String(decoded);
        }
        return s;
    }
}
