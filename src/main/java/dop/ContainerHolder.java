/*
 * Wraps a LinearLayout as a ViewBinding whose getRoot returns that same view; a null view instead
 * throws a NullPointerException whose message decodeString builds under the shared CipherState3
 * lock.
 */
package dop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

public final class ContainerHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Each decoded char is XORed with SEED, key1 and key2; only their low 16 bits survive the char
     * cast.
     */
    private static long SEED = 3116934811543954254L;
    private static int key1 = 0;
    private static char key2 = 0;
    private static int stateA = 1;
    private static int stateB = 0;

    private final LinearLayout container;

    private ContainerHolder(LinearLayout container) {
        this.container = container;
    }

    /**
     * With stateA at its initial 1, counter is 74, so stateB becomes 74 and the odd branch is
     * skipped; stateA is never written in this class.
     */
    public static ContainerHolder wrap(View view) {
        int counter = stateA + 73;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            // throws ArithmeticException when the counter is odd
            int trap = 29 / 0;
        }
        if (view != null) {
            ContainerHolder holder = new ContainerHolder((LinearLayout) view);
            stateB = (stateA + 19) % 128;
            return holder;
        }
        throw new NullPointerException(decodeString(new char[0], new char[0], new char[0], Color.red(0),
                (char) TextUtils.getOffsetAfter("", 0)).intern());
    }

    /**
     * Clones both key arrays, which are indexed modulo 4, then for each input char runs a
     * multiply-with-carry step (factor 32718, modulus 65535) and XORs the new state char with the
     * input char and the keys; output length equals input length.
     */
    private static String decodeString(char[] input, char[] keyA, char[] keyB, int offset, char mask) {
        synchronized (CipherState3.LOCK) {
            char[] stateChars = keyA.clone();
            char[] carryChars = keyB.clone();
            stateChars[0] = (char) (stateChars[0] ^ mask);
            carryChars[2] = (char) (carryChars[2] + (char) offset);
            int length = input.length;
            char[] output = new char[length];
            CipherState3.index = 0;

            while (CipherState3.index < length) {
                int carryIndex = (2 + CipherState3.index) % 4;
                int targetIndex = (3 + CipherState3.index) % 4;
                CipherState3.last = (char) ((stateChars[CipherState3.index % 4] * 32718 + carryChars[carryIndex]) % 65535);
                carryChars[targetIndex] = (char) ((stateChars[targetIndex] * 32718 + carryChars[carryIndex]) / 65535);
                stateChars[targetIndex] = CipherState3.last;
                int position = CipherState3.index;
                char encoded = input[CipherState3.index];
                output[position] = (char) (stateChars[targetIndex] ^ encoded ^ (int) SEED ^ key1 ^ key2);
                ++CipherState3.index;
            }

            return new String(output);
        }
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }
}
