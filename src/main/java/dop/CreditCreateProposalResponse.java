/*
 * Binds a credit view root to its sales and label child views, exposing them as typed fields.
 * create looks the children up in a fixed order, stops at the first that comes back null and
 * throws a NullPointerException that names that id's resource. decrypt builds the message prefix.
 * It keeps its working state in static fields of CipherState and holds CipherState.lock for the
 * whole decode, so concurrent calls run one at a time.
 */
package dop;

import android.view.View;

public final class CreditCreateProposalResponse implements androidx.viewbinding.ViewBinding {

    private final CreditView view;

    public final SalesView sales;
    public final LabelView label;

    private CreditCreateProposalResponse(CreditView view, SalesView sales, LabelView label) {
        this.view = view;
        this.sales = sales;
        this.label = label;
    }

    @Override
    public final CreditView getRoot() {
        return this.view;
    }

    /** Binds the child views of root; throws if a required one is missing. */
    public static CreditCreateProposalResponse create(View root) {
        SalesView sales;
        int id;
        LabelView label;
        // Each lookup runs only if the one before it succeeded, so id ends up holding the first
        // missing view's id and later views are never searched.
        if (((sales = (SalesView) ViewFinder.findView(root, R.id.salesViewId)) == null)) {
            id = R.id.salesViewId;
        } else if (((label = (LabelView) ViewFinder.findView(root, R.id.labelViewId)) == null)) {
            id = R.id.labelViewId;
        } else {
            return new CreditCreateProposalResponse((CreditView) root, sales, label);
        }
        String resourceName = root.getResources().getResourceName(id);
        // MeasureSpec.getSize(0) is 0, so decrypt is asked for 31 chars, and the resource name is
        // appended after them.
        throw new NullPointerException(decrypt(new int[]{}, View.MeasureSpec.getSize(0) + 31).intern().concat(resourceName));
    }

    private static int[] keyData = {};

    /** Decodes an obfuscated string from 32-bit blocks with an 18-entry round key table. */
    private static String decrypt(int[] d, int r) {
        // index, left and right are shared statics, so without the lock two callers would
        // overwrite each other's block state.
        synchronized (CipherState.lock) {
            char[] p = new char[4];
            // Each int yields two chars, so n input ints fill 2n chars. The loop consumes ints in
            // pairs, index and index + 1.
            char[] t = new char[d.length << 1];
            int[] k = keyData.clone();
            CipherState.index = 0;
            while (CipherState.index < d.length) {
                p[0] = (char) (d[CipherState.index] >> 16);
                p[1] = (char) d[CipherState.index];
                p[2] = (char) (d[CipherState.index + 1] >> 16);
                p[3] = (char) d[CipherState.index + 1];
                CipherState.left = (p[0] << 16) + p[1];
                CipherState.right = (p[2] << 16) + p[3];
                CipherState.mix(k);
                for (int i = 0; i < 16; i++) {
                    CipherState.left = CipherState.left ^ k[i];
                    CipherState.right = CipherState.feistel(CipherState.left) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Swaps back to cancel the last round's swap before the halves are XORed with
                // k[16] and k[17].
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = CipherState.right ^ k[16];
                CipherState.left = CipherState.left ^ k[17];
                p[0] = (char) (CipherState.left >>> 16);
                p[1] = (char) CipherState.left;
                p[2] = (char) (CipherState.right >>> 16);
                p[3] = (char) CipherState.right;
                CipherState.mix(k);
                t[CipherState.index << 1] = p[0];
                t[(CipherState.index << 1) + 1] = p[1];
                t[(CipherState.index << 1) + 2] = p[2];
                t[(CipherState.index << 1) + 3] = p[3];
                CipherState.index += 2;
            }
            return new String(t, 0, r);
        }
    }
}
