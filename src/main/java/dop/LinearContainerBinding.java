/*
 * A binding for a layout whose root LinearLayout also serves as its container, so bind stores one
 * view in both fields. Two static counters advance on every getRoot, inflate and bind call, each
 * step adding a constant and keeping the remainder mod 128. A private decrypt method turns char
 * pairs back into a string under the shared PairCipherState lock.
 */
package dop;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearContainerBinding implements Binding {
    /**
     * Both counters are static, so all instances and threads share them; each step reads one
     * counter, adds a constant and stores the sum mod 128 in the other.
     */
    private static int savedCounter = 1;
    private static int counter;
    /**
     * The four key chars are mixed into every round of decrypt, so changing any of them changes
     * every string it produces.
     */
    private static char keyDefault = '\u98f7';
    private static char keyExtra = '\ueae4';
    private static char keyExtraWithResult = '\u44c1';
    private static char keyNavigation = '\u0a06';
    private final LinearLayout rootView;
    public final LinearLayout container;

    public final LinearLayout getRoot() {
        // For example, with counter at 20, the sum is 135 and savedCounter becomes 135 mod 128 =
        // 7.
        int counter = (this.counter + 115);
        savedCounter = (counter % 128);
        int i = counter % 2;
        final LinearLayout linearLayout = this.rootView;
        // This step starts again from counter, not from the value just stored, so savedCounter
        // ends as (20 + 61) mod 128 = 81.
        int savedCounter2 = (this.counter + 61);
        this.savedCounter = (savedCounter2 % 128);
        // On an even counter this deliberately dereferences null.
        if ((savedCounter2 % 2 == 0))
            {((LinearContainerBinding) null).superHashCode();
                return linearLayout;}
        else return linearLayout;
    }

    private LinearContainerBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.container = linearLayout2;
    }

    public static LinearContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int counter = (LinearContainerBinding.counter + 107);
        savedCounter = (counter % 128);
        // attachToRoot is false, so the caller decides whether and where the inflated root is
        // attached.
        final LinearContainerBinding inflate = bind(layoutInflater.inflate(2131559261, viewGroup, false));
        // This builds on savedCounter as set just above: with counter at 20, savedCounter is 127
        // and counter becomes 234 mod 128 = 106.
        int counter2 = (savedCounter + 107);
        LinearContainerBinding.counter = (counter2 % 128);
        // On an odd counter this deliberately divides by zero.
        if ((counter2 % 2 != 0))
            {int i = 69 / 0;
                return inflate;}
        else return inflate;
    }

    public static LinearContainerBinding bind(View view) {
        int counter = (LinearContainerBinding.counter + 39);
        savedCounter = (counter % 128);
        int i = counter % 2;
        if (view == null)
            throw new NullPointerException(decrypt(new char[0], (8 - KeyEvent.getDeadChar(0, 0))).intern());
        // The cast throws ClassCastException unless view is a LinearLayout; the same view becomes
        // both root and container.
        final LinearLayout linearLayout = (LinearLayout) view;
        final LinearContainerBinding binding = new LinearContainerBinding(linearLayout, linearLayout);
        int counter2 = (savedCounter + 79);
        LinearContainerBinding.counter = (counter2 % 128);
        int i2 = counter2 % 2;
        return binding;
    }

    // Decodes an obfuscated string literal, two chars per round.
    private static String decrypt(char[] array, final int n) {
        // The loop index lives in PairCipherState and is guarded by its lock, so concurrent
        // decodes sharing that state cannot interleave.
        synchronized (PairCipherState.lock) {
            final char[] array2 = new char[array.length];
            PairCipherState.index = 0;
            // Chars are consumed two at a time, and array[index + 1] is read on each pass, so the
            // input length must be even.
            while (PairCipherState.index < array.length) {
                final char[] array3 = new char[2];
                array3[0] = array[PairCipherState.index];
                array3[1] = array[PairCipherState.index + 1];
                // Each pair goes through 16 rounds, and each half is reduced by shifts of the
                // other half mixed with n2 and two key chars. n2 starts at 58224 and falls by
                // 40503 per round: to 17721, then -22782.
                int n2 = 58224;
                for (int i = 0; i < 16; ++i) {
                    array3[1] -= ((array3[0] << 4) + keyExtra ^ array3[0] + n2 ^ (array3[0] >>> 5) + keyDefault);
                    array3[0] -= ((array3[1] << 4) + keyNavigation ^ array3[1] + n2 ^ (array3[1] >>> 5) + keyExtraWithResult);
                    n2 -= 40503;
                }
                array2[PairCipherState.index] = array3[0];
                array2[PairCipherState.index + 1] = array3[1];
                PairCipherState.index += 2;
            }
            // Only the first n chars form the result; n larger than the array length makes the
            // String constructor throw.
            return new String(array2, 0, n);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
