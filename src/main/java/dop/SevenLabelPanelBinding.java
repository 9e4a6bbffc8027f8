/*
 * Inflates one panel layout and binds its root plus ten children found by id into public final
 * fields. bind looks up the children in a fixed order; the first one missing ends the lookup and
 * throws a NullPointerException whose message ends with that view's resource name. The static
 * counters are advanced only by bind and only pick between branches that act alike.
 */
package dop;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * flowCounter starts at 1 and bind only adds even amounts to it modulo 128, so it stays odd.
 * flowCounter+25, +51 and +69 are therefore always even, and the even branch is always taken: 1+69
 * = 70, then 70+19 = 89, 89+31 = 120, 120+51 = 171 mod 128 = 43.
 */
public final class SevenLabelPanelBinding implements androidx.viewbinding.ViewBinding {
    // Values mixed into every decoded character
    private static char xorChar;
    private static long xorKey = 6884560261050767613L;
    private static int xorInt;
    // Counters driving the opaque branch predicates
    private static int flowCounter = 1;
    private static int flowSeed;
    public final LabelView firstLabel;
    public final ActionHolder actionHolder;
    public final PanelLayout panel;
    public final View firstView;
    public final LabelView fifthLabel;
    public final View secondView;
    public final LabelView secondLabel;
    public final LabelView thirdLabel;
    public final LabelView sixthLabel;
    public final LabelView fourthLabel;
    public final LabelView seventhLabel;
    private final PanelLayout rootView;

    private SevenLabelPanelBinding(PanelLayout rootView, LabelView firstLabel, ActionHolder actionHolder, PanelLayout panel, LabelView secondLabel, LabelView thirdLabel, LabelView fourthLabel, View firstView, LabelView fifthLabel, View secondView, LabelView sixthLabel, LabelView seventhLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.actionHolder = actionHolder;
        this.panel = panel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.firstView = firstView;
        this.fifthLabel = fifthLabel;
        this.secondView = secondView;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }

    /**
     * rootView is the same PanelLayout as panel, because bind passes the inflated view for both.
     */
    public final PanelLayout getRoot() {
        int i = (flowCounter + 25) % 128;
        flowSeed = i;
        PanelLayout root;
        if (i % 2 == 0) {
            root = this.rootView;
        } else {
            root = this.rootView;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return root;
    }

    /**
     * The layout is inflated with attachToParent false, so the caller adds the root to viewGroup
     * itself.
     */
    public static SevenLabelPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = (flowCounter + 51) % 128;
        flowSeed = i;
        boolean odd = true;
        if (i % 2 == 0) {
            odd = false;
        }
        if (!odd) {
            return bind(layoutInflater.inflate(2131558977, viewGroup, false));
        }
        return bind(layoutInflater.inflate(2131558977, viewGroup, false));
    }

    private static SevenLabelPanelBinding bind(View view) {
        int i = (flowCounter + 69) % 128;
        flowSeed = i;
        boolean odd = i % 2 != 0;
        // Starts as the last id. Each failed lookup overwrites it with its own id before breaking,
        // so the exception names the first view found missing.
        int missingId = 2131365592;
        missing:
        {
            LabelView firstLabel;
            if (!odd) {
                firstLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365582);
                if (firstLabel == null) {
                    missingId = 2131365582;
                    break missing;
                }
            } else {
                firstLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365582);
                boolean found;
                try {
                    int trap = 30 / 0;
                    found = firstLabel != null;
                } catch (Throwable th) {
                    throw th;
                }
                if (!found) {
                    missingId = 2131365582;
                    break missing;
                }
            }
            ActionHolder actionHolder = (ActionHolder) ViewFinder.findChildViewById(view, 2131365583);
            if (actionHolder == null) {
                missingId = 2131365583;
                break missing;
            }
            // The counter is advanced only once actionHolder is found; an earlier break leaves it
            // as it was.
            flowCounter = (flowSeed + 19) % 128;
            // The inflated root is cast without a check, so a root of another type fails here with
            // a ClassCastException rather than the missing-view message.
            PanelLayout panel = (PanelLayout) view;
            LabelView secondLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365585);
            if (secondLabel == null) {
                missingId = 2131365585;
                break missing;
            }
            flowSeed = (flowCounter + 31) % 128;
            LabelView thirdLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365586);
            if (thirdLabel == null) {
                missingId = 2131365586;
                break missing;
            }
            LabelView fourthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365587);
            if (fourthLabel == null) {
                missingId = 2131365587;
                break missing;
            }
            flowCounter = (flowSeed + 51) % 128;
            View firstView = ViewFinder.findChildViewById(view, 2131365588);
            if (firstView == null) {
                missingId = 2131365588;
                break missing;
            }
            LabelView fifthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365589);
            if (fifthLabel == null) {
                missingId = 2131365589;
                break missing;
            }
            View secondView = ViewFinder.findChildViewById(view, 2131365590);
            if (secondView == null) {
                missingId = 2131365590;
                break missing;
            }
            LabelView sixthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365591);
            if (sixthLabel == null) {
                missingId = 2131365591;
                break missing;
            }
            LabelView seventhLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365592);
            // Only the success path returns; every null lookup falls through to the throw below.
            if (seventhLabel != null) {
                return new SevenLabelPanelBinding(panel, firstLabel, actionHolder, panel, secondLabel, thirdLabel, fourthLabel, firstView, fifthLabel, secondView, sixthLabel, seventhLabel);
            }
        }
        // Reached only by break missing. getResourceName throws Resources.NotFoundException if the
        // id is unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{}, new char[]{}, new char[]{},
                Color.blue(0) + 455703516, (char) (33850 - Gravity.getAbsoluteGravity(0, 0))).intern()
                .concat(resourceName));
    }

    // Rolling multiply-with-carry keystream XORed over the input
    private static String decode(char[] input, char[] seed, char[] state, int stateShift, char seedMask) {
        String result;
        // All loop state sits in shared CharDecodeState, so the lock keeps concurrent decodes from
        // moving each other's index and carry.
        synchronized (CharDecodeState.lock) {
            // Cloned because both tables are rewritten during the loop, which leaves the caller's
            // arrays unchanged.
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            seedCopy[0] = (char) (seedMask ^ seedCopy[0]);
            stateCopy[2] += (char) stateShift;
            int length = input.length;
            char[] decoded = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                int next = (CharDecodeState.index + 2) % 4;
                int target = (CharDecodeState.index + 3) % 4;
                // The same multiply-with-carry step as decodeChars: at index 1 it reads
                // seedCopy[1] and stateCopy[3], stores the quotient in stateCopy[0] and the new
                // remainder in seedCopy[0].
                CharDecodeState.carry = (char) ((seedCopy[CharDecodeState.index % 4] * 32718 + stateCopy[next]) % 65535);
                stateCopy[target] = (char) ((seedCopy[target] * 32718 + stateCopy[next]) / 65535);
                seedCopy[target] = CharDecodeState.carry;
                int position = CharDecodeState.index;
                char encoded = input[CharDecodeState.index];
                // The long and int keys widen the XOR, and the (char) cast keeps only its low 16
                // bits.
                decoded[position] = (char) (int) (seedCopy[target] ^ encoded ^ xorKey ^ xorInt
                        ^ xorChar);
                CharDecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
