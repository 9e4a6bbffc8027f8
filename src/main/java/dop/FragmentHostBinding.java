/*
 * Builds a binding around an inflated layout whose root is a RootLayout holding a
 * FragmentContainerView and a StatusView, both found by resource id. Control runs inflate to
 * inflateSource to findSource, which either constructs the binding or throws a
 * NullPointerException naming the missing view's resource. Every static method, and getRoot, reads
 * one of two shared static counters and writes the other, keeping each value in 0..127. The
 * message text for the failure path comes from decode, which runs under ShiftCipherState.lock
 * because it keeps its loop state in static fields.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Counters shared by all instances and threads; each update takes a value modulo 128.
     */
    private static int branchState;
    /**
     * Subtracted from every character in decode, after that call's offset is added.
     */
    private static int charShift = 51;
    private static int branchCounter = 1;

    /**
     * The inflated root, returned as-is by getRoot.
     */
    private final RootLayout wrapped;

    /**
     * Set only after findSource has checked it is non-null.
     */
    public final FragmentContainerView fragmentContainer;

    public final StatusView resultCallback;

    /**
     * Only findSource calls this, after both child lookups succeed; the catch rethrows the same
     * exception unchanged.
     */
    private FragmentHostBinding(RootLayout root, FragmentContainerView container, StatusView statusView) {
        try {
            wrapped = root;
            fragmentContainer = container;
            resultCallback = statusView;
            return;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public final RootLayout getRoot() {
        // Opaque branch counters; the even branch deliberately divides by zero.
        int next = branchState + 93;
        branchCounter = next % 128;
        RootLayout root;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            // The value returned is always the root stored by the constructor; the counter
            // arithmetic around it touches only the statics.
            root = wrapped;
        } else {
            root = wrapped;
            int trap = 35 / 0;
        }
        int after = branchState + 61;
        branchCounter = after % 128;
        int parity = after % 2;
        return root;
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        int next = branchCounter + 115;
        branchState = next % 128;
        int parity = next % 2;
        // A null parent means the inflated view is left unattached and gets no layout params from
        // a parent.
        FragmentHostBinding binding = inflateSource(inflater, null);
        int after = branchState + 29;
        branchCounter = after % 128;
        parity = after % 2;
        return binding;
    }

    private static FragmentHostBinding inflateSource(LayoutInflater inflater, ViewGroup parent) {
        int next = branchCounter + 45;
        branchState = next % 128;
        int parity = next % 2;
        // The view returned here is the layout's root, which findSource later casts to RootLayout.
        FragmentHostBinding binding = findSource(inflater.inflate(2131558452, parent, false));
        int after = branchState + 25;
        branchCounter = after % 128;
        parity = after % 2;
        return binding;
    }

    private static FragmentHostBinding findSource(View view) {
        int next = branchState + 97;
        branchCounter = next % 128;
        int oddBranch = next % 2 == 0 ? 0 : 1;
        // Starts as the StatusView id, so if the container is found but the StatusView is not, the
        // exception names the StatusView's resource.
        int missingId = 2131364663;
        lookup: {
            FragmentContainerView container;
            if (oddBranch != 1) {
                container = (FragmentContainerView) ViewFinder.findChildViewById(view, 2131364645);
                int trap = 95 / 0;
                if (container == null) {
                    missingId = 2131364645;
                    // Leaving the labelled block skips the success path and falls through to the
                    // exception with missingId set.
                    break lookup;
                }
            } else {
                container = (FragmentContainerView) ViewFinder.findChildViewById(view, 2131364645);
                if (container == null) {
                    missingId = 2131364645;
                    break lookup;
                }
            }
            StatusView statusView = (StatusView) ViewFinder.findChildViewById(view, 2131364663);
            if (statusView != null) {
                // The cast throws ClassCastException if the layout's root is not a RootLayout.
                FragmentHostBinding binding = new FragmentHostBinding((RootLayout) view, container, statusView);
                int after = branchState + 43;
                branchCounter = after % 128;
                int parity = after % 2;
                return binding;
            }
        }
        // The resource name of whichever lookup failed is appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{}, 142 - TextUtils.getCapsMode("", 0, 0), true,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 9, 31 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated message by shifting, rotating and optionally reversing its characters.
    private static String decode(char[] encoded, int offset, boolean reverse, int rotation, int length) {
        String decoded;
        // The index and current character live in static ShiftCipherState fields, so concurrent
        // calls without this lock would overwrite each other's loop position.
        synchronized (ShiftCipherState.lock) {
            char[] chars = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = encoded[ShiftCipherState.index];
                // Each output char is encoded[i] + offset - charShift; for example 'A' (65) with
                // offset 10 and charShift 51 becomes 24.
                chars[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                chars[ShiftCipherState.index] -= charShift;
                ShiftCipherState.index++;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab"; rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftCipherState.rotation,
                        ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, chars, 0,
                        length - ShiftCipherState.rotation);
            }
            // Reversal is applied after the rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        return decoded;
    }
}
