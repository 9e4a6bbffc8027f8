/*
 * Inflates a fixed layout and binds its root and seven LabelViews into a ViewBinding. The public
 * inflate calls the private inflate with no parent, which inflates without attaching and hands the
 * view to bind; bind checks each lookup in turn and, at the first null result, throws a
 * NullPointerException naming that resource after text from decodeString. Every method steps the
 * shared stateA and stateB counters, so their values depend on call order.
 */
package dop;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PlayerControls implements androidx.viewbinding.ViewBinding {
    /**
     * decodeString XORs each output char with SEED, key1 and key2; with SEED and key2 at 0, only
     * key1's low 16 bits change the result.
     */
    private static long SEED = 0L;
    private static int key1 = -1926857545;
    private static char key2 = 0;
    private static int stateA = 1;
    private static int stateB = 0;

    private final RootView rootView;
    public final LabelView label1;
    public final LabelView label2;
    public final LabelView label3;
    public final LabelView label4;
    public final LabelView label5;
    public final LabelView label6;
    public final LabelView label7;

    private PlayerControls(RootView rootView, LabelView label1, LabelView label2, LabelView label3, LabelView label4, LabelView label5, LabelView label6, LabelView label7) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    /**
     * Returns the same root as getRoot but also advances the counters; from the initial stateA of
     * 1, stateB becomes 36 and stateA 51.
     */
    public final RootView getRootView() {
        int counter = stateA + 35;
        stateB = counter % 128;
        RootView root = this.rootView;
        counter = stateB + 15;
        stateA = counter % 128;
        return root;
    }

    /**
     * On a first call, stateB 0 gives stateA 109; the nested calls leave stateA at 109, so counter
     * here is 154, which is even, and no trap fires.
     */
    public static PlayerControls inflate(LayoutInflater inflater) {
        int counter = stateB + 109;
        stateA = counter % 128;
        PlayerControls controls = inflate(inflater, null);
        counter = stateA + 45;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            // dereferences null when the counter is odd
            ((PlayerControls) null).baseHashCode();
        }
        return controls;
    }

    private static PlayerControls inflate(LayoutInflater inflater, ViewGroup parent) {
        int counter = stateA + 17;
        stateB = counter % 128;
        // attachToRoot is false, so the inflated view comes back unattached even when parent is
        // non-null.
        PlayerControls controls = bind(inflater.inflate(2131558606, parent, false));
        counter = stateA + 17;
        stateB = counter % 128;
        // Here counter is stateA + 17, so with stateA 109 it is 126 and the branch is skipped.
        if (counter % 2 != 0) {
            // throws ArithmeticException when the counter is odd
            int trap = 92 / 0;
        }
        return controls;
    }

    private static PlayerControls bind(View view) {
        int counter = stateA + 35;
        stateB = counter % 128;
        // Assigned on every break path and before falling out of the block, so it names the first
        // child whose lookup returned null.
        int missingId;
        lookup:
        {
            LabelView first = (LabelView) ViewFinder.findView(view, 2131366450);
            // With stateA 109, counter is 144, which is even, so this check passes on the first
            // inflate.
            if (counter % 2 != 0) {
                // dereferences null when the counter is odd
                ((PlayerControls) null).baseHashCode();
            }
            if (first == null) {
                missingId = 2131366450;
                break lookup;
            }
            LabelView second = (LabelView) ViewFinder.findView(view, 2131366471);
            if (second == null) {
                missingId = 2131366471;
                break lookup;
            }
            LabelView third = (LabelView) ViewFinder.findView(view, 2131366472);
            if (third == null) {
                missingId = 2131366472;
                break lookup;
            }
            LabelView fourth = (LabelView) ViewFinder.findView(view, 2131366473);
            if (fourth == null) {
                missingId = 2131366473;
                break lookup;
            }
            LabelView fifth = (LabelView) ViewFinder.findView(view, 2131366474);
            if (fifth == null) {
                missingId = 2131366474;
                break lookup;
            }
            LabelView sixth = (LabelView) ViewFinder.findView(view, 2131366475);
            if (sixth == null) {
                missingId = 2131366475;
                break lookup;
            }
            counter = stateA + 15;
            stateB = counter % 128;
            LabelView seventh = (LabelView) ViewFinder.findView(view, 2131366504);
            if (seventh != null) {
                // The root view must be a RootView, or this cast throws ClassCastException.
                return new PlayerControls((RootView) view, first, second, third, fourth, fifth, sixth, seventh);
            }
            missingId = 2131366504;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // KeyEvent.getMaxKeyCode() is below 65536, so the shift yields 0 and offset is
        // -2012939313; mask is 28770 when indexOf on empty strings returns 0.
        throw new NullPointerException(decodeString(new char[0], new char[0], new char[0],
                -2012939313 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (TextUtils.indexOf("", "", 0) + 28770)).intern().concat(resourceName));
    }

    /**
     * Uses the same multiply-with-carry scheme as ContainerHolder.decodeString: both key arrays
     * are cloned and indexed modulo 4, mask is XORed into the first state char, and offset's low
     * 16 bits are added to the third carry char. Locking CipherState3.LOCK stops concurrent
     * callers from sharing index and last partway through a run.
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

    private int baseHashCode() {
        return super.hashCode();
    }

    @Override
    public RootView getRoot() {
        return rootView;
    }
}
