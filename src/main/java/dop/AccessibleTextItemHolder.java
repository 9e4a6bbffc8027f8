/*
 * Binds the accessible text item layout. create inflates the layout into a parent, and bind then
 * looks up a label, two AccessibleTextViews and a ViewRef by id and returns a holder rooted at the
 * view as a RootLayout. If a child is missing, bind throws NullPointerException with a prefix from
 * decode, followed by the missing id's resource name. The static counters flowIndex and flowState
 * are rewritten modulo 128 as create and bind run.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AccessibleTextItemHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Source for decode, which copies iArr[1] chars starting at offset iArr[0].
     */
    private static char[] encodedChars = {'\u0010', '-', '?', 'F', '4', 'D', 'n', 'n', 'p', 'K', 'K', 'n', 'g', 'o', 'K',
            'B', 'd', 'k', 'm', 'o', 's', 'k', 'k', 'I', 'C', 'j', 'k', 'n', 's', 'n', '['};

    public final LabelView label;
    public final AccessibleTextView primary;
    public final ViewRef ref;
    public final AccessibleTextView secondary;
    private final RootLayout rootView;
    /**
     * These start at 0 and 1 and change only through the modulo updates in create and bind.
     */
    private static int flowIndex = 0;
    private static int flowState = 1;

    private AccessibleTextItemHolder(RootLayout rootView, LabelView label, AccessibleTextView a11yTextTitle, AccessibleTextView a11yTextText, ViewRef viewRef) {
        this.rootView = rootView;
        this.label = label;
        this.primary = a11yTextTitle;
        this.secondary = a11yTextText;
        this.ref = viewRef;
    }

    public static AccessibleTextItemHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate;
        // Both counters stay in 0..127 because of the modulo.
        int i = flowIndex + 33;
        // flowState becomes (flowIndex + 33) mod 128. With the initial flowIndex of 0, that is 33.
        flowState = i % 128;
        // The chars encode the parity of i: an odd i selects the else branch, which inflates
        // without attaching. For example, the first call gives i = 33, so the layout is inflated
        // detached, and addView then puts it in the parent.
        if ((i % 2 != 0 ? '\'' : '.') != '\'') {
            inflate = layoutInflater.inflate(2131558851, viewGroup, true);
        } else {
            inflate = layoutInflater.inflate(2131558851, viewGroup, false);
        }
        viewGroup.addView(inflate);
        return bind(inflate);
    }

    /**
     * Looks up the four children in order. The first one missing leaves its id in i and ends in
     * the NullPointerException.
     */
    private static AccessibleTextItemHolder bind(View view) {
        // Starts as the label's id, so a missing label is the id reported below.
        int i = 2131362778;
        // A null result leaves i at the label's id and goes straight to the shared throw.
        LabelView label = (LabelView) ViewFinder.findChildViewById(view, 2131362778);
        // '4' differs from 'I' only when label is non-null, so this branch is the found case.
        if ((label != null ? '4' : 'I') != 'I') {
            int i2 = flowState + 17;
            flowIndex = i2 % 128;
            AccessibleTextView a11yTextTitle = (AccessibleTextView) ViewFinder.findChildViewById(view, 2131365269);
            if (a11yTextTitle != null) {
                AccessibleTextView a11yTextText = (AccessibleTextView) ViewFinder.findChildViewById(view, 2131365710);
                // The result is (char) 1 when the text view exists and '<' when it is null, so the
                // branch runs only for a non-null a11yTextText.
                if ((a11yTextText != null ? (char) 1 : '<') != '<') {
                    int i3 = flowState + 107;
                    flowIndex = i3 % 128;
                    ViewRef viewRef = (ViewRef) ViewFinder.findChildViewById(view, 2131366162);
                    if (viewRef != null) {
                        // The root view must be a RootLayout, or this cast throws
                        // ClassCastException.
                        AccessibleTextItemHolder itemHolder = new AccessibleTextItemHolder((RootLayout) view, label, a11yTextTitle, a11yTextText, viewRef);
                        int i4 = flowState + 11;
                        flowIndex = i4 % 128;
                        if (i4 % 2 != 0) {
                            // always throws ArithmeticException
                            int i5 = 5 / 0;
                        }
                        return itemHolder;
                    }
                    // Reached when viewRef is null. Each else branch records the id of the missing
                    // child before falling through to the shared throw.
                    i = 2131366162;
                } else {
                    i = 2131365710;
                }
            } else {
                i = 2131365269;
            }
        }
        // Throws Resources.NotFoundException if the id is not a known resource.
        String resourceName = view.getResources().getResourceName(i);
        // Interns the decoded prefix and appends the resource name. The arguments ask for 31 chars
        // from offset 0, with bit expansion and reversal but no rotation or subtraction.
        throw new NullPointerException(decode(new byte[]{0, 0, 0, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 0,
                1, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0}, true, new int[]{0, 31, 0, 0}).intern().concat(resourceName));
    }

    /**
     * Decodes a slice of encodedChars. The steps run in a fixed order: bit expansion, rotation,
     * reversal, then subtraction. Reordering them changes the output.
     */
    private static String decode(byte[] bArr, boolean z, int[] iArr) {
        String str;
        // Holds the lock because DecodeState.index is a shared static counter that every loop here
        // reuses.
        synchronized (DecodeState.lock) {
            // iArr holds, in order, the offset, the length, the amount to subtract and the
            // rotation count.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = encodedChars;
            char[] cArr2 = new char[i2];
            // Copies length chars from offset. If offset plus length runs past the table's 31
            // entries, this throws ArrayIndexOutOfBoundsException.
            System.arraycopy(cArr, i, cArr2, 0, i2);
            // bArr is indexed by the same counter, so it needs at least length entries. A null
            // bArr skips the expansion.
            if (bArr != null) {
                char[] cArr3 = new char[i2];
                DecodeState.index = 0;
                // c holds the previous output char and starts at 0 for the first one.
                char c = 0;
                while (DecodeState.index < i2) {
                    if (bArr[DecodeState.index] == 1) {
                        // Each output char is twice the stored char, plus the bit, minus the
                        // previous output char. For example, stored 10, bit 1 and previous 5 give
                        // 16.
                        cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] << 1) + 1 - c);
                    } else {
                        // With a zero bit, the char is twice the stored char minus the previous
                        // output. For example, stored 10 and previous 5 give 15.
                        cArr3[DecodeState.index] = (char) ((cArr2[DecodeState.index] << 1) - c);
                    }
                    c = cArr3[DecodeState.index];
                    DecodeState.index++;
                }
                cArr2 = cArr3;
            }
            // Skipped when i4 is 0, as in bind's call. An i4 larger than the length makes the copy
            // length negative, and arraycopy throws.
            if (i4 > 0) {
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr2, 0, cArr4, 0, i2);
                // Rotates left by i4. For example, "abcde" with i4 = 2 becomes "cdeab".
                int i5 = i2 - i4;
                System.arraycopy(cArr4, 0, cArr2, i5, i4);
                System.arraycopy(cArr4, i4, cArr2, 0, i5);
            }
            if (z) {
                char[] cArr5 = new char[i2];
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    cArr5[DecodeState.index] = cArr2[(i2 - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                cArr2 = cArr5;
            }
            // Subtracts iArr[2] from every char, wrapping around through char arithmetic if a
            // value goes below zero. bind passes 0, so this step is skipped.
            if (i3 > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    cArr2[DecodeState.index] = (char) (cArr2[DecodeState.index] - iArr[2]);
                    DecodeState.index++;
                }
            }
            str = new String(cArr2);
        }
        return str;
    }

    /**
     * Returns the RootLayout given to the constructor, which is the same view that bind received.
     */
    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}
