/*
 * Binds a RootLayout holding two included layouts, found by the ids gross and net, and exposes
 * their bindings; getView and getRoot both return the root. bind looks up gross and then net, and
 * when one is missing it throws a NullPointerException whose message is the output of decode
 * followed by that view's resource name. sequence and lastSequence are static counters that bind
 * and getView step modulo 128, and charTable is the source that decode slices from.
 */
package dop;

import android.view.View;

public final class TotalNegotiatedBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Counters shared by all calls and kept in 0..127 through % 128.
     */
    private static int sequence = 1;
    private static int lastSequence;
    /**
     * Source characters for decode, where params[0] and params[1] pick the slice.
     */
    private static char[] charTable = {};
    private final RootLayout view;
    public final app.IncludedLayoutBinding gross;
    public final app.IncludedLayoutBinding net;
    private TotalNegotiatedBinding(RootLayout rootView, app.IncludedLayoutBinding grossBinding, app.IncludedLayoutBinding netBinding) {
        this.view = rootView;
        this.gross = grossBinding;
        this.net = netBinding;
    }

    /**
     * Steps both counters modulo 128 around returning the same root that getRoot returns.
     */
    public final RootLayout getView() {
        int first = lastSequence + 107;
        sequence = first % 128;
        RootLayout rootView = this.view;
        int next = sequence + 103;
        lastSequence = next % 128;
        return rootView;
    }

    public static TotalNegotiatedBinding bind(View view) {
        int id = R.id.gross;
        // With sequence at 1, first is 74 and lastSequence becomes 74.
        int first = sequence + 73;
        lastSequence = first % 128;
        int parity = first % 2;
        View grossView = ViewFinder.findChildViewById(view, id);
        if (parity != 0) {
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        // gross is bound only if it was found; otherwise id still names gross for the error
        // message.
        if (grossView != null) {
            app.IncludedLayoutBinding grossBinding = app.IncludedLayoutBinding.bind(grossView);
            int netId = R.id.net;
            View netView = ViewFinder.findChildViewById(view, netId);
            if (netView != null) {
                app.IncludedLayoutBinding netBinding = app.IncludedLayoutBinding.bind(netView);
                // The passed view becomes the root, so it must be a RootLayout or the cast throws
                // ClassCastException.
                TotalNegotiatedBinding totalNegotiatedBinding = new TotalNegotiatedBinding((RootLayout) view, grossBinding, netBinding);
                // Counter step: sequence gets (lastSequence + 71) % 128.
                int next = lastSequence + 71;
                sequence = next % 128;
                if (next % 2 != 0) {
                    return totalNegotiatedBinding;
                }
                int length = ((Object[]) null).length;
                return totalNegotiatedBinding;
            }
            // Reached only when net is missing, so the message names net.
            id = R.id.net;
        }
        // The missing view's resource name is appended after the text that decode returns.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    // Decodes an obfuscated string from the character table.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        String result;
        synchronized (ShiftCipherState.lock) {
            // params must hold at least four ints: the start and length of the charTable slice, a
            // value subtracted from each char, and a left-rotation count.
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            // Copies the slice, so start + length must stay within charTable or arraycopy throws.
            System.arraycopy(TotalNegotiatedBinding.charTable, start, chars, 0, length);
            // When flags is given, each output is twice the input char plus its flag bit, minus
            // the previous output: for chars 3 and 5 with flags 1 and 0, the first is 2*3+1-0 = 7
            // and the second is 2*5-7 = 3.
            if (flags != null) {
                char[] shifted = new char[length];
                ShiftCipherState.index = 0;
                char previous = 0;
                while (ShiftCipherState.index < length) {
                    if (flags[ShiftCipherState.index] == 1) {
                        int doubled = chars[ShiftCipherState.index] << 1;
                        shifted[ShiftCipherState.index] = (char) ((doubled + 1) - previous);
                    } else {
                        shifted[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) - previous);
                    }
                    previous = shifted[ShiftCipherState.index];
                    ShiftCipherState.index++;
                }
                chars = shifted;
            }
            // Rotates left by rotation places, so for length 4 and rotation 1, abcd becomes bcda.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after the rotation and before the subtraction.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = chars[(length - ShiftCipherState.index) - 1];
                    ShiftCipherState.index++;
                }
                chars = reversed;
            }
            // subtract is taken from every char as the last step, and params[2] holds the same
            // value.
            if (subtract > 0) {
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    chars[ShiftCipherState.index] = (char) (chars[ShiftCipherState.index] - params[2]);
                    ShiftCipherState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return view;
    }
}
