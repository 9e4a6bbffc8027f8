/*
 * Binds a view as a two-card item. from() casts the view to the card, looks up two child views by
 * id, and then either returns a binding or throws NullPointerException with the first missing id's
 * resource name. Each call updates the static counters sequence and callState modulo 128. decode
 * builds the exception's message prefix from charTable while holding XorState's lock.
 */
package crypto;

import dop.MediaBrowserCompat$MediaBrowserImplBase$3;
import dop.ViewFinder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.card.MaterialCardView;

public final class TwoCardItemBinding implements androidx.viewbinding.ViewBinding {
    private final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 firstRef;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 secondRef;

    private TwoCardItemBinding(MaterialCardView first, MaterialCardView second, MediaBrowserCompat$MediaBrowserImplBase$3 firstR, MediaBrowserCompat$MediaBrowserImplBase$3 secondR) {
        this.firstCard = first;
        this.secondCard = second;
        this.firstRef = firstR;
        this.secondRef = secondR;
    }

    public final MaterialCardView getCard() {
        int i = callState + 45;
        sequence = i % 128;
        int i1 = i % 2;
        MaterialCardView materialCardView = this.firstCard;
        int i2 = sequence + 111;
        callState = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return materialCardView;
    }

    public static TwoCardItemBinding from(View view) {
        int i = sequence + 7;
        callState = i % 128;
        int i3 = i % 2 != 0 ? 0 : 1;
        // Starts as the second lookup's id, so a failure after the first lookup succeeds reports
        // the second child.
        int missingId = 2131365577;
        // A break out of this labeled block skips building the binding and falls through to the
        // throw. Only a non-null second lookup returns from inside the block.
        lookup:
        {
            MaterialCardView materialCardView;
            MediaBrowserCompat$MediaBrowserImplBase$3 ref1;
            // i3 follows the parity of the updated counter: an odd i gives 0 and an even i gives
            // 1. For example, with the initial sequence of 1, i is 8 and i3 is 1.
            if (i3 != 0) {
                materialCardView = (MaterialCardView) view;
                ref1 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findById(view, 2131365576);
                if (ref1 == null) {
                    missingId = 2131365576;
                    break lookup;
                }
            } else {
                materialCardView = (MaterialCardView) view;
                ref1 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findById(view, 2131365576);
                ((TwoCardItemBinding) null).superHashCode();
                if (ref1 == null) {
                    missingId = 2131365576;
                    break lookup;
                }
            }
            MediaBrowserCompat$MediaBrowserImplBase$3 ref2 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findById(view, 2131365577);
            if (ref2 != null) {
                // Passes the same view for both card slots, so getRoot() and secondCard return one
                // object.
                TwoCardItemBinding binding = new TwoCardItemBinding(materialCardView, materialCardView, ref1, ref2);
                int i5 = callState + 89;
                sequence = i5 % 128;
                int i6 = i5 % 2;
                return binding;
            }
        }
        // Turns the missing id into its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode((char) (Color.rgb(0, 0, 0) + 16777216), 31 - (ViewConfiguration.getScrollBarSize() >> 8), View.getDefaultSize(0, 0)).intern().concat(resourceName));
    }

    // Decodes an obfuscated string by XOR with a position-dependent key.
    private static String decode(char c, int i, int i2) {
        // Holds XorState.lock because XorState.index is a shared static used as the loop counter.
        // Concurrent callers would otherwise overwrite each other's positions.
        synchronized (XorState.lock) {
            char[] cArr = new char[i];
            XorState.index = 0;
            while (XorState.index < i) {
                // Output char number index is charTable[index + i2] XOR (index * key) XOR c, cut
                // to 16 bits by the char cast. i sets the output length and i2 the table offset.
                cArr[XorState.index] = (char) (charTable[XorState.index + i2] ^ (((long) XorState.index) * key) ^ c);
                XorState.index++;
            }
            return new String(cArr);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int sequence = 1;
    private static int callState = 0;
    private static char[] charTable = {};

    private static long key = -8521307410247726726L;

    @Override
    public MaterialCardView getRoot() {
        return firstCard;
    }
}
