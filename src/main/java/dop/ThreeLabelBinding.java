/*
 * Binds a layout whose RootLayout root holds a content view and three LabelViews, each looked up
 * by numeric id. inflate builds the layout without attaching it and hands it to bind. bind looks
 * up the children in a fixed order and, on the first one absent, throws a NullPointerException
 * whose text is a decoded prefix followed by that id's resource name. getRoot, inflate and bind
 * all rewrite the static flowState and flowCounter fields, and only their parity chooses between
 * branches that otherwise match.
 */
package dop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ThreeLabelBinding implements androidx.viewbinding.ViewBinding {
    private final RootLayout rootView;
    public final View contentView;
    public final RootLayout container;
    public final LabelView firstLabel;
    public final LabelView secondLabel;
    public final LabelView thirdLabel;
    /**
     * The counters are static, so every instance and call shares them without locking; % 128 keeps
     * each in 0..127.
     */
    private static int flowState = 1;
    private static int flowCounter = 0;
    /**
     * Subtracted from every character in decodeMessage after the shift is added.
     */
    private static int decodeOffset = 24;

    @Override
    public final RootLayout getRoot() {
        int step = flowCounter + 59;
        flowState = step % 128;
        int parity = step % 2;
        RootLayout root = this.rootView;
        // This reads flowCounter, not the flowState just written. With flowCounter 0, next is 55,
        // which is odd, so 71 is chosen and the root is returned.
        int next = flowCounter + 55;
        flowState = next % 128;
        if ((next % 2 == 0 ? 75 : 71) != 75) {
            return root;
        }
        // Deliberately fails on this branch of the control-flow counter.
        int length = ((Object[]) null).length;
        return root;
    }

    /**
     * attachToParent is false, so viewGroup only supplies layout parameters and the caller must
     * add the root to it.
     */
    public static ThreeLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int step = flowCounter + 19;
        flowState = step % 128;
        int parity = step % 2;
        ThreeLabelBinding binding = bind(layoutInflater.inflate(2131558978, viewGroup, false));
        int next = flowState + 7;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return binding;
    }

    private static ThreeLabelBinding bind(View view) {
        // Starts as the content id, so a null content view reaches the throw with no extra
        // assignment.
        int missingId = 2131363664;
        View contentView = ViewFinder.findChildViewById(view, 2131363664);
        lookup: {
            if (contentView != null) {
                int step = flowCounter + 17;
                flowState = step % 128;
                RootLayout root;
                LabelView firstLabel;
                // An even step selects 18 and the first branch. With flowCounter 0, step is 17,
                // which is odd, so the else branch runs.
                if ((step % 2 == 0 ? 18 : 32) != 32) {
                    root = (RootLayout) view;
                    firstLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366050);
                    ((ThreeLabelBinding) null).superHashCode();
                    if (firstLabel == null) {
                        missingId = 2131366050;
                        break lookup;
                    }
                } else {
                    // If the inflated root is not a RootLayout, this cast throws
                    // ClassCastException.
                    root = (RootLayout) view;
                    firstLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366050);
                    // This test is true only when firstLabel is null.
                    if ((firstLabel != null ? 0 : 1) != 0) {
                        missingId = 2131366050;
                        break lookup;
                    }
                }
                int second = flowCounter + 109;
                flowState = second % 128;
                int secondParity = second % 2;
                LabelView secondLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366060);
                // 84 results only for a non-null secondLabel.
                if ((secondLabel != null ? 84 : 48) == 84) {
                    int third = flowState + 5;
                    flowCounter = third % 128;
                    int thirdParity = third % 2;
                    LabelView thirdLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366700);
                    if (thirdLabel != null) {
                        // root is passed twice, as both the binding root and the container field.
                        ThreeLabelBinding binding = new ThreeLabelBinding(root, contentView, root, firstLabel, secondLabel, thirdLabel);
                        int last = flowState + 109;
                        flowCounter = last % 128;
                        if (last % 2 != 0) {
                            ((ThreeLabelBinding) null).superHashCode();
                            return binding;
                        }
                        return binding;
                    }
                    missingId = 2131366700;
                } else {
                    missingId = 2131366060;
                }
            }
        }
        // Resources.getResourceName throws Resources.NotFoundException for an id it does not know.
        String resourceName = view.getResources().getResourceName(missingId);
        // The arguments work out to a shift of 115, since combineMeasuredStates(0, 0) is 0, and a
        // rotation of 31, since Color.rgb(0, 0, 0) is -16777216. The length is also 31, because
        // indexOf on an empty string returns -1 and 30 - (-1) = 31.
        throw new NullPointerException(decodeMessage(new char[]{}, 115 - View.combineMeasuredStates(0, 0), true,
                Color.rgb(0, 0, 0) + 16777247, 30 - TextUtils.indexOf("", '0', 0)).intern().concat(resourceName));
    }

    private ThreeLabelBinding(RootLayout rootView, View contentView, RootLayout container, LabelView firstLabel, LabelView secondLabel, LabelView thirdLabel) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.container = container;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    // Restores an obfuscated message by shifting, rotating and optionally reversing its characters.
    private static String decodeMessage(char[] encoded, int shift, boolean reverse, int rotation, int length) {
        String result;
        // The lock serializes use of the static ShiftDecoderState fields, which every call
        // overwrites.
        synchronized (ShiftDecoderState.lock) {
            char[] decoded = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = encoded[ShiftDecoderState.index];
                // Char arithmetic wraps modulo 65536. With shift 115 and decodeOffset 24, each
                // character moves by a net +91.
                decoded[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + shift);
                decoded[ShiftDecoderState.index] -= decodeOffset;
                ShiftDecoderState.index++;
            }
            // Rotates left by rotation places, so length 5 with rotation 2 turns "abcde" into
            // "cdeab". arraycopy throws unless rotation is no greater than length.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, decoded, 0, length - ShiftDecoderState.rotation);
            }
            // Reversal runs after rotation, so the order matters: "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = decoded[length - ShiftDecoderState.index - 1];
                    ShiftDecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
