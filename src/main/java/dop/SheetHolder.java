/*
 * Builds a holder for one inflated sheet layout: bind(View) looks up a card, eleven labels, two
 * plain views and two buttons by resource id under the given view, and returns them as public
 * final fields. The passed view itself is kept as the root and returned by getRoot. If any lookup
 * comes back null, bind stops at that id and throws a NullPointerException whose message ends with
 * that id's resource name. Both bind and getRoot update two static counters shared by every
 * instance with no locking. The text before the resource name comes from decode, which rebuilds a
 * string from a static character table while holding the DecodeState lock.
 */
package dop;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class SheetHolder implements androidx.viewbinding.ViewBinding {

    /**
     * Stored as ViewOwner because bind casts the view it was given, so that view must be a
     * ViewOwner or the cast throws ClassCastException.
     */
    private final ViewOwner root;

    public final MaterialCardView card;

    public final LabelView firstLabel;

    public final LabelView secondLabel;

    public final LabelView thirdLabel;

    public final LabelView fourthLabel;

    public final LabelView fifthLabel;

    public final LabelView sixthLabel;

    public final LabelView seventhLabel;

    public final LabelView eighthLabel;

    public final LabelView ninthLabel;

    public final LabelView tenthLabel;

    public final LabelView eleventhLabel;

    public final View firstView;

    public final View secondView;

    public final ButtonRef primaryButton;

    public final ButtonRef secondaryButton;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so none of these fields
     * is null in a holder built that way.
     */
    private SheetHolder(ViewOwner root, MaterialCardView card, LabelView firstLabel, LabelView secondLabel, LabelView thirdLabel, LabelView fourthLabel, LabelView fifthLabel, LabelView sixthLabel, LabelView seventhLabel, LabelView eighthLabel, LabelView ninthLabel, LabelView tenthLabel, LabelView eleventhLabel, View firstView, View secondView, ButtonRef primaryButton, ButtonRef secondaryButton) {
        this.root = root;
        this.card = card;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.firstView = firstView;
        this.secondView = secondView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    // Counters that steer the branch checks below.
    private static int flowState = 0;
    /**
     * Every update adds a positive constant to one counter and stores the result modulo 128 in the
     * other, so both stay within 0..127 from these starting values.
     */
    private static int flowSeed = 1;

    // Character table for decode().
    private static char[] table = {};
    @Override
    public final ViewOwner getRoot() {
        // From the starting state, step is 0 + 29 = 29 and flowSeed becomes 29. Then nextStep is
        // 29 + 109 = 138 and flowState becomes 10. Both branches pick this.root as the result.
        int step = flowState + 29;
        flowSeed = step % 128;
        ViewOwner viewOwner;
        if (step % 2 == 0) {
            viewOwner = this.root;
            int length = ((Object[]) null).length;
        } else {
            viewOwner = this.root;
        }
        int nextStep = flowSeed + 109;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 57 / 0;
            return viewOwner;
        }
        return viewOwner;
    }

    public static SheetHolder bind(View view) {
        // i always holds the id of the lookup in progress, so after a failed lookup it names the
        // first missing view for the error built below.
        int i = R.id.sheet_card;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.sheet_first_label;
            LabelView firstLabel = (LabelView) ViewFinder.findChildViewById(view, i);
            if (firstLabel != null) {
                // These counter updates sit between lookups but never change which ids are
                // searched or what is returned.
                int step = flowState + 105;
                flowSeed = step % 128;
                int parity = step % 2;
                i = R.id.sheet_second_label;
                LabelView secondLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                if (secondLabel != null) {
                    i = R.id.sheet_third_label;
                    LabelView thirdLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                    if (thirdLabel != null) {
                        i = R.id.sheet_fourth_label;
                        LabelView fourthLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                        if (fourthLabel != null) {
                            step = flowSeed + 119;
                            flowState = step % 128;
                            parity = step % 2;
                            i = R.id.sheet_fifth_label;
                            LabelView fifthLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                            if (fifthLabel != null) {
                                step = flowSeed + 57;
                                flowState = step % 128;
                                parity = step % 2;
                                i = R.id.sheet_sixth_label;
                                LabelView sixthLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                                if (sixthLabel != null) {
                                    i = R.id.sheet_seventh_label;
                                    LabelView seventhLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                                    if (seventhLabel != null) {
                                        i = R.id.sheet_eighth_label;
                                        LabelView eighthLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                                        if (eighthLabel != null) {
                                            step = flowState + 45;
                                            flowSeed = step % 128;
                                            parity = step % 2;
                                            i = R.id.sheet_ninth_label;
                                            LabelView ninthLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                                            if (ninthLabel != null) {
                                                i = R.id.sheet_tenth_label;
                                                LabelView tenthLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                                                if (tenthLabel != null) {
                                                    step = flowState + 103;
                                                    flowSeed = step % 128;
                                                    parity = step % 2;
                                                    i = R.id.sheet_eleventh_label;
                                                    LabelView eleventhLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                                                    if (eleventhLabel != null) {
                                                        i = R.id.sheet_first_view;
                                                        View firstView = ViewFinder.findChildViewById(view, i);
                                                        if (firstView != null) {
                                                            step = flowSeed + 115;
                                                            flowState = step % 128;
                                                            parity = step % 2;
                                                            i = R.id.sheet_second_view;
                                                            View secondView = ViewFinder.findChildViewById(view, i);
                                                            if (secondView != null) {
                                                                i = R.id.primary_button;
                                                                ButtonRef buttonRef = (ButtonRef) ViewFinder.findChildViewById(view, i);
                                                                if (buttonRef != null) {
                                                                    i = R.id.secondary_button;
                                                                    ButtonRef secondaryButton = (ButtonRef) ViewFinder.findChildViewById(view, i);
                                                                    if (secondaryButton != null) {
                                                                        // The root view is cast here, not earlier, so a
                                                                        // non-ViewOwner view surfaces only after every child
                                                                        // has been found.
                                                                        return new SheetHolder((ViewOwner) view, materialCardView, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel, firstView, secondView, buttonRef, secondaryButton);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the name comes from the last id assigned to
        // i, which is the missing view.
        String resourceName = view.getResources().getResourceName(i);
        // The message is the decoded prefix, interned, followed directly by the resource name with
        // no separator added here.
        throw new NullPointerException(decode(new byte[]{}, false, new int[]{}).intern().concat(resourceName));
    }

    // Decodes a slice of the table: bit flags, rotation, optional reversal and a final shift.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        // params is read as [start, count, shift, rotation], so it needs at least four entries.
        int start;
        int count;
        int rotation;
        // DecodeState.index is a shared static loop counter, so concurrent decodes without this
        // lock would overwrite each other's position.
        synchronized (DecodeState.lock) {
            start = params[0];
            count = params[1];
            int shift = params[2];
            rotation = params[3];
            char[] source = table;
            char[] chars = new char[count];
            System.arraycopy(source, start, chars, 0, count);
            // A null flags array skips this step; otherwise it must have at least count entries,
            // and each entry equal to 1 adds one bit.
            if (flags != null) {
                char[] decoded = new char[count];
                char previous = 0;
                DecodeState.index = 0;
                while (DecodeState.index < count) {
                    if (flags[DecodeState.index] == 1) {
                        // Each output is twice the input, plus the flag bit, minus the previous
                        // output. For inputs 5 and 7 with flags 1 and 0, the outputs are 2*5+1-0 =
                        // 11 and then 2*7-11 = 3.
                        decoded[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                    } else {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = decoded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = decoded;
            }
            // Rotation must not exceed count, or the copy lengths below go negative and arraycopy
            // throws.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                // This is a left rotation: the first rotation characters move to the end. For
                // example, abcde with rotation 2 becomes cdeab.
                System.arraycopy(copy, 0, chars, count - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, count - rotation);
            }
            // Reversal runs after rotation, so the order of these steps changes the result.
            if (reverse) {
                char[] reversed = new char[count];
                DecodeState.index = 0;
                while (DecodeState.index < count) {
                    reversed[DecodeState.index] = chars[(count - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < count) {
                    // params[2] is the same value as shift; it is subtracted from every character,
                    // and the char cast wraps it modulo 65536.
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            return new String(chars);
        }
    }
}
