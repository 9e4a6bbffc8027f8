/*
 * Binds an inflated layout to typed fields: create looks up four children of the root by id in a
 * fixed order, stops at the first one that is absent, and throws a NullPointerException ending
 * with that id's resource name. When all four are found it returns a binding holding them with the
 * root, which getRoot returns. The static counters are advanced on the way, and their parity picks
 * branches.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

public final class ListenerBinding implements androidx.viewbinding.ViewBinding {
    // Rolling counters that drive the opaque branch checks below
    private static int nextCounter;

    private static int lastCounter = 1;

    /**
     * XORed into every char that decrypt produces; the casts to int and char keep only its low 16
     * bits.
     */
    private static long key = -7879061021760172761L;

    public final View anchorView;

    public final LabelView first;

    private final View root;

    public final LabelView second;

    public final RepeatModeView repeatMode;

    /**
     * Only create calls this, and only after every lookup returned non-null, so the four view
     * fields are never null.
     */
    private ListenerBinding(View rootView, View anchorView2, RepeatModeView repeatMode2, LabelView first2, LabelView second2) {
        this.root = rootView;
        this.anchorView = anchorView2;
        this.repeatMode = repeatMode2;
        this.first = first2;
        this.second = second2;
    }

    public static ListenerBinding create(View rootView) {
        // id holds the id of the lookup in progress, so after a break out of lookup it names the
        // view that was missing.
        int id = R.id.anchor;
        View anchor = ViewFinder.findChildViewById(rootView, id);
        lookup:
        {
            if (anchor != null) {
                // Counter step: with nextCounter at 0, i is 39, lastCounter becomes 39, and the
                // odd value takes the else branch.
                int i = nextCounter + 39;
                lastCounter = i % 128;
                RepeatModeView repeatMode2;
                if (i % 2 == 0) {
                    id = R.id.repeat_mode;
                    repeatMode2 = (RepeatModeView) ViewFinder.findChildViewById(rootView, id);
                    // Always throws ArithmeticException on this path
                    int crash = 33 / 0;
                    if (repeatMode2 == null) {
                        break lookup;
                    }
                } else {
                    id = R.id.repeat_mode;
                    repeatMode2 = (RepeatModeView) ViewFinder.findChildViewById(rootView, id);
                    if (repeatMode2 == null) {
                        break lookup;
                    }
                }
                id = R.id.first_label;
                LabelView first2 = (LabelView) ViewFinder.findChildViewById(rootView, id);
                if (first2 != null) {
                    int i3 = lastCounter + 91;
                    nextCounter = i3 % 128;
                    int i4 = i3 % 2;
                    id = R.id.second_label;
                    LabelView second2 = (LabelView) ViewFinder.findChildViewById(rootView, id);
                    if (second2 != null) {
                        ListenerBinding listenerBinding = new ListenerBinding(rootView, anchor, repeatMode2, first2, second2);
                        int i5 = nextCounter + 121;
                        lastCounter = i5 % 128;
                        if (i5 % 2 == 0) {
                            // Always throws NullPointerException on this path
                            Object[] objArr = null;
                            int length = objArr.length;
                        }
                        return listenerBinding;
                    }
                }
            }
        }
        // Turns the missing id into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decrypt(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 13932).intern().concat(resourceName));
    }

    // Decodes an obfuscated string by XOR with the position times the step and the key
    private static String decrypt(char[] encoded, int step) {
        String result;
        // The index and step live in shared static fields, so the lock keeps concurrent calls from
        // overwriting each other's position.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.step = step;
            char[] decoded = new char[encoded.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < encoded.length) {
                // Each output char is the input char XOR index times step XOR key, cut to 16 bits;
                // with step 5, the char at index 2 is XORed with 10 as well as the key.
                decoded[XorDecoderState.index] = (char) (int) (encoded[XorDecoderState.index]
                        ^ XorDecoderState.index * XorDecoderState.step ^ key);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
