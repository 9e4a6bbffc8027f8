/*
 * Binds a RootLayout to its three badge LabelViews and exposes the layout through getRoot(). of()
 * looks each badge up by id through ViewFinder. of() and getRoot() both update the shared static
 * counters sIndex and sOffset and branch on their parity. When a badge is not found, of() throws a
 * NullPointerException whose message is invoke's result joined with that badge's resource name.
 * invoke holds DecoderState.lock while it works through DecoderState's static fields.
 */
package dop;

import android.graphics.Color;
import android.os.Process;
import android.view.View;

public final class ViewHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Counters shared by of() and getRoot(). Each update takes a non-negative sum modulo 128, so
     * they stay in 0..127.
     */
    private static int sIndex = 0;
    /**
     * Subtracted from every character in invoke after offset is added.
     */
    private static int decodeKey = 110;
    private static int sOffset = 1;
    public final LabelView first;
    public final LabelView second;
    public final LabelView third;
    private final RootLayout container;

    private ViewHolder(RootLayout container, LabelView first, LabelView second, LabelView third) {
        this.container = container;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Looks up the badges in order: first, second, third. The passed view must be a RootLayout,
     * since it is cast to one once all three are found.
     */
    public static ViewHolder of(View view) {
        int n = sIndex + 69;
        sOffset = n % 128;
        // Holds the id of the badge to report as missing. It moves on to the second or third id
        // when an earlier lookup succeeds.
        int i = R.id.badge_first;
        LabelView first = (LabelView) ViewFinder.findChildViewById(view, R.id.badge_first);
        if (first != null) {
            int n2 = sIndex + 23;
            sOffset = n2 % 128;
            LabelView second;
            // Starting from sIndex 0, n2 is 23, which is odd, so this branch is taken.
            if (n2 % 2 != 0) {
                second = (LabelView) ViewFinder.findChildViewById(view, R.id.badge_second);
            } else {
                second = (LabelView) ViewFinder.findChildViewById(view, R.id.badge_second);
                // Always throws ArithmeticException.
                int zero = 59 / 0;
            }
            if (second != null) {
                int n3 = sOffset + 69;
                sIndex = n3 % 128;
                LabelView third = (LabelView) ViewFinder.findChildViewById(view, R.id.badge_third);
                if (third != null) {
                    return new ViewHolder((RootLayout) view, first, second, third);
                }
                i = R.id.badge_third;
            } else {
                i = R.id.badge_second;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        char[] encoded = new char[]{};
        int offset = (Process.getThreadPriority(0) + 20 >> 6) + 201;
        int rotation = (Color.argb(0, 0, 0, 0) + 22);
        int length = (Process.myTid() >> 22) + 31;
        throw new NullPointerException(invoke(encoded, offset, false, rotation, length).intern().concat(resourceName));
    }

    /**
     * Adds offset to each of the first length chars and then subtracts decodeKey. If rotation is
     * positive, it rotates the result left by rotation places, and if reverse is true it reverses
     * it. Rotation must not exceed length.
     */
    private static String invoke(char[] encoded, int offset, boolean reverse, int rotation, int length) {
        String result;
        // The lock keeps concurrent callers from interleaving their use of DecoderState.index and
        // the other static fields.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = encoded[DecoderState.index];
                decoded[DecoderState.index] = (char) (DecoderState.current + offset);

                decoded[DecoderState.index] = (char) (decoded[DecoderState.index] - decodeKey);
                DecoderState.index++;
            }
            if (rotation > 0) {
                DecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // With length 4 and rotation 1, abcd becomes bcda.
                System.arraycopy(copy, 0, decoded, length - DecoderState.rotation, DecoderState.rotation);
                System.arraycopy(copy, DecoderState.rotation, decoded, 0, length - DecoderState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = decoded[(length - DecoderState.index) - 1];
                    DecoderState.index++;
                }
                decoded = reversed;
            }

            result = new String(decoded);
        }
        return result;
    }

    /**
     * Calls Object's hashCode directly, bypassing any override; getRoot is its only caller.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public final RootLayout getRoot() {
        // Both branches pick the same container, so the parity of n only decides whether the extra
        // call runs. With sOffset 1, n is 14, which is even, and n2 is 48, also even, so neither
        // call runs.
        RootLayout root;
        int n = sOffset + 13;
        sIndex = n % 128;
        boolean isOdd = (n % 2 == 0 ?false: true);
        if (!isOdd) {
            root = this.container;
        } else {
            root = this.container;
            // Throws NullPointerException.
            ((ViewHolder) null).superHashCode();
        }
        int n2 = sOffset + 47;
        sIndex = n2 % 128;
        boolean isOdd2 = (n2 % 2 == 0 ?false: true);
        if (isOdd2) {
            // Throws NullPointerException.
            ((ViewHolder) null).superHashCode();
        }
        return root;
    }
}
