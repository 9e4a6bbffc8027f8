/*
 * A view binding for a layout whose root is a RootLayout holding a PresenterView and nine
 * LabelViews. bind looks each child up by id in a fixed order, presenter first and ninth_view
 * last, and builds the binder only when every lookup succeeds. Otherwise it throws a
 * NullPointerException whose message is a decoded prefix followed by the missing child's resource
 * name. decode builds text from a slice of the static encoded table by undoing a mask pass, then
 * rotating, optionally reversing and shifting, all while holding DecodeState.lock. bind advances
 * the static counters on each call, but they never change its result.
 */
package dop;

import android.view.View;

/**
 * Holds the root layout and ten required child views, all set once by bind.
 */
public final class NineLabelViewBinder implements androidx.viewbinding.ViewBinding {
    /**
     * tempState starts at 1 and state at 0; only bind changes them.
     */
    private static int tempState = 1;
    private static int state;
    /**
     * Read only by decode, which copies a slice and never writes back, so each call starts from
     * the same table.
     */
    private static char[] encoded = {16, '4', 'F', '?', '-', '6', '[', 'n', 's', 'n', 'k', 'j', 'C', 'I', 'k', 'k', 's', 'o', 'm', 'k', 'd', 'B', 'K', 'o', 'g', 'n', 'K', 'K', 'p', 'n', 'n'};
    /**
     * Exposed through getRoot with its RootLayout type.
     */
    private final RootLayout rootView;
    public final PresenterView presenter;
    public final LabelView firstView;
    public final LabelView secondView;
    public final LabelView thirdView;
    public final LabelView fourthView;
    public final LabelView fifthView;
    public final LabelView sixthView;
    public final LabelView seventhView;
    public final LabelView eighthView;
    public final LabelView ninthView;

    private NineLabelViewBinder(RootLayout rootView, PresenterView presenter, LabelView firstView, LabelView secondView, LabelView thirdView, LabelView fourthView, LabelView fifthView, LabelView sixthView, LabelView seventhView, LabelView eighthView, LabelView ninthView) {
        this.rootView = rootView;
        this.presenter = presenter;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }

    /**
     * Every child must exist. The first missing one ends the chain with a NullPointerException
     * naming its resource. view must be a RootLayout.
     */
    public static NineLabelViewBinder bind(View view) {
        // With state 30 this gives 135, so tempState becomes 7 and firstOdd is true; none of the
        // lookups below depends on this.
        int turn = state + 105;
        // Counters wrap modulo 128 and are shared statics without locking.
        tempState = turn % 128;
        boolean firstOdd = turn % 2 != 0;
        // id holds the last looked-up view, so a failure reports the missing one
        int id = R.id.presenter;
        // A child with the right id but another class fails here with ClassCastException instead
        // of the NullPointerException below.
        PresenterView presenter = (PresenterView) ViewFinder.findChild(view, id);
        // The non-null branch yields a char other than 18, so this holds exactly when presenter
        // was found.
        if ((presenter != null ? 'I' : 18) != 18) {
            id = R.id.first_view;
            LabelView firstView = (LabelView) ViewFinder.findChild(view, id);
            if (firstView != null) {
                int nextTurn = tempState + 61;
                state = nextTurn % 128;
                boolean secondOdd = nextTurn % 2 != 0;
                id = R.id.second_view;
                LabelView secondView = (LabelView) ViewFinder.findChild(view, id);
                // '.' differs from 9, so this is true exactly when secondView is non-null.
                if ((secondView != null ? '.' : 9) == '.') {
                    id = R.id.third_view;
                    LabelView thirdView = (LabelView) ViewFinder.findChild(view, id);
                    if ((thirdView != null ? (char) 1 : 0) != 0) {
                        id = R.id.fourth_view;
                        LabelView fourthView = (LabelView) ViewFinder.findChild(view, id);
                        if ((fourthView != null ? (char) 1 : 0) == 1) {
                            int lastTurn = state + 123;
                            tempState = lastTurn % 128;
                            boolean thirdOdd = lastTurn % 2 != 0;
                            id = R.id.fifth_view;
                            LabelView fifthView = (LabelView) ViewFinder.findChild(view, id);
                            if (fifthView != null) {
                                id = R.id.sixth_view;
                                LabelView sixthView = (LabelView) ViewFinder.findChild(view, id);
                                // The test is inverted here: a non-null view gives 0, which is the
                                // passing case.
                                if ((sixthView != null ? (char) 0 : 1) == 0) {
                                    id = R.id.seventh_view;
                                    LabelView seventhView = (LabelView) ViewFinder.findChild(view, id);
                                    if (seventhView != null) {
                                        id = R.id.eighth_view;
                                        LabelView eighthView = (LabelView) ViewFinder.findChild(view, id);
                                        if (eighthView != null) {
                                            id = R.id.ninth_view;
                                            LabelView ninthView = (LabelView) ViewFinder.findChild(view, id);
                                            if (ninthView != null) {
                                                // view is cast to RootLayout only here, after all
                                                // ten lookups succeed, so a wrong root type shows up
                                                // as ClassCastException only when every child is
                                                // present.
                                                return new NineLabelViewBinder((RootLayout) view, presenter, firstView, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView, ninthView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; if the third view is missing, id still holds
        // R.id.third_view, and its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        // The message prefix comes from decode on the first 31 encoded chars, shift 0, rotation 5;
        // the resource name is appended.
        throw new NullPointerException(decode(new byte[]{0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0}, false, new int[]{0, 31, 0, 5}).intern().concat(resourceName));
    }

    /**
     * keys are offset, length, shift, rotation. offset + length must fit in encoded, and mask must
     * hold at least length entries.
     */
    private static String decode(byte[] mask, boolean reverse, int[] keys) {
        // DecodeState.index is shared static state, so every step runs under this one lock.
        synchronized (DecodeState.lock) {
            // keys must hold at least four entries, or this unpacking throws
            // ArrayIndexOutOfBoundsException.
            int offset = keys[0];
            int length = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] source = NineLabelViewBinder.encoded;
            char[] chars = new char[length];
            // Works on a copy, so the passes below never change encoded; a slice past the table's
            // end makes arraycopy throw.
            System.arraycopy(source, offset, chars, 0, length);
            // A null mask skips this pass, leaving the raw table chars for the steps that follow.
            if (mask != null) {
                char[] decoded = new char[length];
                // The shared index is reset before each loop, because earlier calls leave it at
                // their last length.
                DecodeState.index = 0;
                char previous = 0;
                // Each output char depends on the previous output, so this pass must run in order:
                // value 5, mask 1, previous 3 gives 5×2+1−3 = 8.
                while (DecodeState.index < length) {
                    if (mask[DecodeState.index] == 1) {
                        // The arithmetic runs in int and the cast keeps the low 16 bits, so a
                        // negative result wraps: value 0, mask 0, previous 3 gives 65533.
                        decoded[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                    } else {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    // previous is the decoded char just produced, not the source char, so changing
                    // any earlier entry changes every later one.
                    previous = decoded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = decoded;
            }
            // Rotates left: length 5, rotation 2 turns "abcde" into "cdeab". rotation must not
            // exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // rotation equal to length gives split 0 and leaves the order unchanged.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal follows the rotation, so for "abcde" with rotation 2 the result is "baedc",
            // not the rotation of "edcba".
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            // The shift runs last, after rotation and reversal.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // keys[2] is the same value as shift, so 'd' with shift 3 becomes 'a'; a zero
                    // or negative shift skips this loop.
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - keys[2]);
                    DecodeState.index++;
                }
            }
            // Builds a fresh String from the working array.
            return new String(chars);
        }
    }

    /**
     * Narrows the ViewBinding return type to RootLayout, so callers need no cast.
     */
    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}
