/*
 * Binds a voucher sales card. inflate inflates a fixed layout resource without attaching it and
 * passes the result to bind. bind looks up fourteen child views in a fixed order and casts the
 * root to ContainerLayout. The first lookup that returns null stops the chain, and bind throws a
 * NullPointerException whose message is a decrypt result followed by the missing id's resource
 * name. On success every view sits in a public final field. The static counters are shared by all
 * instances and calls, and they are rewritten on every getRoot, inflate and bind pass through
 * them.
 */
package dop;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.nornetro.R;

public final class VoucherSalesHolder implements androidx.viewbinding.ViewBinding {
    // Opaque counters mutated on every call; they pick between equivalent branches.
    private static int callCount;
    private static int branchState = 1;
    private static char[] encodedChars = {};
    /**
     * decrypt multiplies this by each character position before XORing, so it shapes every decoded
     * character.
     */
    private static long cipherKey = 688521643208689085L;
    /**
     * The same object as voucherLayout, because bind passes the cast root for both, so getRoot and
     * voucherLayout always return one view.
     */
    private final ContainerLayout voucherCard;
    public final View titleView;
    public final ActionButton learnMoreButton;
    public final LabelView tooltipButton;
    /**
     * Holds the root view itself, not a looked-up child.
     */
    public final ContainerLayout voucherLayout;
    public final LabelView tooltipText;
    public final LabelView tooltipHint;
    public final ContainerLayout valueContainer;
    public final ContainerLayout summaryContainer;
    public final LabelView salesVoucherLabel;
    public final LabelView salesVoucherValue;
    public final FormattedAmountView amountView;
    public final LabelView summaryLabel;
    public final LabelView summaryValue;
    public final FormattedAmountView footerView;
    public final View footerContainer;

    /**
     * The constructor is private, so instances come only from bind, which passes each looked-up
     * view only after checking it against null.
     */
    private VoucherSalesHolder(ContainerLayout voucherCard, View titleView, ActionButton learnMoreButton, LabelView tooltipButton, ContainerLayout voucherLayout, LabelView tooltipText, LabelView tooltipHint, ContainerLayout valueContainer, ContainerLayout summaryContainer, LabelView salesVoucherLabel, LabelView salesVoucherValue, FormattedAmountView amountView, LabelView summaryLabel, LabelView summaryValue, FormattedAmountView footerView, View footerContainer) {
        this.voucherCard = voucherCard;
        this.titleView = titleView;
        this.learnMoreButton = learnMoreButton;
        this.tooltipButton = tooltipButton;
        this.voucherLayout = voucherLayout;
        this.tooltipText = tooltipText;
        this.tooltipHint = tooltipHint;
        this.valueContainer = valueContainer;
        this.summaryContainer = summaryContainer;
        this.salesVoucherLabel = salesVoucherLabel;
        this.salesVoucherValue = salesVoucherValue;
        this.amountView = amountView;
        this.summaryLabel = summaryLabel;
        this.summaryValue = summaryValue;
        this.footerView = footerView;
        this.footerContainer = footerContainer;
    }

    /**
     * Both branches take voucherCard, so the counter updates never change what is returned.
     */
    public final ContainerLayout getRoot() {
        // Advances the shared counter by 105 and reduces it modulo 128. For callCount 0, state is
        // 105 and odd, so the second branch is taken.
        int state = callCount + 105;
        branchState = state % 128;
        ContainerLayout root;
        if (state % 2 == 0) {
            root = this.voucherCard;
            ((VoucherSalesHolder) null).superHashCode();
        } else {
            root = this.voucherCard;
        }
        int next = callCount + 115;
        branchState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return root;
        }
        return root;
    }

    /**
     * Passes parent only for layout parameters with attachToRoot false, so the caller must add the
     * returned root to a hierarchy itself.
     */
    public static VoucherSalesHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        int state = callCount + 115;
        branchState = state % 128;
        int parity = state % 2;
        // The inflated layout goes straight to bind, so a layout lacking any expected child makes
        // inflate throw as well.
        VoucherSalesHolder holder = bind(inflater.inflate(2131558955, parent, false));
        // Counter bookkeeping only: nextParity is computed but not read, and the holder is
        // returned unchanged.
        int next = callCount + 109;
        branchState = next % 128;
        int nextParity = next % 2;
        return holder;
    }

    /**
     * Every lookup is nested inside the previous one's null check, so the views are checked in
     * declaration order and only the first missing one is reported.
     */
    private static VoucherSalesHolder bind(View rootView) {
        // The title is checked first, so a layout missing several views reports only this id when
        // the title is absent.
        View titleView = ViewFinder.findChildViewById(rootView, 2131362174);
        // Preset to the summary container id, because both null branches for that lookup break
        // without assigning missingId.
        int missingId = 2131363829;
        // Every failure either breaks out of or falls through this block to the throw below, and
        // the only way out without an exception is the return deep inside.
        missing: {
            if (titleView != null) {
                ActionButton learnMoreButton = (ActionButton) ViewFinder.findChildViewById(rootView, R.id.btnLearnMoreVoucherSales);
                if (learnMoreButton != null) {
                    LabelView tooltipButton = (LabelView) ViewFinder.findChildViewById(rootView, R.id.btnShowVoucherTooltip);
                    if (tooltipButton != null) {
                        // Cast after the first two child lookups succeed, so a root that is not a
                        // ContainerLayout throws ClassCastException only once those children
                        // exist.
                        ContainerLayout voucherLayout = (ContainerLayout) rootView;
                        LabelView tooltipText = (LabelView) ViewFinder.findChildViewById(rootView, 2131363265);
                        if (tooltipText != null) {
                            // branchState is taken modulo 128, so it stays in 0..127, and the
                            // parity of callCount + 85 picks which of the two lookups runs.
                            int state = callCount + 85;
                            branchState = state % 128;
                            LabelView tooltipHint;
                            if (state % 2 == 0) {
                                tooltipHint = (LabelView) ViewFinder.findChildViewById(rootView, 2131363268);
                                int trap = 95 / 0;
                                if (tooltipHint == null) {
                                    missingId = 2131363268;
                                    break missing;
                                }
                            } else {
                                tooltipHint = (LabelView) ViewFinder.findChildViewById(rootView, 2131363268);
                                if (tooltipHint == null) {
                                    missingId = 2131363268;
                                    break missing;
                                }
                            }
                            // Unlike most lookups here, this one runs on both paths after the
                            // tooltip hint is found and needs no branch.
                            ContainerLayout valueContainer = (ContainerLayout) ViewFinder.findChildViewById(rootView, 2131363820);
                            if (valueContainer != null) {
                                // Here branchState feeds callCount, the reverse of the step
                                // before, so the two counters advance each other across the chain.
                                int containerState = branchState + 105;
                                callCount = containerState % 128;
                                ContainerLayout summaryContainer;
                                if (containerState % 2 != 0) {
                                    // Both sides look up the same summary container id and break
                                    // on null, relying on the preset missingId.
                                    summaryContainer = (ContainerLayout) ViewFinder.findChildViewById(rootView, 2131363829);
                                    int trap = 29 / 0;
                                    if (summaryContainer == null) {
                                        break missing;
                                    }
                                } else {
                                    summaryContainer = (ContainerLayout) ViewFinder.findChildViewById(rootView, 2131363829);
                                    if (summaryContainer == null) {
                                        break missing;
                                    }
                                }
                                // The label and value lookups for the sales voucher use named R.id
                                // constants, while neighbouring lookups use the numeric ids
                                // directly.
                                LabelView salesVoucherLabel = (LabelView) ViewFinder.findChildViewById(rootView, R.id.lblSalesVoucher);
                                if (salesVoucherLabel != null) {
                                    LabelView salesVoucherValue = (LabelView) ViewFinder.findChildViewById(rootView, R.id.lblSalesVoucherValue);
                                    if (salesVoucherValue != null) {
                                        // The first of two FormattedAmountView lookups; the
                                        // second, footerView, follows after the summary pair.
                                        FormattedAmountView amountView = (FormattedAmountView) ViewFinder.findChildViewById(rootView, 2131365651);
                                        if (amountView != null) {
                                            // As before, the parity of branchState + 73 only
                                            // chooses between two lookups of the same summary
                                            // label id.
                                            int labelState = branchState + 73;
                                            callCount = labelState % 128;
                                            LabelView summaryLabel;
                                            if (labelState % 2 != 0) {
                                                summaryLabel = (LabelView) ViewFinder.findChildViewById(rootView, R.id.salesSummaryLabel);
                                                int trap = 34 / 0;
                                                if (summaryLabel == null) {
                                                    missingId = R.id.salesSummaryLabel;
                                                    break missing;
                                                }
                                            } else {
                                                summaryLabel = (LabelView) ViewFinder.findChildViewById(rootView, R.id.salesSummaryLabel);
                                                if (summaryLabel == null) {
                                                    missingId = R.id.salesSummaryLabel;
                                                    break missing;
                                                }
                                            }
                                            LabelView summaryValue = (LabelView) ViewFinder.findChildViewById(rootView, R.id.salesSummaryValue);
                                            if (summaryValue != null) {
                                                // Only callCount is advanced here, because
                                                // valueParity is computed but never read.
                                                int valueState = callCount + 27;
                                                branchState = valueState % 128;
                                                int valueParity = valueState % 2;
                                                FormattedAmountView footerView = (FormattedAmountView) ViewFinder.findChildViewById(rootView, 2131365655);
                                                if (footerView != null) {
                                                    // Sets callCount from the updated branchState just
                                                    // before the last lookup; both branches fetch the
                                                    // same footer container id.
                                                    int footerState = branchState + 63;
                                                    callCount = footerState % 128;
                                                    View footerContainer;
                                                    if (footerState % 2 != 0) {
                                                        footerContainer = ViewFinder.findChildViewById(rootView, 2131365747);
                                                        ((VoucherSalesHolder) null).superHashCode();
                                                    } else {
                                                        footerContainer = ViewFinder.findChildViewById(rootView, 2131365747);
                                                    }
                                                    // Reached only after all fourteen lookups have
                                                    // returned non-null, so every view passed to the
                                                    // constructor exists.
                                                    if (footerContainer != null) {
                                                        return new VoucherSalesHolder(voucherLayout, titleView, learnMoreButton, tooltipButton, voucherLayout, tooltipText, tooltipHint, valueContainer, summaryContainer, salesVoucherLabel, salesVoucherValue, amountView, summaryLabel, summaryValue, footerView, footerContainer);
                                                    }
                                                    // The else branches assign missingId on the way out,
                                                    // each naming the lookup that failed one level
                                                    // deeper.
                                                    missingId = 2131365747;
                                                } else {
                                                    missingId = 2131365655;
                                                }
                                            } else {
                                                missingId = R.id.salesSummaryValue;
                                            }
                                        } else {
                                            missingId = 2131365651;
                                        }
                                    } else {
                                        missingId = R.id.lblSalesVoucherValue;
                                    }
                                } else {
                                    missingId = R.id.lblSalesVoucher;
                                }
                            } else {
                                missingId = 2131363820;
                            }
                        } else {
                            missingId = 2131363265;
                        }
                    } else {
                        missingId = R.id.btnShowVoucherTooltip;
                    }
                } else {
                    missingId = R.id.btnLearnMoreVoucherSales;
                }
            } else {
                missingId = 2131362174;
            }
        }
        // Looks up the full resource name of the first absent id for the exception message.
        String str = rootView.getResources().getResourceName(missingId);
        // The decrypt arguments come from platform calls on constant inputs, so this call site
        // always decodes the same slice of the table. The prefix is interned and then joined with
        // the resource name.
        throw new NullPointerException(decrypt((char) (TextUtils.lastIndexOf("", '0', 0) + 1), ImageFormat.getBitsPerPixel(0) + 32, ViewConfiguration.getPressedStateDuration() >> 16).intern().concat(str));
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decrypt(char seed, int length, int offset) {
        String result;
        // The lock serializes access to DecryptState.index, the shared loop counter used by every
        // decrypt call.
        synchronized (DecryptState.lock) {
            char[] chars = new char[length];
            DecryptState.index = 0;
            while (DecryptState.index < length) {
                // Character i is encodedChars[i + offset] XOR (i * cipherKey) XOR seed, narrowed
                // to char, so offset selects where in the table decoding starts.
                chars[DecryptState.index] = (char) (encodedChars[DecryptState.index + offset] ^ DecryptState.index * cipherKey ^ seed);
                DecryptState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Returns Object's identity-based hash through super, since this class extends Object
     * directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
