/*
 * View binding for a RootLayout that holds a child container and four label views. The static from
 * method looks up each child by resource id in a fixed order and stops at the first one it does
 * not find. It then throws a NullPointerException whose message ends with that id's resource name.
 * On success it builds the binding, with the root serving as both anchor and view. The static flow
 * fields are updated along the way, and unscramble produces the message prefix under a shared
 * lock.
 */
package dop;

import android.view.MotionEvent;
import android.view.View;

public final class LabelGroup implements androidx.viewbinding.ViewBinding {
    /**
     * The four key chars that unscramble mixes into each round.
     */
    private static char keyC = '\u40e0';
    private static char keyB = '\u2326';
    private static char keyD = '\u3c77';
    private static char keyA = '\uc1eb';
    /**
     * flowCounter is never assigned in this class, so it keeps its default of 0; flowState is
     * rewritten on each call to from.
     */
    private static int flowCounter;
    private static int flowState = 1;
    private final RootLayout anchor;
    public final ChildContainer children;
    public final LabelView labelFour;
    public final LabelView labelOne;
    public final LabelView labelThree;
    public final LabelView labelTwo;
    public final RootLayout view;

    /**
     * Private; instances come only from from, which passes the same root for both anchor and view.
     */
    private LabelGroup(RootLayout anchor, ChildContainer children, LabelView labelOne,
            LabelView labelTwo, LabelView labelThree, RootLayout view,
            LabelView labelFour) {
        this.anchor = anchor;
        this.children = children;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.view = view;
        this.labelFour = labelFour;
    }

    public static LabelGroup from(View view) {
        // With flowCounter at 0, flowState becomes 3 here and 15 after the container lookup.
        int step = flowCounter + 3;
        flowState = step % 128;
        int parity = step % 2;
        // Lookups run children, label_one, label_two, label_three, label_four; id is reassigned
        // before each one so the failure path knows which view was missing.
        int id = R.id.children;
        ChildContainer children = (ChildContainer) ViewFinder.findChildViewById(view, id);
        lookup: {
            if (children == null) {
                break lookup;
            }
            step = flowCounter + 15;
            flowState = step % 128;
            parity = step % 2;
            id = R.id.label_one;
            LabelView labelOne = (LabelView) ViewFinder.findChildViewById(view, id);
            if (labelOne == null) {
                break lookup;
            }
            id = R.id.label_two;
            LabelView labelTwo = (LabelView) ViewFinder.findChildViewById(view, id);
            if (labelTwo == null) {
                break lookup;
            }
            id = R.id.label_three;
            LabelView labelThree = (LabelView) ViewFinder.findChildViewById(view, id);
            if (labelThree == null) {
                break lookup;
            }
            // With flowCounter at 0, step is 43 and odd, so the division below is skipped.
            step = flowCounter + 43;
            flowState = step % 128;
            // The cast happens before label_four is checked, so a view that is not a RootLayout
            // fails with ClassCastException even when every label exists.
            RootLayout root = (RootLayout) view;
            id = R.id.label_four;
            LabelView labelFour = (LabelView) ViewFinder.findChildViewById(view, id);
            if (step % 2 == 0) {
                // Always throws ArithmeticException when reached.
                int unreachable = 91 / 0;
            }
            if (labelFour == null) {
                break lookup;
            }
            return new LabelGroup(root, children, labelOne, labelTwo, labelThree, root, labelFour);
        }
        // The id holds the first child view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the string returned by unscramble followed by the resource name of the
        // missing view.
        throw new NullPointerException(unscramble(new char[]{}, MotionEvent.axisFromString("") + 32).intern()
                .concat(resourceName));
    }

    /**
     * Works on the input two chars at a time, running sixteen rounds of shift, add and xor steps
     * that mix in the four key chars and a round value starting at 58224 and lowered by 40503 each
     * round, so the input length must be even. CipherState.position is static and shared, so the
     * whole loop holds CipherState.lock. The result keeps the first i chars.
     */
    private static String unscramble(char[] cArr, int i) {
        String str;
        synchronized (CipherState.lock) {
            char[] cArr2 = new char[cArr.length];
            CipherState.position = 0;
            char[] cArr3 = new char[2];
            while (CipherState.position < cArr.length) {
                cArr3[0] = cArr[CipherState.position];
                cArr3[1] = cArr[CipherState.position + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr3[1] = (char) (cArr3[1] - (((cArr3[0] + i2) ^ ((cArr3[0] << 4) + keyA)) ^ ((cArr3[0] >>> 5) + keyD)));
                    cArr3[0] = (char) (cArr3[0] - (((cArr3[1] + i2) ^ ((cArr3[1] << 4) + keyB)) ^ ((cArr3[1] >>> 5) + keyC)));
                    i2 -= 40503;
                }
                cArr2[CipherState.position] = cArr3[0];
                cArr2[CipherState.position + 1] = cArr3[1];
                CipherState.position += 2;
            }
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    /**
     * Returns the same RootLayout as view, since from passes root for both.
     */
    @Override
    public RootLayout getRoot() {
        return anchor;
    }
}
