/*
 * Binds an inflated list row whose root is a RootLayout to a typed label field, throwing a
 * NullPointerException that names the label id if the label lookup fails. from inflates the row
 * into the given parent and passes the view to bind. from, bind and getRoot each rewrite the
 * static counter and index fields with % 128. decrypt builds the exception text by shifting,
 * rotating and reversing characters under a shared lock, using mask from the static initializer.
 */
package crypto;

import dop.ViewFinder;
import dop.RootLayout;
import dop.LabelView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class ListRowHolder implements androidx.viewbinding.ViewBinding {
    private final RootLayout root;
    public final LabelView label;
    public final RootLayout container;
    private static int counter;
    private static int index;
    private static int mask;

    static {
        // mask is the amount decrypt subtracts from every character; counter and index start at 0
        // and 1 and always stay in 0..127.
        mask = 111;
        counter = 0;
        index = 1;
    }

    private ListRowHolder(RootLayout root, LabelView label, RootLayout container) {
        this.root = root;
        this.label = label;
        this.container = container;
    }

    public final RootLayout getRoot() {
        RootLayout rootLayout;
        int i = counter + 3;
        index = i % 128;
        if (i % 2 == 0) {
            rootLayout = this.root;
            // Throws NullPointerException on this branch.
            int length = ((Object[]) null).length;
        } else {
            rootLayout = this.root;
        }
        i = index + 123;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            return rootLayout;
        }
        // Throws NullPointerException on this branch.
        int length = ((Object[]) null).length;
        return rootLayout;
    }

    public static ListRowHolder from(LayoutInflater layoutInflater, ViewGroup parent) {
        int i = counter + 99;
        index = i % 128;
        // The attach flag comes from the parity of counter + 99; on the first call counter is 0,
        // giving 99, odd, so the flag is false.
        boolean attachToParent = i % 2 == 0;
        ListRowHolder bind = bind(layoutInflater.inflate(2131558953, parent, attachToParent));
        int i2 = index + 111;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return bind;
    }

    private static ListRowHolder bind(View view) {
        LabelView labelView;
        int i = index + 39;
        counter = i % 128;
        if (i % 2 != 0) {
            labelView = (LabelView) ViewFinder.find(view, 2131366216);
            // Throws NullPointerException on this branch.
            int length = ((Object[]) null).length;
        } else {
            labelView = (LabelView) ViewFinder.find(view, 2131366216);
        }
        if (labelView != null) {
            // The inflated view serves as both root and container.
            RootLayout rootLayout = (RootLayout) view;
            ListRowHolder listRowHolder = new ListRowHolder(rootLayout, labelView, rootLayout);
            i = counter + 111;
            index = i % 128;
            boolean odd = i % 2 != 0;
            return listRowHolder;
        }
        // The full resource name of the label id is appended to decrypt's output to form the
        // exception message.
        String resourceName = view.getResources().getResourceName(2131366216);
        // The offset, rotation and length passed to decrypt are base constants plus high bits of
        // ViewConfiguration values shifted right by 16 or 24.
        throw new NullPointerException(decrypt(new char[0], 202 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true, 8 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), 31 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern().concat(resourceName));
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    private static String decrypt(char[] source, int offset, boolean reverse, int rotation, int length) {
        String str;
        // The index, current char and shift sit in static ShiftDecodeState fields, so the lock
        // keeps concurrent decodes from interfering.
        synchronized (ShiftDecodeState.lock) {
            // source must hold at least length chars, and rotation must not exceed length.
            char[] chars = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = source[ShiftDecodeState.index];
                // Each char is shifted by offset and then reduced by mask; with offset 10, source
                // char 120 becomes 120 + 10 - 111 = 19.
                chars[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + offset);
                chars[ShiftDecodeState.index] = (char) (chars[ShiftDecodeState.index] - mask);
                ShiftDecodeState.index++;
            }
            // Rotation happens after the shift and before reversal; with length 5 and rotation 2,
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                ShiftDecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftDecodeState.shift, ShiftDecodeState.shift);
                System.arraycopy(copy, ShiftDecodeState.shift, chars, 0, length - ShiftDecodeState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = chars[(length - ShiftDecodeState.index) - 1];
                    ShiftDecodeState.index++;
                }
                chars = reversed;
            }
            str = new String(chars);
        }
        return str;
    }
}
