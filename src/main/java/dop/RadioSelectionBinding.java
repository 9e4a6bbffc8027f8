/*
 * Inflates the radio_selection layout into a parent and binds its children: a compound view, a
 * container, a radio group and two radio buttons. inflate adds the inflated view to the parent and
 * passes it to bind. bind looks up each child by id in a fixed order and throws an exception
 * naming the first id not found. inflate and bind advance the shared flow counters, and
 * decodeString builds the exception message prefix with a keyed block transform under a shared
 * lock.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class RadioSelectionBinding implements androidx.viewbinding.ViewBinding {
    // Counters that drive the obfuscated control flow.
    private static int primaryFlow = 1;
    private static int secondaryFlow;
    /**
     * Key material for decodeString; it is cloned on each call, so the in-place key permutations
     * never alter this array.
     */
    private static int[] cipherKey = {};
    private final RootLayout rootView;
    public final CompoundView compoundView;
    public final RadioButton firstRadioButton;
    public final ContainerView container;
    public final RadioGroup radioGroup;
    public final RadioButton secondRadioButton;
    /**
     * Holds the same view as rootView, because bind passes the cast root for both.
     */
    public final RootLayout rootLayout;

    private RadioSelectionBinding(RootLayout rootView2, CompoundView compoundView2, RadioButton radioButton2, ContainerView containerView2, RadioGroup radioGroup2, RadioButton radioButton3, RootLayout rootLayout2) {
        this.rootView = rootView2;
        this.compoundView = compoundView2;
        this.firstRadioButton = radioButton2;
        this.container = containerView2;
        this.radioGroup = radioGroup2;
        this.secondRadioButton = radioButton3;
        this.rootLayout = rootLayout2;
    }

    public static RadioSelectionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        int counter = secondaryFlow + 7;
        primaryFlow = counter % 128;
        RadioSelectionBinding binding;
        // Both branches add the inflated view to viewGroup and bind it; they differ only in the
        // attachToRoot flag passed to inflate.
        if (counter % 2 == 0) {
            final View inflate = layoutInflater.inflate(R.layout.radio_selection, viewGroup, true);
            viewGroup.addView(inflate);
            binding = bind(inflate);
        } else {
            final View inflate = layoutInflater.inflate(R.layout.radio_selection, viewGroup, false);
            viewGroup.addView(inflate);
            binding = bind(inflate);
        }
        counter = secondaryFlow + 75;
        primaryFlow = counter % 128;
        return binding;
    }

    private static RadioSelectionBinding bind(final View view) {
        int counter = secondaryFlow + 121;
        primaryFlow = counter % 128;
        // id always holds the id of the latest lookup, so a break leaves it naming the child that
        // was null.
        int id;
        missing: {
            id = R.id.compoundView;
            CompoundView compoundView = (CompoundView) ViewFinder.findChildById(view, id);
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (compoundView == null) {
                break missing;
            }
            counter = secondaryFlow + 69;
            primaryFlow = counter % 128;
            id = R.id.firstRadioButton;
            RadioButton firstRadioButton = (RadioButton) ViewFinder.findChildById(view, id);
            if (counter % 2 == 0) {
                int trap = 83 / 0;
            }
            if (firstRadioButton == null) {
                break missing;
            }
            id = R.id.container;
            ContainerView container = (ContainerView) ViewFinder.findChildById(view, id);
            if (container == null) {
                break missing;
            }
            counter = primaryFlow + 99;
            secondaryFlow = counter % 128;
            id = R.id.radioGroup;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildById(view, id);
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (radioGroup == null) {
                break missing;
            }
            id = R.id.secondRadioButton;
            RadioButton secondRadioButton = (RadioButton) ViewFinder.findChildById(view, id);
            // When only secondRadioButton is missing, control falls out of the block with id still
            // set to its id.
            if (secondRadioButton != null) {
                // The bound view must itself be a RootLayout, or this cast throws
                // ClassCastException.
                RootLayout rootLayout = (RootLayout) view;
                RadioSelectionBinding binding = new RadioSelectionBinding(rootLayout, compoundView, firstRadioButton, container, radioGroup, secondRadioButton, rootLayout);
                counter = secondaryFlow + 53;
                primaryFlow = counter % 128;
                if (counter % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Color.alpha(0) is 0, so the requested string length is 31.
        throw new NullPointerException(decodeString(new int[]{}, 31 - Color.alpha(0)).intern().concat(resourceName));
    }

    private static String decodeString(int[] input, int length) {
        synchronized (BlockCipher.lock) {
            // Each step reads two ints as four 16-bit chars and writes four chars back, so input
            // must hold an even number of ints, and output is twice the input's length.
            char[] block = new char[4];
            char[] output = new char[(input.length << 1)];
            // permuteKey changes key in place before and after every block, so the key schedule
            // advances from one block to the next.
            int[] key = (int[]) cipherKey.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < input.length) {
                block[0] = (char) (input[BlockCipher.index] >> 16);
                block[1] = (char) input[BlockCipher.index];
                block[2] = (char) (input[BlockCipher.index + 1] >> 16);
                block[3] = (char) input[BlockCipher.index + 1];
                // block[1] and block[3] are non-negative chars, so these sums rebuild the original
                // two ints exactly.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.permuteKey(key);
                // Sixteen Feistel rounds over the two halves.
                for (int round = 0; round < 16; round++) {
                    // Each round XORs a round key into the left half, passes the result through
                    // roundFunction, XORs that into the right half and then swaps the halves.
                    BlockCipher.right = (BlockCipher.roundFunction(BlockCipher.left ^= key[round]) ^ BlockCipher.right);
                    int previousLeft = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = previousLeft;
                }
                // Undoes the last round's swap before the final two keys are XORed in.
                int finalLeft = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = finalLeft;
                BlockCipher.right ^= key[16];
                BlockCipher.left = (BlockCipher.left ^ key[17]);
                int leftHalf = BlockCipher.left;
                int rightHalf = BlockCipher.right;
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.permuteKey(key);
                output[(BlockCipher.index << 1)] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // Trims the result to length chars, which must not exceed twice the input length.
            return new String(output, 0, length);
        }
    }

    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}
