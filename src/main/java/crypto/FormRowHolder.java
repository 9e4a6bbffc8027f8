/*
 * Binds an inflated layout whose root is a RootLayout to typed fields for its fragment container
 * and its content panel. from inflates the layout with no parent and hands the view to bind, which
 * looks up both children and either builds the holder or throws a NullPointerException naming the
 * missing child. from, inflate and bind each rewrite stateHigh and stateLow, a pair of static
 * counters shared by all calls. decrypt builds the exception text from a slice of encodedChars
 * while holding a shared lock.
 */
package crypto;

import dop.ViewFinder;
import dop.RootLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class FormRowHolder implements androidx.viewbinding.ViewBinding {
    private final RootLayout root;
    /**
     * Holds the same view object as root, because bind passes the inflated view for both.
     */
    public final RootLayout container;
    public final FragmentContainerView fragmentContainer;
    public final ContentPanel content;
    /**
     * stateHigh starts at 1 and stateLow at 0; every update stores a small positive sum % 128, so
     * both stay within 0..127.
     */
    private static int stateHigh = 1;
    private static int stateLow;
    private static char[] encodedChars = {};

    private FormRowHolder(RootLayout root, RootLayout container, FragmentContainerView fragmentContainer, ContentPanel content) {
        this.root = root;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.content = content;
    }

    public static FormRowHolder from(LayoutInflater layoutInflater) {
        int i = stateHigh + 13;
        stateLow = i % 128;
        int i1 = i % 2;
        // Because the parent is null, LayoutInflater ignores the attach flag that inflate picks
        // and simply returns the new view.
        FormRowHolder inflate = inflate(layoutInflater, null);
        int i2 = stateHigh + 19;
        stateLow = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }

    private static FormRowHolder inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        int i = stateHigh + 59;
        stateLow = i % 128;
        // The attach flag comes from the parity of stateHigh + 59; on the first call stateHigh is
        // 1, giving 60, so the flag is false.
        boolean attachToParent = i % 2 != 0;
        FormRowHolder bind = bind(layoutInflater.inflate(2131558474, parent, attachToParent));
        int i2 = stateLow + 107;
        stateHigh = i2 % 128;
        int i3 = i2 % 2;
        return bind;
    }

    private static FormRowHolder bind(View view) {
        // i starts as the fragment container id so the error below names that view if its lookup
        // fails; it switches to the content panel id only when the container was found and the
        // panel was not.
        int i = 2131365789;
        int i2 = stateLow + 25;
        int i3 = i2 % 128;
        stateHigh = i3;
        int i4 = i2 % 2;
        // The cast throws ClassCastException if the layout's root is not a RootLayout.
        RootLayout rootLayout = (RootLayout) view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.find(view, 2131365789);
        if (fragmentContainerView != null) {
            ContentPanel content = (ContentPanel) ViewFinder.find(view, 2131366158);
            if (content != null) {
                // The one RootLayout fills both the root and container slots.
                FormRowHolder formRowHolder = new FormRowHolder(rootLayout, rootLayout, fragmentContainerView, content);
                int i5 = i3 + 51;
                stateLow = i5 % 128;
                if (i5 % 2 != 0) {
                    // Throws ArithmeticException on this branch.
                    int i6 = 57 / 0;
                }
                return formRowHolder;
            }
            i = 2131366158;
        }
        // getResourceName returns the full package:type/entry name for the id left in i, and
        // throws Resources.NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(decrypt(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    // Decodes a string from the encoded character table.
    private static String decrypt(byte[] bits, boolean reverse, int[] params) {
        String str;
        // The loop index lives in the static DecodeState.index, so the whole decode runs under
        // DecodeState.lock to keep concurrent calls from overwriting it.
        synchronized (DecodeState.lock) {
            // params needs at least four ints: start in encodedChars, char count, amount
            // subtracted from each char, and left-rotation distance; offset + length must lie
            // within encodedChars.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // Each output char is twice the input char, plus 1 where bits holds 1, minus the
            // previous output char; for chars {5, 7} and bits {1, 0}: 1 + 10 - 0 = 11, then 14 -
            // 11 = 3.
            if (bits != null) {
                char[] mixed = new char[length];
                char c = 0;
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1) {
                        mixed[DecodeState.index] = (char) ((1 + (chars[DecodeState.index] << 1)) - c);
                    } else {
                        mixed[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - c);
                    }
                    c = mixed[DecodeState.index];
                    DecodeState.index++;
                }
                chars = mixed;
            }
            // Rotates left by rotation places, which must not exceed length; with length 5 and
            // rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal is applied after the rotation, so swapping these two steps changes the
            // result.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            // The subtraction comes last, after the bit mixing, rotation and reversal.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    @Override
    public RootLayout getRoot() {
        return root;
    }
}
