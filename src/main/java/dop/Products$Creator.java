/*
 * Binds a view whose root is a RootLayout to its label child and its ActionHolder child, and hands
 * the root back on request. The static factory casts the given view, looks up each child by id in
 * order, and builds the binding only when both children are found. If one is missing, it throws a
 * NullPointerException whose message ends with the resource name of the first missing id. The
 * private text helper builds that message's prefix while holding a shared lock.
 */
package dop;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

public final class Products$Creator implements androidx.viewbinding.ViewBinding {
    /**
     * Subtracted from every char the text helper produces, so each char moves by delta minus this
     * value.
     */
    private static int shift = 5;
    private static int counter;
    private static int mod = 1;
    private final RootLayout root;
    public final RootLayout target;
    public final View label;
    public final ActionHolder action;

    private Products$Creator(RootLayout root, RootLayout target, View label, ActionHolder action) {
        this.root = root;
        this.target = target;
        this.label = label;
        this.action = action;
    }

    public final RootLayout getRoot() {
        int i = mod + 45;
        counter = i % 128;
        int parity = i % 2;
        RootLayout root = this.root;
        int i2 = mod + 33;
        counter = i2 % 128;
        int parity2 = i2 % 2;
        return root;
    }

    /**
     * The view must be a RootLayout, because it is cast before any child lookup.
     */
    public static Products$Creator of(View view) {
        int i = mod + 41;
        counter = i % 128;
        int id;
        lookup: {
            RootLayout root;
            View label;
            if (i % 2 != 0) {
                root = (RootLayout) view;
                id = R.id.label;
                label = ViewFinder.findChildViewById(view, id);
                try {
                    // Null dereference: always throws NullPointerException
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (label == null) {
                    break lookup;
                }
            } else {
                root = (RootLayout) view;
                id = R.id.label;
                label = ViewFinder.findChildViewById(view, id);
                if (label == null) {
                    break lookup;
                }
            }
            // Reached only after the label was found; id is overwritten here so that a missing
            // action is the one reported.
            id = R.id.action;
            ActionHolder action = (ActionHolder) ViewFinder.findChildViewById(view, id);
            if (action != null) {
                // The root view is passed for both root and target, so both fields hold the same
                // layout.
                Products$Creator creator = new Products$Creator(root, root, label, action);
                int i2 = counter + 33;
                mod = i2 % 128;
                int parity = i2 % 2;
                return creator;
            }
        }
        // id holds the view id of the first missing child
        String resourceName = view.getResources().getResourceName(id);
        // The message is the helper's prefix, interned, followed by the full resource name of the
        // missing child.
        throw new NullPointerException(textFrom(new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 96, true,
                TextUtils.getOffsetBefore("", 0) + 15, 30 - TextUtils.lastIndexOf("", '0', 0)).intern()
                .concat(resourceName));
    }

    // Shifts each char, rotates the result left by the rotation and optionally reverses it
    private static String textFrom(char[] input, int delta, boolean reverse, int rotation, int length) {
        String text;
        // The index, current char and rotation live in static fields of ShiftDecoderState, so the
        // lock keeps concurrent calls from overwriting each other's loop state.
        synchronized (ShiftDecoderState.lock) {
            char[] result = new char[length];
            ShiftDecoderState.index = 0;
            // Requires input to hold at least length chars.
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = input[ShiftDecoderState.index];
                // With input 'a' (97), delta 10 and shift 5, the result is 97 + 10 - 5 = 102,
                // which is 'f'.
                result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + delta);
                result[ShiftDecoderState.index] = (char) (result[ShiftDecoderState.index] - shift);
                ShiftDecoderState.index++;
            }
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Moves the first rotation chars to the end and the rest to the front: "abcde"
                // with rotation 2 becomes "cdeab". Rotation must not exceed length.
                System.arraycopy(copy, 0, result, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, result, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = result[(length - ShiftDecoderState.index) - 1];
                    ShiftDecoderState.index++;
                }
                result = reversed;
            }
            text = new String(result);
        }
        return text;
    }
}
