/*
 * Binds a labeled row. bind looks up a ComponentView, a LabelView and three TextViews by id in a
 * fixed order and builds the binding only when all five are present. The labeled block lookup
 * exits early with missingId set to the first absent view. After the block, a NullPointerException
 * is thrown whose message ends with that view's resource name. decodeString produces the message
 * prefix: it runs a 16-round Feistel pass over pairs of ints, using CipherState's shared fields
 * under its lock and a copy of sKeys as the key table.
 */
package dop;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class LabeledRowBinding implements androidx.viewbinding.ViewBinding {
    // Flow counters that choose between equivalent branches.
    private static int sStepCounter = 1;
    private static int sPathCounter;
    private static int[] sKeys = {};

    /**
     * The fields hold the five child views located by bind, in the order they are looked up.
     */
    public final LabelView labelView;
    public final TextView dateView;
    public final TextView amountView;
    public final TextView valueView;
    /**
     * The root view, returned by getRoot.
     */
    private final ContainerLayout owner;

    public final ComponentView children;

    private LabeledRowBinding(ContainerLayout owner, ComponentView children, LabelView labelView, TextView dateView2, TextView amountView2, TextView valueView2) {
        this.owner = owner;
        this.children = children;
        this.labelView = labelView;
        this.dateView = dateView2;
        this.amountView = amountView2;
        this.valueView = valueView2;
    }

    public static LabeledRowBinding bind(View view) {
        int step = sStepCounter + 7;
        sPathCounter = step % 128;
        // Starts as the last view's id, because the only path that leaves the block without
        // setting missingId is the one where that last view is null.
        int missingId = 2131366522;
        // Each break lookup skips straight to the exception, carrying the id of the view that was
        // not found.
        lookup: {
            ComponentView children;
            if (step % 2 != 0) {
                children = (ComponentView) ViewFinder.findById(view, 2131362223);
                int trap = 18 / 0;
            } else {
                children = (ComponentView) ViewFinder.findById(view, 2131362223);
            }
            if (children == null) {
                missingId = 2131362223;
                break lookup;
            }
            // Another counter step; for example, sPathCounter 8 gives sStepCounter (8 + 67) % 128
            // = 75.
            step = sPathCounter + 67;
            sStepCounter = step % 128;
            LabelView labelView = (LabelView) ViewFinder.findById(view, 2131366289);
            if (labelView != null) {
                step = sPathCounter + 103;
                sStepCounter = step % 128;
                TextView textView = (TextView) ViewFinder.findById(view, 2131366335);
                if (step % 2 == 0) {
                    int trap = 6 / 0;
                }
                if (textView == null) {
                    missingId = 2131366335;
                    break lookup;
                }
                step = sPathCounter + 81;
                sStepCounter = step % 128;
                TextView textView2 = (TextView) ViewFinder.findById(view, 2131366459);
                if (step % 2 == 0) {
                    int trap = 38 / 0;
                }
                if (textView2 == null) {
                    missingId = 2131366459;
                    break lookup;
                }
                TextView textView3 = (TextView) ViewFinder.findById(view, 2131366522);
                if (textView3 != null) {
                    // The cast requires the view passed in to be a ContainerLayout, or a
                    // ClassCastException is thrown.
                    return new LabeledRowBinding((ContainerLayout) view, children, labelView, textView, textView2, textView3);
                }
            } else {
                // A missing LabelView falls through here, and the remaining lookups are skipped.
                missingId = 2131366289;
            }
        }
        // Reports the first required view that is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        // TextUtils.indexOf returns -1 for an empty string, so the length argument evaluates to 30
        // + 1 = 31.
        throw new NullPointerException(decodeString(new int[] {}, 30 - TextUtils.indexOf("", '0', 0, 0)).intern()
                .concat(resourceName));
    }

    // Decodes an obfuscated string with a Feistel block cipher.
    private static String decodeString(int[] iArr, int length) {
        // The lock is held because index, left and right are static fields of CipherState that
        // every call shares.
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            // Each input int yields two chars, so the output buffer is twice the input length.
            char[] cArr2 = new char[(iArr.length << 1)];
            // The key table is cloned, so mixKeys mutates only this call's copy and sKeys keeps
            // its values.
            int[] iArr3 = (int[]) sKeys.clone();
            for (CipherState.index = 0; CipherState.index < iArr.length; CipherState.index += 2) {
                // Two consecutive ints form one 64-bit block. Each int is split into its high and
                // low 16 bits, which means the input length must be even.
                cArr[0] = (char) (iArr[CipherState.index] >> 16);
                cArr[1] = (char) iArr[CipherState.index];
                cArr[2] = (char) (iArr[CipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[CipherState.index + 1];
                // The four chars are rejoined into the left and right 32-bit halves.
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                // mixKeys runs on the key copy before the rounds and again after each block, so
                // later blocks see an updated table.
                CipherState.mixKeys(iArr3);
                for (int i2 = 0; i2 < 16; i2++) {
                    // Each round XORs left with subkey i2, passes it through round, XORs the
                    // result into right, and then swaps the two halves.
                    CipherState.right = CipherState.round(CipherState.left ^= iArr3[i2]) ^ CipherState.right;
                    int i3 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = i3;
                }
                // This extra swap undoes the swap from the last round. Subkeys 16 and 17 are then
                // applied, so the key table must hold at least 18 ints.
                int i4 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i4;
                CipherState.right ^= iArr3[16];
                CipherState.left ^= iArr3[17];
                // The unsigned shift splits each half back into two chars without sign extension.
                cArr[0] = (char) (CipherState.left >>> 16);
                cArr[1] = (char) CipherState.left;
                cArr[2] = (char) (CipherState.right >>> 16);
                cArr[3] = (char) CipherState.right;
                CipherState.mixKeys(iArr3);
                // Because index advances by 2, the block starting at index writes output positions
                // index×2 to index×2+3; for example, index 2 fills positions 4 to 7.
                cArr2[CipherState.index << 1] = cArr[0];
                cArr2[(CipherState.index << 1) + 1] = cArr[1];
                cArr2[(CipherState.index << 1) + 2] = cArr[2];
                cArr2[(CipherState.index << 1) + 3] = cArr[3];
            }
            // Only the first length chars of the buffer become the returned string.
            String str = new String(cArr2, 0, length);
            return str;
        }
    }

    @Override
    public ContainerLayout getRoot() {
        return owner;
    }
}
