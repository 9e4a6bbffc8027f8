/*
 * Holds a LabelRowLayout root and its three LabelView children, which are looked up by id through
 * ViewFinder. The private constructor is reached only through bind, which builds the binding from
 * an inflated row view. If any child is missing, bind throws a NullPointerException whose message
 * ends with that child's resource name. bind and getRoot both update static counters modulo 128,
 * and decrypt produces the message prefix while holding a shared lock.
 */
package dop;

import android.graphics.Color;
import android.view.View;

public final class LabelRowBinding implements Binding {
    /**
     * Extra XOR term that decrypt applies to every character.
     */
    private static long keyExtraWithResult = 6064845472970803614L;
    /**
     * Shared step counters that always stay in the range 0 to 127 because each update takes modulo
     * 128.
     */
    private static int counter = 1;
    private static int savedCounter;
    private final LabelRowLayout rootView;
    public final LabelView primaryLabel;
    public final LabelView secondaryLabel;
    public final LabelView tertiaryLabel;

    /**
     * Returns the stored root; the counter updates do not change the result.
     */
    public final LabelRowLayout getRoot() {
        int counter = (this.counter + 15);
        savedCounter = (counter % 128);
        int i = counter % 2;
        final LabelRowLayout rootView = this.rootView;
        int savedCounter2 = (savedCounter + 91);
        this.counter = (savedCounter2 % 128);
        int i2 = savedCounter2 % 2;
        return rootView;
    }

    private LabelRowBinding(LabelRowLayout rootView, LabelView primaryLabel, LabelView secondaryLabel, LabelView tertiaryLabel) {
        this.rootView = rootView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
    }

    public static LabelRowBinding bind(View resources) {
        // Starts at the first id, so if that lookup fails, the error message names that view.
        int i = 2131366285;
        final LabelView labelView = (LabelView)ViewFinder.find(resources, 2131366285);
        if (labelView != null) {
            final LabelView labelView2 = (LabelView)ViewFinder.find(resources, 2131366531);
            if (labelView2 != null) {
                int counter2 = (savedCounter + 23);
                counter = (counter2 % 128);
                int i2 = counter2 % 2;
                final LabelView labelView3 = (LabelView)ViewFinder.find(resources, 2131366532);
                if (labelView3 != null) {
                    // The view passed in must itself be a LabelRowLayout, or this cast fails.
                    final LabelRowBinding binding = new LabelRowBinding((LabelRowLayout)resources, labelView, labelView2, labelView3);
                    int counter3 = (savedCounter + 69);
                    counter = (counter3 % 128);
                    // On an even counter this deliberately dereferences null.
                    if ((counter3 % 2 == 0))
                        {((LabelRowBinding) null).superHashCode();}
                    return binding;
                }
                // Records the third id so that the error message names it.
                i = 2131366532;
            } else {
                i = 2131366531;
            }
        }
        // Resolves the id of the first missing view to its full resource name, which becomes the
        // message suffix.
        final String resourceName = resources.getResources().getResourceName(i);
        throw new NullPointerException(decrypt(new char[0], (18169 + Color.red(0))).intern().concat(resourceName));
    }

    // Decodes an obfuscated string literal with a position-dependent XOR.
    private static String decrypt(char[] array, final int seed) {
        // The key and index are shared statics, so the lock stops two concurrent calls from mixing
        // their state.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = seed;
            final char[] array2 = new char[array.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < array.length) {
                // The output character is the input XOR index times key XOR the extra key, cut to
                // 16 bits; at index 0, only the extra key applies.
                array2[XorCipherState.index] = (char)(int)(array[XorCipherState.index] ^ XorCipherState.index * XorCipherState.key ^ keyExtraWithResult);
                ++XorCipherState.index;
            }
            return new String(array2);
        }
    }

    /**
     * Gives the identity hash from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
