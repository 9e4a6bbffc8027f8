/*
 * Binds a panel layout's three child views (an action holder and two labels) into one object,
 * finding each by id under a given root view. bind looks up the children in turn and stops at the
 * first one that is absent. It then throws a NullPointerException whose message ends with that
 * child's resource name. The message prefix comes from decode, which turns int pairs into
 * characters while holding a lock on shared CipherState fields. getRoot returns the root passed at
 * bind time.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

public final class ActionPanelBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Rewritten by getRoot and bind as they run, and kept in the range 0 to 127 by the modulo 128
     * step.
     */
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    // Key words used by decode().
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Root given to bind and cast to PanelLayout, so bind requires the view passed to it to be
     * that type.
     */
    private final PanelLayout rootView;
    public final ActionHolder actionHolder;
    public final LabelView primaryLabel;
    public final LabelView secondaryLabel;

    /**
     * Private so that instances come only from bind, after all three children are found.
     */
    private ActionPanelBinding(PanelLayout rootView, ActionHolder vgd, LabelView vtd, LabelView hd) {
        this.rootView = rootView;
        this.actionHolder = vgd;
        this.primaryLabel = vtd;
        this.secondaryLabel = hd;
    }

    public final PanelLayout getRoot() {
        int step = branchSeed + 9;
        branchCounter = step % 128;
        PanelLayout root;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            root = this.rootView;
        } else {
            root = this.rootView;
            try {
                ((ActionPanelBinding) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return root;
    }

    /**
     * Precondition: view must be a PanelLayout. The cast happens only after all three lookups
     * succeed, so any other type fails with a ClassCastException at that point.
     */
    public static ActionPanelBinding bind(View view) {
        // i holds the id of the most recent lookup, so when a lookup fails the error message names
        // that child.
        int i = R.id.actionHolder;
        ActionHolder vgd = (ActionHolder) ViewFinder.findChildViewById(view, i);
        // Every break out of this block ends at the throw below, and so does a null actionHolder
        // or primaryLabel falling through it.
        missingView:
        {
            if ((vgd != null ? 1 : 0) == 1) {
                int step = branchCounter + 21;
                branchSeed = step % 128;
                int parity = step % 2;
                i = R.id.primaryLabel;
                LabelView vtd = (LabelView) ViewFinder.findChildViewById(view, i);
                if ((vtd != null ? 20 : 8) != 8) {
                    int step2 = branchCounter + 15;
                    branchSeed = step2 % 128;
                    LabelView hd;
                    if (step2 % 2 == 0) {
                        i = R.id.secondaryLabel;
                        hd = (LabelView) ViewFinder.findChildViewById(view, i);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hd == null) {
                            break missingView;
                        }
                    } else {
                        i = R.id.secondaryLabel;
                        hd = (LabelView) ViewFinder.findChildViewById(view, i);
                        if (hd == null) {
                            break missingView;
                        }
                    }
                    return new ActionPanelBinding((PanelLayout) view, vgd, vtd, hd);
                }
            }
        }
        // Resolves the missing child's id to its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(decode(new int[]{1168668058, 932834647, 3862979, 1537498859, -274827639, 95730056, 99621668, -867184482, 2145543989, 1174382808, 2122301225, 1768237785, -1379272685, 98047448, -1419629713, 702315010}, TextUtils.indexOf("", "", 0) + 31).intern().concat(resourceName));
    }

    // Decodes a string stored as pairs of ints with a 16-round Feistel cipher.
    private static String decode(int[] encoded, int length) {
        String str;
        // CipherState's index, left and right are static and shared, so the lock keeps concurrent
        // calls from overwriting each other's working values.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int becomes two chars, so 16 ints give 32 chars, and only the first length of
            // them are kept at the end.
            char[] out = new char[(encoded.length << 1)];
            // Working on a copy means shuffleKey never changes cipherKey itself, so every call
            // starts from the same key.
            int[] key = (int[]) cipherKey.clone();
            CipherState.index = 0;
            // Reads encoded two ints at a time, so encoded must have an even length or index + 1
            // runs past the end.
            while (CipherState.index < encoded.length) {
                block[0] = (char) (encoded[CipherState.index] >> 16);
                block[1] = (char) encoded[CipherState.index];
                block[2] = (char) (encoded[CipherState.index + 1] >> 16);
                block[3] = (char) encoded[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.shuffleKey(key);
                for (int round = 0; round < 16; round++) {
                    CipherState.left ^= key[round];
                    CipherState.right = CipherState.mix(CipherState.left) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                // key must have at least 18 entries: 16 used by the rounds plus the two final
                // words applied here.
                CipherState.right = swap ^ key[16];
                CipherState.left ^= key[17];
                int leftOut = CipherState.left;
                int rightOut = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.shuffleKey(key);
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // length must not exceed out.length, or the String constructor throws
            // IndexOutOfBoundsException.
            str = new String(out, 0, length);
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
