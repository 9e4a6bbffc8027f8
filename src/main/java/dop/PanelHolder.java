/*
 * Inflates the panel layout without attaching it and binds its children: inflate produces the
 * view, and build casts it to RootView and fetches seven children by resource id through
 * ViewFinder, keeping all of them in final fields. The root and rootCopy fields refer to the same
 * inflated view. When a child is missing, build throws a NullPointerException whose message is
 * decode's output followed by the resource name. decode runs a sixteen-round block routine over
 * pairs of ints, keeping its working state in shared static fields of CipherState.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Immutable view holder of the panel subtree.
 */
public final class PanelHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Key material for decode, which clones it on each call, so whatever CipherState.keySchedule
     * does to the key touches only the copy.
     */
    private static int[] cipherKey = {};
    public final RootView rootCopy;
    public final ActionHolder action;
    public final LabelView labelA;
    public final LabelView labelB;
    public final LabelView labelC;
    public final View divider;
    public final LabelView labelD;
    public final LabelView labelE;
    private final RootView root;

    private PanelHolder(
            RootView root,
            RootView rootCopy,
            ActionHolder action,
            LabelView labelA,
            LabelView labelB,
            LabelView labelC,
            View divider,
            LabelView labelD,
            LabelView labelE) {
        this.root = root;
        this.rootCopy = rootCopy;
        this.action = action;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.divider = divider;
        this.labelD = labelD;
        this.labelE = labelE;
    }

    public RootView getRoot() {
        return this.root;
    }

    public static PanelHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, and adding the view
        // to a parent is left to the caller.
        View view = inflater.inflate(2131558952, parent, false);
        return build(view);
    }

    private static PanelHolder build(View root) {
        // The inflated view itself must be a RootView; it is passed as both root and rootCopy.
        RootView rootView = (RootView) root;
        // Lookups run in the order action, labels A to C, divider, labels D and E; the first null
        // stops binding and names that id in the thrown exception.
        ActionHolder action = (ActionHolder) ViewFinder.find(root, 2131363653);
        if (action != null) {
            LabelView labelA = (LabelView) ViewFinder.find(root, 2131365628);
            if (labelA != null) {
                LabelView labelB = (LabelView) ViewFinder.find(root, 2131365631);
                if (labelB != null) {
                    LabelView labelC = (LabelView) ViewFinder.find(root, 2131365632);
                    if (labelC != null) {
                        View divider = ViewFinder.find(root, 2131365747);
                        if (divider != null) {
                            LabelView labelD = (LabelView) ViewFinder.find(root, 2131366214);
                            if (labelD != null) {
                                LabelView labelE = (LabelView) ViewFinder.find(root, 2131366215);
                                if (labelE != null) {
                                    return new PanelHolder(
                                            rootView,
                                            rootView,
                                            action,
                                            labelA,
                                            labelB,
                                            labelC,
                                            divider,
                                            labelD,
                                            labelE);
                                }
                                String resourceName = root.getResources().getResourceName(2131366215);
                                throw new NullPointerException(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 31).intern().concat(resourceName));
                            }
                            String resourceName = root.getResources().getResourceName(2131366214);
                            throw new NullPointerException(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 31).intern().concat(resourceName));
                        }
                        String resourceName = root.getResources().getResourceName(2131365747);
                        throw new NullPointerException(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 31).intern().concat(resourceName));
                    }
                    String resourceName = root.getResources().getResourceName(2131365632);
                    throw new NullPointerException(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 31).intern().concat(resourceName));
                }
                String resourceName = root.getResources().getResourceName(2131365631);
                throw new NullPointerException(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 31).intern().concat(resourceName));
            }
            String resourceName = root.getResources().getResourceName(2131365628);
            throw new NullPointerException(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 31).intern().concat(resourceName));
        }
        String resourceName = root.getResources().getResourceName(2131363653);
        throw new NullPointerException(decode(new int[]{}, TextUtils.getOffsetBefore("", 0) + 31).intern().concat(resourceName));
    }

    // Feistel-style block decoder for packed string constants.
    private static String decode(int[] values, int count) {
        // The left, right and index values are static fields of CipherState, so the lock keeps
        // concurrent decodes from mixing their block state.
        synchronized (CipherState.lock) {
            char[] parts = new char[4];
            // Each pair of ints yields four chars, so values.length times 2 slots hold every
            // block; values must have even length, since each step reads index and index plus one.
            char[] out = new char[values.length * 2];
            final int[] keyClone = (int[]) cipherKey.clone();
            CipherState.index = 0;
            while (CipherState.index < values.length) {
                // Each int is split into its high and low 16 bits; the char cast keeps only the
                // low 16 bits of the signed shift, so 0x80000001 gives 0x8000 and 0x0001.
                parts[0] = (char) (values[CipherState.index] >> 16);
                parts[1] = (char) values[CipherState.index];
                parts[2] = (char) (values[CipherState.index + 1] >> 16);
                parts[3] = (char) values[CipherState.index + 1];
                // The halves are joined back into two 32-bit words; for the pair 0x00010002,
                // 0x00030004, left becomes 0x00010002 and right becomes 0x00030004.
                CipherState.left = (parts[0] << 16) + parts[1];
                CipherState.right = (parts[2] << 16) + parts[3];
                // keySchedule runs on the cloned key before and after every block, so each block
                // starts from the key state that the previous block left behind.
                CipherState.keySchedule(keyClone);
                // Each round XORs a round key into left, feeds left through CipherState.mix into
                // right, then swaps the halves; the rounds read keyClone entries 0 to 15.
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= keyClone[round];
                    CipherState.right = CipherState.mix(CipherState.left) ^ CipherState.right;
                    final int temp = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = temp;
                }
                // Undoes the swap made by the last round before the final whitening with keyClone
                // entries 16 and 17.
                final int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right ^= keyClone[16];
                CipherState.left ^= keyClone[17];
                int l2 = CipherState.left;
                int r2 = CipherState.right;
                // Splits the two words back into four 16-bit chars, using the unsigned shift to
                // take each top half.
                parts[0] = (char) (l2 >>> 16);
                parts[1] = (char) l2;
                parts[2] = (char) (r2 >>> 16);
                parts[3] = (char) r2;
                CipherState.keySchedule(keyClone);
                // Because index grows by 2 per block, index shifted left once is the block's first
                // char slot; the pair at index 2 fills out positions 4 to 7.
                out[CipherState.index << 1] = parts[0];
                out[(CipherState.index << 1) + 1] = parts[1];
                out[(CipherState.index << 1) + 2] = parts[2];
                out[(CipherState.index << 1) + 3] = parts[3];
                CipherState.index += 2;
            }
            // Keeps only the first count chars, dropping any trailing chars of the last block.
            return new String(out, 0, count);
        }
    }
}
