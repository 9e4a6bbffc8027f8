/*
 * Holds typed references to a card layout's views: a MaterialCardView, ten LabelViews, two plain
 * Views and two ActionButtons, all found under one root. fromView looks each one up by id in a
 * fixed order and builds the holder only when every lookup succeeds. At the first missing view it
 * throws a NullPointerException whose message ends with that view's resource name. The message
 * prefix comes from decodeString, which runs a 16-round Feistel cycle over pairs of ints. It holds
 * CipherState.lock throughout, because its index and halves live in CipherState's static fields.
 */
package dop;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class TenLabelCardHolder implements androidx.viewbinding.ViewBinding {
    private static int lastIndex = 1;
    private static int callCounter;
    /**
     * decodeString clones this array on every call, so CipherState.scheduleKey works on a copy and
     * never changes keyWords itself. The copy must hold at least 18 entries: 16 round keys at 0 to
     * 15 plus the two final words at 16 and 17.
     */
    private static int[] keyWords = {};

    public final MaterialCardView cardView;

    /**
     * label1 to label10 are bound to R.id.label1 to R.id.label10 in fromView. The fields are
     * declared in name order, which is why label10 comes before label2.
     */
    public final LabelView label1;

    public final LabelView label10;

    public final LabelView label2;

    public final LabelView label3;

    public final LabelView label4;

    public final LabelView label5;

    public final LabelView label6;

    public final LabelView label7;

    public final LabelView label8;

    public final LabelView label9;

    /**
     * view1 and view2 hold the views found for R.id.view1 and R.id.view2, typed only as View.
     */
    public final View view1;

    public final View view2;

    /**
     * The view that fromView was given, cast to RootLayout. It is private, so callers reach it
     * through getRoot.
     */
    private final RootLayout source;

    /**
     * button1 and button2 come from R.id.button1 and R.id.button2, and are looked up after view2.
     */
    public final ActionButton button1;

    public final ActionButton button2;

    /**
     * Only fromView creates holders, and it does so only after every argument has been found
     * non-null. Arguments arrive in lookup order, with view and view2 landing in view1 and view2.
     */
    private TenLabelCardHolder(RootLayout root, MaterialCardView materialCardView, LabelView labelView, LabelView labelView2, LabelView labelView3, LabelView labelView4, LabelView labelView5, LabelView labelView6, LabelView labelView7, LabelView labelView8, LabelView labelView9, LabelView labelView10, View view, View view2, ActionButton smb, ActionButton smb2) {
        try {
            this.source = root;
            this.cardView = materialCardView;
            this.label1 = labelView;
            this.label2 = labelView2;
            this.label3 = labelView3;
            this.label4 = labelView4;
            this.label5 = labelView5;
            this.label6 = labelView6;
            this.label7 = labelView7;
            this.label8 = labelView8;
            this.label9 = labelView9;
            this.label10 = labelView10;
            this.view1 = view;
            this.view2 = view2;
            this.button1 = smb;
            this.button2 = smb2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the root that fromView was given; no view lookup happens here.
     */
    public final RootLayout getRoot() {
        int i = lastIndex + 45;
        callCounter = i % 128;
        RootLayout root;
        if (i % 2 == 0) {
            try {
                root = this.source;
            } catch (Exception e) {
                throw e;
            }
        } else {
            root = this.source;
            try {
                int quotient = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return root;
    }

    /**
     * The children are looked up in a fixed order: cardView, label1 to label10, view1, view2,
     * button1, button2. The first id that is not found stops the search, so later ids are never
     * looked up.
     */
    public static TenLabelCardHolder fromView(View view) {
        // i always holds the id currently being looked up, so after a failed lookup it still names
        // the missing view for the error message.
        int i = R.id.cardView;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(view, i);
        // Every failed check either drops out of the nested ifs or breaks out of this labelled
        // block, and both routes land on the error path below. Only a full set of views returns
        // from inside.
        missing:
        {
            if (materialCardView != null) {
                i = R.id.label1;
                LabelView labelView = (LabelView) ViewFinder.findChildViewById(view, i);
                if (labelView != null) {
                    i = R.id.label2;
                    LabelView labelView2 = (LabelView) ViewFinder.findChildViewById(view, i);
                    if (labelView2 != null) {
                        i = R.id.label3;
                        LabelView labelView3 = (LabelView) ViewFinder.findChildViewById(view, i);
                        if (labelView3 != null) {
                            i = R.id.label4;
                            LabelView labelView4 = (LabelView) ViewFinder.findChildViewById(view, i);
                            if (labelView4 != null) {
                                int i2 = lastIndex + 77;
                                callCounter = i2 % 128;
                                LabelView labelView5;
                                if (i2 % 2 != 0) {
                                    i = R.id.label5;
                                    labelView5 = (LabelView) ViewFinder.findChildViewById(view, i);
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (labelView5 == null) {
                                        break missing;
                                    }
                                } else {
                                    i = R.id.label5;
                                    labelView5 = (LabelView) ViewFinder.findChildViewById(view, i);
                                    if (labelView5 == null) {
                                        break missing;
                                    }
                                }
                                i = R.id.label6;
                                LabelView labelView6 = (LabelView) ViewFinder.findChildViewById(view, i);
                                if (labelView6 != null) {
                                    i = R.id.label7;
                                    LabelView labelView7 = (LabelView) ViewFinder.findChildViewById(view, i);
                                    if (labelView7 != null) {
                                        i = R.id.label8;
                                        LabelView labelView8 = (LabelView) ViewFinder.findChildViewById(view, i);
                                        if (labelView8 != null) {
                                            int i3 = lastIndex + 15;
                                            callCounter = i3 % 128;
                                            int parity = i3 % 2;
                                            i = R.id.label9;
                                            LabelView labelView9 = (LabelView) ViewFinder.findChildViewById(view, i);
                                            if (labelView9 != null) {
                                                int i4 = lastIndex + 17;
                                                callCounter = i4 % 128;
                                                int parity2 = i4 % 2;
                                                i = R.id.label10;
                                                LabelView labelView10 = (LabelView) ViewFinder.findChildViewById(view, i);
                                                if (labelView10 != null) {
                                                    i = R.id.view1;
                                                    View view2 = ViewFinder.findChildViewById(view, i);
                                                    if (view2 != null) {
                                                        i = R.id.view2;
                                                        View view3 = ViewFinder.findChildViewById(view, i);
                                                        if (view3 != null) {
                                                            int i5 = lastIndex + 103;
                                                            callCounter = i5 % 128;
                                                            ActionButton smb;
                                                            if (i5 % 2 == 0) {
                                                                i = R.id.button1;
                                                                smb = (ActionButton) ViewFinder.findChildViewById(view, i);
                                                                if (smb == null) {
                                                                    break missing;
                                                                }
                                                            } else {
                                                                i = R.id.button1;
                                                                smb = (ActionButton) ViewFinder.findChildViewById(view, i);
                                                                try {
                                                                    ((TenLabelCardHolder) null).superHashCode();
                                                                } catch (Throwable e) {
                                                                    throw e;
                                                                }
                                                                if (smb == null) {
                                                                    break missing;
                                                                }
                                                            }
                                                            i = R.id.button2;
                                                            ActionButton smb2 = (ActionButton) ViewFinder.findChildViewById(view, i);
                                                            if (smb2 != null) {
                                                                // view is cast to RootLayout only here, so a root of
                                                                // another type fails with ClassCastException, and
                                                                // only once every child has been found.
                                                                return new TenLabelCardHolder((RootLayout) view, materialCardView, labelView, labelView2, labelView3, labelView4, labelView5, labelView6, labelView7, labelView8, labelView9, labelView10, view2, view3, smb, smb2);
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
        // i holds the id of the first view that was not found
        String resourceName = view.getResources().getResourceName(i);
        // getResourceName returns the name as package:type/entry, and that text is appended after
        // the decoded prefix.
        throw new NullPointerException(decodeString(new int[0], View.getDefaultSize(0, 0) + 31).intern().concat(resourceName));
    }

    // Decodes a packed string in two-int blocks using the key schedule in keyWords
    private static String decodeString(int[] iArr, int i) {
        String value;
        // index, left and right are static fields in CipherState and are shared by every caller.
        // Without this lock, two threads decoding at once would overwrite each other's halves and
        // block positions.
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            // Two output chars are made per input int. iArr.length must be even, because each step
            // also reads iArr[index + 1].
            char[] cArr2 = new char[iArr.length << 1];
            int[] iArr2 = (int[]) keyWords.clone();
            CipherState.index = 0;
            while (CipherState.index < iArr.length) {
                // Each int is split into its high and low 16-bit chars and then joined again, so
                // left and right end up with the same bits as the two input ints. For example,
                // 0x12345678 splits into 0x1234 and 0x5678.
                cArr[0] = (char) (iArr[CipherState.index] >> 16);
                cArr[1] = (char) iArr[CipherState.index];
                cArr[2] = (char) (iArr[CipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[CipherState.index + 1];
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                // scheduleKey is called on the key copy before each block and again after it, so
                // every block starts from whatever state the previous call left in the copy.
                CipherState.scheduleKey(iArr2);
                int i2 = 0;
                // Each round XORs left with the next round key, mixes roundFunction of that result
                // into right, then swaps the halves. The 16 rounds use iArr2[0] to iArr2[15] in
                // order.
                while (i2 < 16) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= iArr2[i2]) ^ CipherState.right;
                    int c2 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = c2;
                    i2++;
                }
                // The swap made by the last round is undone here. Then right is XORed with
                // iArr2[16] and left with iArr2[17].
                int i3 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i3;
                CipherState.right = i3 ^ iArr2[16];
                CipherState.left ^= iArr2[17];
                int leftOut = CipherState.left;
                int rightOut = CipherState.right;
                // Each half is split back into two chars, high half first, left before right.
                cArr[0] = (char) (CipherState.left >>> 16);
                cArr[1] = (char) CipherState.left;
                cArr[2] = (char) (CipherState.right >>> 16);
                cArr[3] = (char) CipherState.right;
                CipherState.scheduleKey(iArr2);
                // The block at index k writes chars 2k to 2k + 3. Because index steps by 2, the
                // blocks tile the output without gaps; index 2, for example, fills chars 4 to 7.
                cArr2[CipherState.index << 1] = cArr[0];
                cArr2[(CipherState.index << 1) + 1] = cArr[1];
                cArr2[(CipherState.index << 1) + 2] = cArr[2];
                cArr2[(CipherState.index << 1) + 3] = cArr[3];
                CipherState.index += 2;
            }
            // Only the first i chars form the result. i must not exceed 2 * iArr.length, or the
            // String constructor throws StringIndexOutOfBoundsException.
            value = new String(cArr2, 0, i);
        }
        return value;
    }

    /**
     * The superclass here is Object, so this returns the identity-based hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
