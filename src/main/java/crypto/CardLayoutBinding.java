/*
 * Binds a card layout's views: from takes the inflated root, which must itself be a
 * MaterialCardView, looks up two child views by id and builds the binding, or throws
 * NullPointerException naming the id it could not find. Each public entry point also advances the
 * two static counters sequence and callState, which the methods share and keep in the range 0 to
 * 127 by storing them mod 128. decode builds the message prefix for that exception from the static
 * character table, holding ShuffleState.lock because its loop index is a shared static field.
 */
package crypto;

import dop.MediaBrowserCompat$MediaBrowserImplBase$3;
import dop.ViewFinder;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding implements androidx.viewbinding.ViewBinding {
    private final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 firstRef;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 secondRef;

    private CardLayoutBinding(MaterialCardView firstCard, MaterialCardView secondCard, MediaBrowserCompat$MediaBrowserImplBase$3 first, MediaBrowserCompat$MediaBrowserImplBase$3 second) {
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstRef = first;
        this.secondRef = second;
    }

    /**
     * Returns the root card, and the arithmetic around it only advances the shared counters; from
     * the initial sequence 1 and callState 0, i becomes 15 so sequence is 15, then i3 is 56 so
     * callState is 56.
     */
    public final MaterialCardView getFirstCard() {
        int i = callState + 15;
        sequence = i % 128;
        int i2 = i % 2;
        MaterialCardView materialCardView = this.firstCard;
        int i3 = sequence + 41;
        callState = i3 % 128;
        int i4 = i3 % 2;
        return materialCardView;
    }

    public static CardLayoutBinding from(View view) {
        // With the initial sequence of 1, i is 80 and callState becomes 80; 80 is even, so i2 is
        // 61 and the else branch runs.
        int i = sequence + 79;
        callState = i % 128;
        int i2 = i % 2 != 0 ? 96 : 61;
        // Starts as the second child's id, so a miss on the second lookup already names the right
        // view; a miss on the first lookup overwrites it before leaving the block.
        int missingId = 2131365514;
        lookup:
        {
            MaterialCardView materialCardView;
            MediaBrowserCompat$MediaBrowserImplBase$3 ref1;
            if (i2 != 61) {
                materialCardView = (MaterialCardView) view;
                ref1 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findById(view, 2131365513);
                Object[] objArr = null;
                int length = objArr.length;
                if (ref1 == null) {
                    missingId = 2131365513;
                    break lookup;
                }
            } else {
                materialCardView = (MaterialCardView) view;
                ref1 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findById(view, 2131365513);
                if (ref1 == null) {
                    missingId = 2131365513;
                    break lookup;
                }
            }
            MediaBrowserCompat$MediaBrowserImplBase$3 ref2 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findById(view, 2131365514);
            if (ref2 != null) {
                // The root is passed for both card fields, so secondCard and getRoot return the
                // same view.
                CardLayoutBinding binding = new CardLayoutBinding(materialCardView, materialCardView, ref1, ref2);
                int i5 = sequence + 87;
                callState = i5 % 128;
                if (i5 % 2 != 0) {
                    ((CardLayoutBinding) null).superHashCode();
                }
                return binding;
            }
        }
        // Reached only through break lookup or a missing second child; the message ends with the
        // resource name of missingId, and getResourceName throws Resources.NotFoundException if
        // that id has no resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(byte[] bArr, boolean z, int[] iArr) {
        int i = 1;
        synchronized (ShuffleState.lock) {
            // Reads four control values from iArr: the start offset into charTable, the output
            // length, a per-character subtraction amount and a left-rotation count.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = new char[i3];
            System.arraycopy(charTable, i2, cArr, 0, i3);
            if (bArr != null) {
                char[] cArr2 = new char[i3];
                ShuffleState.index = 0;
                char c = 0;
                while (ShuffleState.index < i3) {
                    if (bArr[ShuffleState.index] == 1) {
                        // Each output char is twice the source char minus the previous output
                        // char, plus one where the flag byte is 1; source 65 with flag 1 and
                        // previous 0 gives 131.
                        cArr2[ShuffleState.index] = (char) ((cArr[ShuffleState.index] << 1) + i - c);
                    } else {
                        cArr2[ShuffleState.index] = (char) ((cArr[ShuffleState.index] << 1) - c);
                    }
                    // Carries this output char into the next step, so every char depends on all
                    // chars before it.
                    c = cArr2[ShuffleState.index];
                    ShuffleState.index++;
                    i = 1;
                }
                cArr = cArr2;
            }
            if (i5 > 0) {
                char[] cArr3 = new char[i3];
                // Rotates left by i5 through the copy in cArr3; for length 5 and i5 of 2, abcde
                // becomes cdeab.
                int i6 = i3 - i5;
                System.arraycopy(cArr, 0, cArr3, 0, i3);
                System.arraycopy(cArr3, 0, cArr, i6, i5);
                System.arraycopy(cArr3, i5, cArr, 0, i6);
            }
            // When z is set the whole array is reversed after the rotation, so the order of these
            // steps changes the result.
            if (z) {
                char[] cArr4 = new char[i3];
                ShuffleState.index = 0;
                while (ShuffleState.index < i3) {
                    cArr4[ShuffleState.index] = cArr[(i3 - ShuffleState.index) - 1];
                    ShuffleState.index++;
                }
                cArr = cArr4;
            }
            if (i4 > 0) {
                ShuffleState.index = 0;
                while (ShuffleState.index < i3) {
                    // Subtracts iArr[2], the same value tested as i4, from every char.
                    cArr[ShuffleState.index] = (char) (cArr[ShuffleState.index] - iArr[2]);
                    ShuffleState.index++;
                }
            }
            return new String(cArr);
        }
    }

    /**
     * Gives the identity hash from Object, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Shared counters; both start at 1 and 0 and are rewritten mod 128 on each call.
     */
    private static int sequence = 1;
    private static int callState = 0;
    private static char[] charTable = {};

    @Override
    public MaterialCardView getRoot() {
        return firstCard;
    }
}
