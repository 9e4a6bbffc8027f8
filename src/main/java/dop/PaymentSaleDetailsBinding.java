/*
 * View binding for a layout whose root is a ContainerLayout. fromView looks up three required
 * children and wraps two of them in their own bindings. If any lookup fails, it throws a
 * NullPointerException naming that id's resource. The message prefix is rebuilt at runtime by
 * decode from the static char table and a bit array, under a lock on CharDecoderState. getRoot
 * returns the view passed to fromView.
 */
package dop;

import android.view.View;

import androidx.annotation.NonNull;

public final class PaymentSaleDetailsBinding implements androidx.viewbinding.ViewBinding {

    // Encoded character table used by decode()
    private static char[] encodedChars = {'o', '\u00d9', '\u00c7', '\u00d0', '\u00f5', '\u0108', '\u010d',
            '\u0108', '\u0105', '\u0104', '\u00dd', '\u00e3', '\u0105', '\u0105', '\u010d', '\u0109', '\u0107',
            '\u0105', '\u00fe', '\u00dc', '\u00e5', '\u0109', '\u0101', '\u0108', '\u00e5', '\u00e5', '\u010a',
            '\u0108', '\u0108', '\u00de', '\u00ce'};

    @NonNull
    public final PaymentSaleDetailsData data;
    @NonNull
    public final PositionBinding position;
    @NonNull
    public final TargetBinding target;
    @NonNull
    private final ContainerLayout rootView;

    private PaymentSaleDetailsBinding(@NonNull ContainerLayout rootView, @NonNull PaymentSaleDetailsData data,
                                      @NonNull PositionBinding position, @NonNull TargetBinding target) {
        this.rootView = rootView;
        this.data = data;
        this.position = position;
        this.target = target;
    }

    @NonNull
    public static PaymentSaleDetailsBinding fromView(@NonNull View view) {
        // The data child is checked first, and the position and target checks are nested after it.
        // Only the first missing child in that order is reported.
        final PaymentSaleDetailsData data = ViewFinder.findChildViewById(view, 2131362583);
        if (data == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131362583));
        }

        final View positionView = ViewFinder.findChildViewById(view, 2131362587);
        if (positionView != null) {
            final PositionBinding position = PositionBinding.bind(positionView);

            final View targetView = ViewFinder.findChildViewById(view, 2131362589);
            if (targetView != null) {
                final TargetBinding target = TargetBinding.bind(targetView);

                // The cast throws ClassCastException if the root is not a ContainerLayout, even
                // after all three children were found.
                return new PaymentSaleDetailsBinding((ContainerLayout) view,
                        data, position, target);
            }

            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131362589));
        }

        throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131362587));
    }

    // Prefix of the message thrown when a required child view is missing
    private static String exceptionPrefix() {
        // params is {offset, length, shift, rotation}, matching the reads at the top of decode.
        // The bit array needs at least one entry per char taken from the table. intern returns a
        // shared instance.
        return decode(new byte[]{0, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1,
                1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1}, false, new int[]{0, 31, 154, 3}).intern();
    }

    // Decodes a string from the encoded character table: bit-unfolding, rotation, optional reversal and shift
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        String result;
        // CharDecoderState.index is a static loop counter reused by every loop below, so the lock
        // keeps concurrent calls from moving each other's position.
        synchronized (CharDecoderState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = PaymentSaleDetailsBinding.encodedChars;
            char[] chars = new char[length];
            // Throws ArrayIndexOutOfBoundsException if offset plus length runs past the end of the
            // table.
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] unfolded = new char[length];
                CharDecoderState.index = 0;
                char previous = '\0';
                while (CharDecoderState.index < length) {
                    if (bits[CharDecoderState.index] == 1) {
                        // Each output char is twice the input char, plus the bit, minus the
                        // previous output char, so every position depends on all earlier ones.
                        // Example: input 100 with bit 1 and previous 50 gives 200 + 1 - 50 = 151.
                        unfolded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) + 1 - previous);
                    } else {
                        unfolded[CharDecoderState.index] = (char) ((chars[CharDecoderState.index] << 1) - previous);
                    }
                    previous = unfolded[CharDecoderState.index];
                    CharDecoderState.index++;
                }
                chars = unfolded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Left-rotates by rotation places. With length 5 and rotation 2, split is 3, so
                // abcde becomes cdeab. A rotation larger than length would make split negative and
                // the copy throw.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CharDecoderState.index = 0;
                while (CharDecoderState.index < length) {
                    reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1];
                    CharDecoderState.index++;
                }
                chars = reversed;
            }
            // The subtraction reads params[2] again rather than the local shift. The char cast
            // wraps around if a value drops below zero.
            if (shift > 0) {
                CharDecoderState.index = 0;
                while (CharDecoderState.index < length) {
                    chars[CharDecoderState.index] = (char) (chars[CharDecoderState.index] - params[2]);
                    CharDecoderState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public ContainerLayout getRoot() {
        return rootView;
    }
}
