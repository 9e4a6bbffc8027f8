/*
 * Wraps a RootView as a view binding: wrap casts the given view to RootView and keeps it, and
 * getRoot and getTarget hand back that same instance. wrap and getTarget also update the static
 * counters lastValue and sequence, which all instances share, and throw on some of their values. A
 * null view makes wrap throw a NullPointerException whose message comes from decrypt.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class RootViewWrapper implements androidx.viewbinding.ViewBinding {

    /**
     * The view given to wrap, fixed for the life of the binding.
     */
    private final RootView target;
    private static int lastValue = 1;
    private static int sequence;
    private static char KEY_1 = (char) 52894;
    private static char KEY_2 = (char) 28772;
    private static char KEY_3 = (char) 38745;
    private static char KEY_4 = (char) 58159;

    private RootViewWrapper(RootView view) {
        this.target = view;
    }

    public final RootView getTarget() {
        // Advances the shared counters; an even step fails
        sequence = (lastValue + 13) % 128;
        RootView view = this.target;
        // From the start value lastValue 1, sequence becomes 14 and lastValue 45; 45 is odd, so
        // the view is returned.
        lastValue = (sequence + 31) % 128;
        if (!((sequence + 31) % 2 == 0)) {
            return view;
        }
        throw new ArithmeticException("/ by zero");
    }

    public static RootViewWrapper wrap(View view) {
        // Advances the shared counters; an even step fails
        int step = sequence + 15;
        // From the start value sequence 0, step is 15, which is odd, so wrap goes on; only
        // lastValue is written here, never sequence.
        lastValue = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (view == null) {
            throw new NullPointerException(decrypt(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8).intern());
        }
        // A view that is not a RootView fails here with ClassCastException.
        RootViewWrapper wrap = new RootViewWrapper((RootView) view);
        int next = sequence + 77;
        lastValue = next % 128;
        if (next % 2 != 0) {
            return wrap;
        }
        throw new NullPointerException();
    }

    // Decrypts the text two chars at a time, 16 rounds per pair, using the shared index
    private static String decrypt(char[] encoded, int length) {
        // DecodeState.index is a shared static, so the lock keeps other decoders on that lock from
        // moving it mid-decode.
        synchronized (DecodeState.lock) {

            char[] output = new char[encoded.length];
            DecodeState.index = 0;

            char[] block = new char[2];
            // Each pass reads index and index + 1, so encoded must hold an even number of chars.
            while (DecodeState.index < encoded.length) {
                block[0] = encoded[DecodeState.index];
                block[1] = encoded[DecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round += 1) {
                    block[1] = (char) (block[1] - ((block[0] + sum) ^ (((block[0] << 4) + KEY_4) ^ ((block[0] >>> 5) + KEY_2))));
                    block[0] = (char) (block[0] - ((block[1] + sum) ^ (((block[1] << 4) + KEY_3) ^ ((block[1] >>> 5) + KEY_1))));
                    sum -= 40503;
                }
                output[DecodeState.index] = block[0];
                output[DecodeState.index + 1] = block[1];
                DecodeState.index += 2;
            }

            // Only the first length chars of output become the result.
            return new String(output, 0, length);
        }
    }

    @Override
    public RootView getRoot() {
        return target;
    }
}
