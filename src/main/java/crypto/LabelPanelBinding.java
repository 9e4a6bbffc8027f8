/*
 * Holds a root layout and five label children found by fixed resource ids, built by inflating a
 * layout or by binding an existing view. Two static counters, flowSeed and flowStep, move forward
 * modulo 128 on each call to getRoot, inflate and bind, and their parity chooses between branches.
 * When bind cannot find a child, it records that child's id, looks up the id's resource name and
 * throws a NullPointerException whose message is a decoded prefix joined to that name. The decode
 * helper shifts every character and can rotate and reverse the result, guarding its shared static
 * scratch state with one lock.
 */
package crypto;

import dop.ViewFinder;
import dop.RootLayout;
import dop.LabelView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class LabelPanelBinding implements androidx.viewbinding.ViewBinding {
    public final LabelView fourthLabel;
    public final LabelView fifthLabel;
    private final RootLayout rootView;
    public final LabelView firstLabel;
    public final LabelView secondLabel;
    public final LabelView thirdLabel;

    /**
     * bind sets this to the same object as rootView, so both references name the root layout.
     */
    public final RootLayout container;

    private LabelPanelBinding(RootLayout rootView, RootLayout container, LabelView firstLabel, LabelView secondLabel, LabelView thirdLabel, LabelView fourthLabel, LabelView fifthLabel) {
        this.rootView = rootView;
        this.container = container;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    /**
     * These counters are shared by all instances and every static call, and are updated without
     * synchronization; each update stores a sum modulo 128, so they stay within 0..127.
     */
    private static int flowStep;

    private static int flowSeed = 1;

    /**
     * decode subtracts this from every character after the shift, so the net change per char is
     * shift minus charOffset; for example, a shift of 5 moves each char up by 4.
     */
    private static int charOffset = 1;

    public final RootLayout getRoot() {
        try {
            int next = flowSeed + 11;
            flowStep = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        RootLayout rootView;
        try {
            rootView = this.rootView;
        } catch (Exception e) {
            throw e;
        }
        // Worked case: flowSeed 1 gives flowStep 12 above, then 12 + 71 = 83, which is odd, so the
        // ternary yields 21 and rootView is returned here.
        int next = flowStep + 71;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 83 : 21) != 83) {
            return rootView;
        }
        try {
            ((LabelPanelBinding) null).baseHashCode();
            return rootView;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static LabelPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The attach flag passed to inflate is true only when the sum is even; for example,
        // flowStep 0 gives 69, which is odd, so the view is inflated without attaching and
        // flowSeed becomes 69.
        int next = flowStep + 69;
        flowSeed = next % 128;
        return bind(layoutInflater.inflate(2131559255, viewGroup, (next % 2 == 0 ? 58 : 37) != 37));
    }

    private static LabelPanelBinding bind(View view) {
        // An odd sum selects branch 68 and an even sum selects 30; for example, flowSeed 1 gives
        // 58, which is even, so branch 30 runs.
        int next = flowSeed + 57;
        flowStep = next % 128;
        int branch = next % 2 != 0 ? 68 : 30;
        // The default is the fifth child's id, because that lookup is the only failure that leaves
        // missingId unchanged; each earlier failure overwrites it before breaking out.
        int missingId = 2131366368;
        // Each break missing jumps straight to the exception code below; only a complete set of
        // five children returns from inside this block.
        missing: {
            RootLayout rootView;
            LabelView firstLabel;
            if (branch != 30) {
                rootView = (RootLayout) view;
                firstLabel = (LabelView) ViewFinder.findChild(view, 2131366363);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (firstLabel == null) {
                    missingId = 2131366363;
                    break missing;
                }
            } else {
                rootView = (RootLayout) view;
                firstLabel = (LabelView) ViewFinder.findChild(view, 2131366363);
                if (firstLabel == null) {
                    missingId = 2131366363;
                    break missing;
                }
            }
            // Lookups run in a fixed order, first through fifth, and stop at the first child that
            // is null.
            LabelView secondLabel = (LabelView) ViewFinder.findChild(view, 2131366364);
            int absentFlag = 1;
            if ((secondLabel != null ? 0 : 1) == 0) {
                int step = flowSeed + 13;
                flowStep = step % 128;
                int stepParity = step % 2;
                LabelView thirdLabel = (LabelView) ViewFinder.findChild(view, 2131366366);
                if ((thirdLabel != null ? 1 : 0) == 1) {
                    int nextStep = flowStep + 49;
                    flowSeed = nextStep % 128;
                    LabelView fourthLabel;
                    // The parity of flowStep plus 49 chooses how the fourth lookup is checked; the
                    // odd case tests it for null directly.
                    if ((nextStep % 2 == 0 ? 48 : 11) != 48) {
                        fourthLabel = (LabelView) ViewFinder.findChild(view, 2131366367);
                        if (fourthLabel == null) {
                            missingId = 2131366367;
                            break missing;
                        }
                    } else {
                        fourthLabel = (LabelView) ViewFinder.findChild(view, 2131366367);
                        int absent;
                        try {
                            int length = ((Object[]) null).length;
                            absent = fourthLabel != null ? 0 : absentFlag;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (absent != 0) {
                            missingId = 2131366367;
                            break missing;
                        }
                    }
                    LabelView fifthLabel = (LabelView) ViewFinder.findChild(view, 2131366368);
                    if (fifthLabel != null) {
                        return new LabelPanelBinding(rootView, rootView, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel);
                    }
                } else {
                    missingId = 2131366366;
                }
            } else {
                missingId = 2131366364;
            }
        }
        // getResourceName throws Resources.NotFoundException if the id left in missingId is
        // unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 92,
                false, Gravity.getAbsoluteGravity(0, 0) + 7, (android.os.Process.myPid() >> 22) + 31).intern()
                .concat(resourceName));
    }

    // Decodes an encoded message: shifts each char, then optionally rotates and reverses the result.
    private static String decode(char[] encoded, int shift, boolean reverse, int rotation, int length) {
        // Only the first length chars of encoded are read, so encoded must hold at least that
        // many, or the loop throws ArrayIndexOutOfBoundsException.
        String result;
        // The index, current char and rotation live in shared static fields, so the whole decode
        // holds one lock to stop concurrent calls from overwriting them.
        synchronized (ShiftDecoderState.lock) {
            char[] decoded = new char[length];
            ShiftDecoderState.index = 0;
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = encoded[ShiftDecoderState.index];
                // Char arithmetic wraps modulo 65536; for example, 'a' with shift 3 and charOffset
                // 1 becomes 'c'.
                decoded[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + shift);
                decoded[ShiftDecoderState.index] -= charOffset;
                ShiftDecoderState.index++;
            }
            // This rotates left: with length 5 and rotation 2, abcde becomes cdeab. A rotation
            // above length makes arraycopy throw, and a rotation of zero or less skips the step.
            if (rotation > 0) {
                ShiftDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftDecoderState.rotation,
                        ShiftDecoderState.rotation);
                System.arraycopy(copy, ShiftDecoderState.rotation, decoded, 0,
                        length - ShiftDecoderState.rotation);
            }
            // Reversal runs after rotation, so with both applied, abcde becomes cdeab and then
            // baedc.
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
     * Returns Object's identity-based hash code for this binding.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
