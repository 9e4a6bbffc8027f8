/*
 * Binds a root view and three child views (two LabelView, one ActionHolder) found by resource id,
 * and builds the error message for a missing child by running an int array through a keyed block
 * routine. bind looks up each child in turn and constructs the binding only when all three exist;
 * otherwise it throws NullPointerException naming the id of the first one missing. bind and
 * getRoot rewrite the static counters, which pick the branch taken. decryptString keeps its
 * working state in CipherState statics, guarded by that class's lock.
 */
package dop;

import android.view.View;

public final class LabelActionBinding implements androidx.viewbinding.ViewBinding {
    // Counters that only drive opaque branch conditions
    private static int stateDefault;
    private static int stateStub = 1;
    private final RootLayout rootView;
    public final ActionHolder actionView;
    public final LabelView firstLabel;
    public final LabelView secondLabel;
    /**
     * Eighteen key words: entries 0 to 15 feed the sixteen rounds in decryptString, and entries 16
     * and 17 feed the final XOR step.
     */
    private static int[] keyTable = {1916248622, -879530151, -84903303, -1603616660, 1361204907, 342829498, -987030895, -1439638842, -1449766998, 1260272175, -587061491, -1678228367, 722883702, -1244093155, 1126117632, -1320744260, 1576072271, 1797579002};

    /**
     * Private, so instances come only from bind, after all three child lookups have returned
     * non-null views.
     */
    private LabelActionBinding(RootLayout root, LabelView labelView, ActionHolder actionHolder, LabelView labelView2) {
        this.rootView = root;
        this.firstLabel = labelView;
        this.actionView = actionHolder;
        this.secondLabel = labelView2;
    }

    @Override // dop.RootHolder
    public final RootLayout getRoot() {
        // Each update takes the counter modulo 128, which keeps it in 0 to 127 as long as it
        // starts non-negative.
        int i = (stateStub + 63) % 128;
        stateDefault = i;
        int i2 = i % 2;
        RootLayout root = this.rootView;
        int i3 = stateStub + 79;
        stateDefault = i3 % 128;
        if (i3 % 2 == 0) {
            return root;
        }
        // Always throws NullPointerException
        ((LabelActionBinding) null).superHashCode();
        return root;
    }

    /**
     * Precondition: view must be a RootLayout, or the cast at construction throws
     * ClassCastException.
     */
    public static LabelActionBinding bind(View view) {
        LabelView labelView;
        int i = stateDefault + 53;
        stateStub = i % 128;
        int i2 = i % 2;
        // Starts as the ActionHolder id, so when that lookup returns null the exception names it
        // without any reassignment.
        int missingId = 2131363893;
        // Leaving this block by break skips construction and falls through to the throw below,
        // with missingId already set.
        lookup: {
            if (i2 == 0) {
                labelView = (LabelView) ViewFinder.find(view, 2131363892);
                // Always throws ArithmeticException
                int zero = 17 / 0;
                if (labelView == null) {
                    missingId = 2131363892;
                    break lookup;
                }
            } else {
                labelView = (LabelView) ViewFinder.find(view, 2131363892);
                if (labelView == null) {
                    missingId = 2131363892;
                    break lookup;
                }
            }
            ActionHolder actionHolder = (ActionHolder) ViewFinder.find(view, 2131363893);
            if (actionHolder != null) {
                int i5 = stateDefault + 21;
                stateStub = i5 % 128;
                LabelView labelView2;
                if (i5 % 2 == 0) {
                    labelView2 = (LabelView) ViewFinder.find(view, 2131363894);
                    // Always throws NullPointerException
                    ((LabelActionBinding) null).superHashCode();
                } else {
                    labelView2 = (LabelView) ViewFinder.find(view, 2131363894);
                }
                if (labelView2 != null) {
                    LabelActionBinding binding = new LabelActionBinding((RootLayout) view, labelView, actionHolder, labelView2);
                    int i6 = stateDefault + 19;
                    stateStub = i6 % 128;
                    int i7 = i6 % 2;
                    return binding;
                }
                missingId = 2131363894;
            }
        }
        // Appends the full resource name of the missing id to the decoded message prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        // Android thread priorities run from -20 to 19, so adding 20 and shifting right by 6 gives
        // 0, and the length is 31 of the 32 decoded chars.
        throw new NullPointerException(decryptString(new int[]{-301611937, -851363301, 1869710692, 1798724264, -2037872205, -1777184927, 2005942976, -1594763978, 1452199418, -789950918, 1576266789, -1025146183, -1732460080, 99532061, -1410383966, -1668192859}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31).intern().concat(resourceName));
    }

    /**
     * Precondition: iArr must have even length, since each block reads two ints and an odd length
     * overruns at index + 1. The output holds two chars per int, cut to the first i.
     */
    private static String decryptString(int[] iArr, int i) {
        String str;
        // index, left and right are CipherState statics, so the lock keeps concurrent calls from
        // mixing their blocks.
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            // reverseKey works on this copy and leaves keyTable itself untouched.
            int[] iArr2 = (int[]) keyTable.clone();
            CipherState.index = 0;
            while (CipherState.index < iArr.length) {
                cArr[0] = (char) (iArr[CipherState.index] >> 16);
                cArr[1] = (char) iArr[CipherState.index];
                cArr[2] = (char) (iArr[CipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[CipherState.index + 1];
                // Rebuilds each 32-bit half from its two 16-bit chars.
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                CipherState.reverseKey(iArr2);
                for (int i2 = 0; i2 < 16; i2++) {
                    // One round: XOR left with the round key, pass the result through
                    // roundFunction into right, then swap the halves.
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= iArr2[i2]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the last round's swap before the XORs with key entries 16 and 17.
                int i3 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i3;
                CipherState.right = i3 ^ iArr2[16];
                CipherState.left ^= iArr2[17];
                int i4 = CipherState.left;
                int i5 = CipherState.right;
                // Splits the halves back into four chars, written at offsets index*2 to index*2+3.
                cArr[0] = (char) (CipherState.left >>> 16);
                cArr[1] = (char) CipherState.left;
                cArr[2] = (char) (CipherState.right >>> 16);
                cArr[3] = (char) CipherState.right;
                CipherState.reverseKey(iArr2);
                cArr2[CipherState.index << 1] = cArr[0];
                cArr2[(CipherState.index << 1) + 1] = cArr[1];
                cArr2[(CipherState.index << 1) + 2] = cArr[2];
                cArr2[(CipherState.index << 1) + 3] = cArr[3];
                CipherState.index += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    /**
     * Calls Object.hashCode directly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
