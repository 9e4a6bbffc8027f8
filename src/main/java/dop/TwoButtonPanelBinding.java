/*
 * Binds a panel of two buttons, eight labels and three plain views to typed fields. bind fetches
 * each child by id in a fixed order inside the labeled block check. The first null sets missingId
 * and leaves the block, reaching a NullPointerException that joins a decoded prefix to that
 * child's resource name; if every child is found, bind returns the binding at once. sessionCounter
 * and stateCounter are stepped mod 128 and only choose between branches that perform the same
 * lookup. decode runs sixteen rounds of mixing over each pair of chars under CipherState.LOCK.
 */
package dop;

import android.view.View;

public final class TwoButtonPanelBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root view, which is the same object as container because bind passes rootView for both;
     * getRoot returns it.
     */
    private final ContainerLayout proxy;
    public final ActionButton primaryButton;
    public final ActionButton secondaryButton;
    public final ContainerLayout container;
    public final LabelView labelTwo;
    public final LabelView labelThree;
    public final LabelView labelFour;
    public final LabelView labelFive;
    public final LabelView labelSix;
    public final LabelView labelSeven;
    public final LabelView labelEight;
    public final LabelView labelNine;
    public final View viewOne;
    public final View viewTwo;
    public final View viewThree;

    private TwoButtonPanelBinding(ContainerLayout rootView, ActionButton primaryButton, ActionButton secondaryButton, ContainerLayout container, LabelView labelTwo, LabelView labelThree, LabelView labelFour, LabelView labelFive, LabelView labelSix, LabelView labelSeven, LabelView labelEight, LabelView labelNine, View viewOne, View viewTwo, View viewThree) {
        this.proxy = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }

    public static TwoButtonPanelBinding bind(View view) {
        ActionButton primaryButton = (ActionButton) ViewFinder.findChildViewById(view, 2131363786);
        // Preset to labelSeven's id because both labelSeven failure paths break out without
        // assigning missingId. Every other failure assigns its own id before falling through to
        // the throw.
        int missingId = 2131366723;
        check: {
            // The ternary compares 3 or 96 with 96, so the block runs exactly when primaryButton
            // is non-null.
            if ((primaryButton != null ? 3 : 96) != 96) {
                // sessionCounter is only ever written as stateCounter + 15, and every write of
                // stateCounter is sessionCounter plus an odd number. Starting from 0,
                // sessionCounter therefore stays even and stateCounter stays odd.
                int step = sessionCounter + 15;
                stateCounter = step % 128;
                int parity = step % 2;
                ActionButton secondaryButton = (ActionButton) ViewFinder.findChildViewById(view, 2131363790);
                if (secondaryButton != null) {
                    // The root must be a ContainerLayout. This cast runs before the remaining
                    // lookups, so a wrong root type throws ClassCastException even when all
                    // children exist.
                    ContainerLayout rootView = (ContainerLayout) view;
                    LabelView labelTwo = (LabelView) ViewFinder.findChildViewById(view, 2131366718);
                    if (labelTwo != null) {
                        LabelView labelThree = (LabelView) ViewFinder.findChildViewById(view, 2131366719);
                        if (labelThree != null) {
                            LabelView labelFour = (LabelView) ViewFinder.findChildViewById(view, 2131366720);
                            if (labelFour != null) {
                                LabelView labelFive = (LabelView) ViewFinder.findChildViewById(view, 2131366721);
                                // notFound supplies the nonzero missing flag in the first viewOne
                                // branch below.
                                int notFound = 1;
                                // Reduces to labelFive != null; the other ternary checks below are
                                // likewise plain null tests.
                                if ((labelFive != null ? 1 : 0) != 0) {
                                    LabelView labelSix = (LabelView) ViewFinder.findChildViewById(view, 2131366722);
                                    if (labelSix != null) {
                                        int secondStep = sessionCounter + 19;
                                        stateCounter = secondStep % 128;
                                        LabelView labelSeven;
                                        // sessionCounter is even, so secondStep is odd and the
                                        // else branch does the lookup; on the first call,
                                        // sessionCounter 0 gives secondStep 19.
                                        if (secondStep % 2 == 0) {
                                            labelSeven = (LabelView) ViewFinder.findChildViewById(view, 2131366723);
                                            try {
                                                int length = ((Object[]) null).length;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (labelSeven == null) {
                                                break check;
                                            }
                                        } else {
                                            labelSeven = (LabelView) ViewFinder.findChildViewById(view, 2131366723);
                                            // A null labelSeven leaves missingId at its preset
                                            // value, which is labelSeven's id.
                                            if ((labelSeven != null ? 1 : 0) != 1) {
                                                break check;
                                            }
                                        }
                                        LabelView labelEight = (LabelView) ViewFinder.findChildViewById(view, 2131366724);
                                        if (labelEight != null) {
                                            LabelView labelNine = (LabelView) ViewFinder.findChildViewById(view, 2131366730);
                                            // Zero means labelNine was found.
                                            if ((labelNine != null ? 0 : 1) == 0) {
                                                int thirdStep = stateCounter + 15;
                                                sessionCounter = thirdStep % 128;
                                                View viewOne;
                                                // thirdStep is stateCounter + 15, where stateCounter
                                                // was just set to sessionCounter + 19, so thirdStep
                                                // is even and the else branch runs. On the first
                                                // call thirdStep is 34, which becomes
                                                // sessionCounter.
                                                if (thirdStep % 2 != 0) {
                                                    viewOne = ViewFinder.findChildViewById(view, 2131366915);
                                                    int missing;
                                                    try {
                                                        ((TwoButtonPanelBinding) null).baseHashCode();
                                                        missing = viewOne != null ? 0 : notFound;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                    if (missing != 0) {
                                                        missingId = 2131366915;
                                                        break check;
                                                    }
                                                } else {
                                                    viewOne = ViewFinder.findChildViewById(view, 2131366915);
                                                    if (viewOne == null) {
                                                        missingId = 2131366915;
                                                        break check;
                                                    }
                                                }
                                                View viewTwo = ViewFinder.findChildViewById(view, 2131366919);
                                                if (viewTwo != null) {
                                                    View viewThree = ViewFinder.findChildViewById(view, 2131366920);
                                                    if (viewThree != null) {
                                                        TwoButtonPanelBinding binding = new TwoButtonPanelBinding(rootView,
                                                                primaryButton, secondaryButton, rootView, labelTwo, labelThree,
                                                                labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine,
                                                                viewOne, viewTwo, viewThree);
                                                        // finalStep and finalParity only move stateCounter;
                                                        // the binding is already built.
                                                        int finalStep = sessionCounter + 71;
                                                        stateCounter = finalStep % 128;
                                                        int finalParity = finalStep % 2;
                                                        return binding;
                                                    }
                                                    missingId = 2131366920;
                                                } else {
                                                    missingId = 2131366919;
                                                }
                                            } else {
                                                missingId = 2131366730;
                                            }
                                        } else {
                                            missingId = 2131366724;
                                        }
                                    } else {
                                        missingId = 2131366722;
                                    }
                                } else {
                                    missingId = 2131366721;
                                }
                            } else {
                                missingId = 2131366720;
                            }
                        } else {
                            missingId = 2131366719;
                        }
                    } else {
                        missingId = 2131366718;
                    }
                } else {
                    missingId = 2131363790;
                }
            } else {
                missingId = 2131363786;
            }
        }
        // getResourceName turns the failing child's id into its full resource name, which is
        // appended after the decoded prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        // resolveSizeAndState(0, 0, 0) returns 0 for an unspecified spec of size 0, so decode
        // receives a length of 31.
        throw new NullPointerException(decode(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 31).intern().concat(resourceName));
    }

    /**
     * Processes chars two at a time, so chars.length must be even and length must not exceed it.
     * length sets how many decoded chars go into the returned string.
     */
    private static String decode(char[] chars, int length) {
        String str;
        // CipherState.index is a static counter shared with other users of the lock, so holding
        // LOCK keeps a concurrent decode from moving it mid-loop.
        synchronized (CipherState.LOCK) {
            char[] output = new char[chars.length];
            CipherState.index = 0;
            char[] pair = new char[2];
            while (CipherState.index < chars.length) {
                pair[0] = chars[CipherState.index];
                pair[1] = chars[CipherState.index + 1];
                // sum starts at 58224 and drops by 40503 each round. pair[1] is updated from
                // pair[0], then pair[0] from the new pair[1], each step using shifted copies of
                // the other char and two of the four keys.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The char casts truncate each new value to 16 bits, so the subtraction wraps
                    // modulo 65536.
                    pair[1] = (char) (pair[1] - (((pair[0] + sum) ^ ((pair[0] << 4) + KEY_B)) ^ ((pair[0] >>> 5) + KEY_A)));
                    pair[0] = (char) (pair[0] - (((pair[1] + sum) ^ ((pair[1] << 4) + KEY_D)) ^ ((pair[1] >>> 5) + KEY_C)));
                    sum -= 40503;
                }
                // Each decoded pair goes back into the two positions it was read from, so output
                // order matches input order.
                output[CipherState.index] = pair[0];
                output[CipherState.index + 1] = pair[1];
                CipherState.index += 2;
            }
            str = new String(output, 0, length);
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    private static int sessionCounter = 0;
    private static int stateCounter = 1;
    /**
     * The four keys are static and never reassigned here. decode uses KEY_A and KEY_B for the
     * second char and KEY_C and KEY_D for the first.
     */
    private static char KEY_A = 19909;
    private static char KEY_B = 23476;
    private static char KEY_C = 54916;
    private static char KEY_D = 62190;

    @Override
    public ContainerLayout getRoot() {
        return proxy;
    }
}
