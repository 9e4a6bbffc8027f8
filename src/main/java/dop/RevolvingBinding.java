/*
 * Binds a layout whose root is a RootLayout holding two included layouts, found by the ids total
 * and available, and exposes their bindings. bind looks each child up in order, and if one is
 * missing it throws a NullPointerException whose message is a string built by decode followed by
 * the missing view's resource name. The static counters sequenceA and sequenceB are shared by all
 * calls and stepped by bind modulo 128, and offset is subtracted from every character decode
 * produces.
 */
package dop;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class RevolvingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Counter written by bind and kept in 0..127 through % 128.
     */
    private static int sequenceA;
    /**
     * Subtracted from each character decode produces; no shown code assigns it, so it stays 0.
     */
    private static int offset;
    private static int sequenceB = 1;
    private final RootLayout view;
    public final app.IncludedLayoutBinding total;
    public final app.IncludedLayoutBinding available;
    private RevolvingBinding(RootLayout rootView, app.IncludedLayoutBinding totalBinding, app.IncludedLayoutBinding availableBinding) {
        this.view = rootView;
        this.total = totalBinding;
        this.available = availableBinding;
    }

    public static RevolvingBinding bind(View view) {
        // With sequenceB at 1, first is 120 and sequenceA becomes 120 % 128 = 120; the parity of
        // first picks the branch below.
        int first = sequenceB + 119;
        sequenceA = first % 128;
        int id;
        // A break out of this block goes to the error path, with id still naming the view that was
        // not found.
        missing: {
            View totalView;
            if (first % 2 != 0) {
                id = R.id.total;
                totalView = ViewFinder.findChildViewById(view, id);
                // Always throws a NullPointerException.
                ((RevolvingBinding) null).superHashCode();
                if (totalView == null) {
                    break missing;
                }
            } else {
                id = R.id.total;
                totalView = ViewFinder.findChildViewById(view, id);
                if (totalView == null) {
                    break missing;
                }
            }
            // The total binding is created before available is looked up, so a missing available
            // view still throws after total was bound.
            app.IncludedLayoutBinding totalBinding = app.IncludedLayoutBinding.bind(totalView);
            id = R.id.available;
            View availableView = ViewFinder.findChildViewById(view, id);
            if (availableView != null) {
                app.IncludedLayoutBinding availableBinding = app.IncludedLayoutBinding.bind(availableView);
                // The passed view itself becomes the root, so it must be a RootLayout or the cast
                // throws ClassCastException.
                RevolvingBinding revolvingBinding = new RevolvingBinding((RootLayout) view, totalBinding, availableBinding);
                // Second counter step: sequenceB gets (sequenceA + 121) % 128.
                int next = sequenceA + 121;
                sequenceB = next % 128;
                int parity = next % 2;
                return revolvingBinding;
            }
        }
        // id holds the lookup that failed, so the message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{}, 91 - (android.os.Process.myPid() >> 22), false,
                KeyEvent.getDeadChar(0, 0) + 18, 30 - TextUtils.indexOf("", '0', 0)).intern().concat(resourceName));
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decode(char[] chars, int shift, boolean reverse, int rotation, int length) {
        String result;
        // The loop index and the current character live in static fields of OffsetCipherState, so
        // the lock keeps concurrent calls from sharing them.
        synchronized (OffsetCipherState.lock) {
            char[] decoded = new char[length];
            OffsetCipherState.index = 0;
            // Each output char is the input char plus shift minus offset, in char arithmetic that
            // wraps at 16 bits.
            while (OffsetCipherState.index < length) {
                OffsetCipherState.current = chars[OffsetCipherState.index];
                decoded[OffsetCipherState.index] = (char) (OffsetCipherState.current + shift);
                decoded[OffsetCipherState.index] -= offset;
                OffsetCipherState.index++;
            }
            // Rotates left by rotation places, so for length 5 and rotation 2, abcde becomes
            // cdeab; rotation above length makes arraycopy throw.
            if (rotation > 0) {
                OffsetCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - OffsetCipherState.rotation, OffsetCipherState.rotation);
                System.arraycopy(copy, OffsetCipherState.rotation, decoded, 0, length - OffsetCipherState.rotation);
            }
            // Reversal runs after rotation, and the result depends on that order.
            if (reverse) {
                char[] reversed = new char[length];
                OffsetCipherState.index = 0;
                while (OffsetCipherState.index < length) {
                    reversed[OffsetCipherState.index] = decoded[(length - OffsetCipherState.index) - 1];
                    OffsetCipherState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns Object's identity-based hash code, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        // Returns the root view that bind received.
        return view;
    }
}
