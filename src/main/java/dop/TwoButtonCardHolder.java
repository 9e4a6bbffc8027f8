/*
 * Binds a card layout's views to typed fields. bind looks up each required child by id in a fixed
 * order and returns a holder over all of them. At the first null lookup it instead throws a
 * NullPointerException whose message is a decoded prefix joined to that child's resource name.
 * flowSeed and flowState are stepped mod 128 by bind and getRoot and only choose between branches
 * that read the same views.
 */
package dop;

import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.material.card.MaterialCardView;

public final class TwoButtonCardHolder implements androidx.viewbinding.ViewBinding {

    // Counters that steer the branch checks below.
    private static int flowSeed = 1;
    /**
     * flowState is written only in getRoot, as flowSeed + 111. Every write of flowSeed is
     * flowState plus an odd number, so flowState starts at 0 and only ever holds even values.
     */
    private static int flowState;

    // Character table and settings for decode().
    private static char[] table = {};
    private static int offset = 101;
    private static boolean useBytes = true;
    private static boolean useChars = true;

    /**
     * The view passed to bind, cast to ViewOwner; getRoot returns it.
     */
    private final ViewOwner root;

    public final LabelView secondaryLabel;

    public final ChildrenRef children;

    public final LabelView primaryLabel;

    public final ButtonRef secondaryButton;

    private TwoButtonCardHolder(ViewOwner root, MaterialCardView card, ChildrenRef children, LabelView primaryLabel, LabelView secondaryLabel, ButtonRef primaryButton, ButtonRef secondaryButton) {
        this.root = root;
        this.card = card;
        this.children = children;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public final MaterialCardView card;

    public final ButtonRef primaryButton;

    @Override
    public final ViewOwner getRoot() {
        // Because flowState is even, step is odd. For example, from 0, step 61 sets flowSeed to
        // 61, and nextStep 172 sets flowState to 44; 172 is even, so the check below fails and the
        // later return runs.
        int step = flowState + 61;
        flowSeed = step % 128;
        int parity = step % 2;
        ViewOwner viewOwner = this.root;
        int nextStep = flowSeed + 111;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((TwoButtonCardHolder) null).superHashCode();
            return viewOwner;
        }
        return viewOwner;
    }

    public static TwoButtonCardHolder bind(View view) {
        // i always holds the id of the latest lookup, so when a lookup returns null the throw
        // below names exactly that child.
        int i = R.id.card_view;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.card_children;
            ChildrenRef childrenRef = (ChildrenRef) ViewFinder.findChildViewById(view, i);
            if (childrenRef != null) {
                int step = flowState + 119;
                flowSeed = step % 128;
                LabelView primaryLabel;
                // step is flowState + 119 and flowState is even, so step is odd and the else
                // branch performs the lookup.
                if (step % 2 == 0) {
                    i = R.id.card_primary_label;
                    primaryLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                    ((TwoButtonCardHolder) null).superHashCode();
                } else {
                    i = R.id.card_primary_label;
                    primaryLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                }
                if (primaryLabel != null) {
                    // nextStep and parity only advance flowSeed; no decision reads them.
                    int nextStep = flowState + 59;
                    flowSeed = nextStep % 128;
                    int parity = nextStep % 2;
                    i = R.id.card_secondary_label;
                    LabelView secondaryLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                    if (secondaryLabel != null) {
                        i = R.id.primary_button;
                        ButtonRef primaryButton = (ButtonRef) ViewFinder.findChildViewById(view, i);
                        if (primaryButton != null) {
                            i = R.id.secondary_button;
                            ButtonRef secondaryButton = (ButtonRef) ViewFinder.findChildViewById(view, i);
                            if (secondaryButton != null) {
                                // The root view itself must be a ViewOwner, or this cast throws
                                // ClassCastException after every child has been found.
                                return new TwoButtonCardHolder((ViewOwner) view, materialCardView, childrenRef, primaryLabel, secondaryLabel, primaryButton, secondaryButton);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // getPackedPositionChild(0L) gives -1 because position 0 is a group position, so decode
        // receives a shift of 127. intern returns the pooled copy of the prefix before the
        // resource name is appended.
        throw new NullPointerException(decode(null, null, ExpandableListView.getPackedPositionChild(0L) + 128, new byte[]{}).intern().concat(resourceName));
    }

    // Decodes a string by reading the codes in reverse order and mapping them through the table.
    private static String decode(int[] codes, char[] chars, int shift, byte[] bytes) {
        // The three branches differ only in the source array. Output char k is
        // table[src[length-1-k] plus or minus shift] minus offset, so the source is read backwards
        // and its last element comes out first. Bytes add shift; chars and codes subtract it.
        String s;
        // TableDecodeState.length and index are static loop counters shared with other decoders,
        // so the lock keeps two threads from advancing the same counter.
        synchronized (TableDecodeState.lock) {
            char[] table = TwoButtonCardHolder.table;
            int offset = TwoButtonCardHolder.offset;
            // Nothing in this class reassigns useBytes, so this branch is the one taken and the
            // chars and codes arguments are not read.
            if (useBytes) {
                char[] result = new char[TableDecodeState.length = bytes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    result[TableDecodeState.index] = (char) (table[bytes[TableDecodeState.length
                            - 1 - TableDecodeState.index] + shift] - offset);
                    TableDecodeState.index++;
                }
                return new String(result);
            }
            if (useChars) {
                char[] result = new char[TableDecodeState.length = chars.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    result[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length
                            - 1 - TableDecodeState.index] - shift] - offset);
                    TableDecodeState.index++;
                }
                return new String(result);
            }
            char[] result = new char[TableDecodeState.length = codes.length];
            TableDecodeState.index = 0;
            while (TableDecodeState.index < TableDecodeState.length) {
                result[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length
                        - 1 - TableDecodeState.index] - shift] - offset);
                TableDecodeState.index++;
            }
            s = new String(result);
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
