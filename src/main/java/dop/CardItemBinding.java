/*
 * Holds typed references to the views of one card layout and builds them from an inflated root.
 * bind looks up fourteen child views by id in a fixed order. It stops at the first absent view by
 * throwing a NullPointerException whose message ends in that id's resource name; otherwise it
 * passes every view plus the root card to the private constructor. Along the way it rewrites the
 * static slot and counter values, whose parity picks between paired branches at three points, so
 * the path taken depends on earlier calls. decode supplies the message prefix, and getRoot hands
 * back the card.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private; every public view field is
 * final and, on that path, holds a non-null view.
 */
public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
    public final LabelView titleLabel;

    /**
     * ChildView found under childId; its absence is the second condition bind checks.
     */
    public final ChildView child;

    public final View container;

    public final ActionView action;

    public final LabelView labelOne;

    public final LabelView labelTwo;

    public final LabelView labelThree;

    public final LabelView labelFour;

    public final LabelView labelFive;

    public final LabelView labelSix;

    public final LabelView labelSeven;

    public final LabelView labelEight;

    public final LabelView labelNine;

    /**
     * Last view bind looks up; it is reached only after all nine labels have been found.
     */
    public final View footer;

    /**
     * Root of the bound layout; it is the same object bind received as rootView, cast to
     * MaterialCardView.
     */
    private final MaterialCardView card;

    /**
     * Stores the given references without checking them; bind only calls it after every lookup has
     * returned a non-null view.
     */
    private CardItemBinding(MaterialCardView card,
                            LabelView titleLabel, ChildView child,
                            View container, ActionView action, LabelView labelOne,
                            LabelView labelTwo, LabelView labelThree, LabelView labelFour,
                            LabelView labelFive, LabelView labelSix, LabelView labelSeven,
                            LabelView labelEight, LabelView labelNine, View footer) {
        this.card = card;
        this.titleLabel = titleLabel;
        this.child = child;
        this.container = container;
        this.action = action;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.footer = footer;
    }

    /**
     * Shared across every bind call; each write stores a value taken modulo 128, so it stays
     * within 0 to 127.
     */
    private static int slot = 0;

    /**
     * Passed to CharDecodeLock.transform and mixed into each decoded character, multiplied by that
     * character's position past the first four.
     */
    private static long key = 2549032307590496540L;

    /**
     * Starts at 1 and, like slot, is rewritten modulo 128 during bind; together the two decide
     * which branch runs next.
     */
    private static int counter = 1;

    /**
     * rootView must be a MaterialCardView: the cast happens only when the constructor is called,
     * so a wrong root type fails with ClassCastException after all fourteen lookups succeed. A
     * missing view throws before any instance exists.
     */
    public static CardItemBinding bind(View rootView) {
        LabelView titleLabel = (LabelView) ViewFinder.findView(rootView,
                R.id.titleId);
        if (titleLabel != null) {
            // Reached only once titleLabel is found, so a missing title leaves both static values
            // untouched. On the first call counter is 1, giving 1 + 59 = 60, so slot becomes 60.
            int iAdd = counter + 59;
            slot = iAdd % 128;
            int iMod = iAdd % 2;
            ChildView child = (ChildView) ViewFinder.findView(rootView,
                    R.id.childId);
            // The ternary maps a found view to 98 and a missing one to 13, so this test is simply
            // child != null.
            if ((child != null ? 98 : 13) == 98) {
                View container = ViewFinder.findView(rootView,
                        R.id.containerId);
                if (container != null) {
                    // On the first call counter is still 1, so iAdd2 is 8, slot becomes 8 and the
                    // even else branch runs; on a second call counter is 21, giving 28, again
                    // even.
                    int iAdd2 = counter + 7;
                    slot = iAdd2 % 128;
                    ActionView action;
                    // Both cases look up action by the same id and throw when it is null.
                    if (iAdd2 % 2 != 0) {
                        action = (ActionView) ViewFinder.findView(rootView,
                                R.id.actionId);
                        int iDiv = 25 / 0;
                        // action maps to 47 when found and 62 when missing, so the throw runs only
                        // for a missing action.
                        if ((action != null ? 47 : 62) != 47) {
                            int missingId = R.id.actionId;
                            // getResourceName yields the full package:type/entry name of the id,
                            // so the message points at the exact view; it throws
                            // Resources.NotFoundException if the id is unknown to the root's
                            // resources.
                            String missingName = rootView.getResources().getResourceName(missingId);
                            // The message is the decoded prefix followed by the resource name; the
                            // tap timeout shifted right by 16 bits is what decode receives as its
                            // xorKey argument.
                            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName));
                        }
                    } else {
                        action = (ActionView) ViewFinder.findView(rootView,
                                R.id.actionId);
                        // Same check as above with 1 and 0 as the markers: the throw runs only
                        // when action is null.
                        if ((action != null ? 1 : 0) != 1) {
                            int missingId2 = R.id.actionId;
                            String missingName2 = rootView.getResources().getResourceName(missingId2);
                            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName2));
                        }
                    }
                    // From here the remaining lookups no longer depend on which action branch ran.
                    LabelView labelOne = (LabelView) ViewFinder.findView(rootView,
                            R.id.labelOneId);
                    if (labelOne != null) {
                        LabelView labelTwo = (LabelView) ViewFinder.findView(rootView,
                                R.id.labelTwoId);
                        if (labelTwo != null) {
                            // slot was last set from iAdd2, so on the first call this is 8 + 99 =
                            // 107 and counter becomes 107.
                            int iAdd3 = slot + 99;
                            counter = iAdd3 % 128;
                            int iMod2 = iAdd3 % 2;
                            LabelView labelThree = (LabelView) ViewFinder.findView(rootView,
                                    R.id.labelThreeId);
                            // Equivalent to labelThree != null.
                            if ((labelThree != null ? 1 : 0) == 1) {
                                LabelView labelFour = (LabelView) ViewFinder.findView(rootView,
                                        R.id.labelFourId);
                                if (labelFour != null) {
                                    // First call: 107 + 21 = 128, so slot becomes 0 and the even
                                    // result skips this block, continuing with the second lookup
                                    // sequence below.
                                    int iAdd4 = counter + 21;
                                    slot = iAdd4 % 128;
                                    // Odd iAdd4 leads into this first sequence for labelFive
                                    // through footer.
                                    if (iAdd4 % 2 != 0) {
                                        LabelView labelFive = (LabelView) ViewFinder.findView(rootView,
                                                R.id.labelFiveId);
                                        int iDiv2 = 13 / 0;
                                        // Casting 13 and 5 to char keeps them distinct, so this
                                        // holds exactly when labelFive is found.
                                        if ((labelFive != null ? (char) 13 : (char) 5) != 5) {
                                            LabelView labelSix = (LabelView) ViewFinder.findView(rootView,
                                                    R.id.labelSixId);
                                            // labelSix is checked with an early throw rather than
                                            // nesting, but the outcome is the same: a missing view
                                            // ends bind here.
                                            if (labelSix == null) {
                                                int missingId3 = R.id.labelSixId;
                                                String missingName3 = rootView.getResources().getResourceName(missingId3);
                                                throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName3));
                                            }
                                            LabelView labelSeven = (LabelView) ViewFinder.findView(rootView,
                                                    R.id.labelSevenId);
                                            if (labelSeven != null) {
                                                LabelView labelEight = (LabelView) ViewFinder.findView(rootView,
                                                        R.id.labelEightId);
                                                if (labelEight != null) {
                                                    LabelView labelNine = (LabelView) ViewFinder.findView(rootView,
                                                            R.id.labelNineId);
                                                    if (labelNine != null) {
                                                        // Same parity step as in the sequence below: slot
                                                        // plus 21, reduced modulo 128, becomes counter and
                                                        // chooses the footer branch.
                                                        int iAdd5 = slot + 21;
                                                        counter = iAdd5 % 128;
                                                        View footer;
                                                        // Either case looks up footer and throws with its
                                                        // resource name if it is absent.
                                                        if (iAdd5 % 2 == 0) {
                                                            footer = ViewFinder.findView(rootView,
                                                                    R.id.footerId);
                                                            CardItemBinding cardItemBinding = null;
                                                            cardItemBinding.hashCode();
                                                            if (footer == null) {
                                                                int missingId4 = R.id.footerId;
                                                                String missingName4 = rootView.getResources().getResourceName(missingId4);
                                                                throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName4));
                                                            }
                                                        } else {
                                                            footer = ViewFinder.findView(rootView,
                                                                    R.id.footerId);
                                                            if (footer == null) {
                                                                int missingId5 = R.id.footerId;
                                                                String missingName5 = rootView.getResources().getResourceName(missingId5);
                                                                throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName5));
                                                            }
                                                        }
                                                        // Returns a new binding on each call; nothing is
                                                        // cached between calls.
                                                        return new CardItemBinding((MaterialCardView) rootView, titleLabel, child,
                                                                container, action, labelOne, labelTwo, labelThree, labelFour,
                                                                labelFive, labelSix, labelSeven, labelEight, labelNine, footer);
                                                    }
                                                    // Each throw from here on belongs to the if that
                                                    // failed; they follow in reverse order of the
                                                    // lookups, and each message names just the missing
                                                    // view.
                                                    int missingId6 = R.id.labelNineId;
                                                    String missingName6 = rootView.getResources().getResourceName(missingId6);
                                                    throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName6));
                                                }
                                                int missingId7 = R.id.labelEightId;
                                                String missingName7 = rootView.getResources().getResourceName(missingId7);
                                                throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName7));
                                            }
                                            int missingId8 = R.id.labelSevenId;
                                            String missingName8 = rootView.getResources().getResourceName(missingId8);
                                            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName8));
                                        }
                                        int missingId9 = R.id.labelFiveId;
                                        String missingName9 = rootView.getResources().getResourceName(missingId9);
                                        throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName9));
                                    }
                                    // Path taken when iAdd4 is even, which includes the first
                                    // call; it repeats the labelFive to footer lookups with
                                    // separately named locals.
                                    LabelView labelFive2 = (LabelView) ViewFinder.findView(rootView,
                                            R.id.labelFiveId);
                                    // A found labelFive2 continues; a missing one falls through to
                                    // the labelFive throw after this block.
                                    if (labelFive2 != null) {
                                        LabelView labelSix2 = (LabelView) ViewFinder.findView(rootView,
                                                R.id.labelSixId);
                                        if (labelSix2 == null) {
                                            int missingId10 = R.id.labelSixId;
                                            String missingName10 = rootView.getResources().getResourceName(missingId10);
                                            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName10));
                                        }
                                        LabelView labelSeven2 = (LabelView) ViewFinder.findView(rootView,
                                                R.id.labelSevenId);
                                        if (labelSeven2 != null) {
                                            LabelView labelEight2 = (LabelView) ViewFinder.findView(rootView,
                                                    R.id.labelEightId);
                                            if (labelEight2 != null) {
                                                LabelView labelNine2 = (LabelView) ViewFinder.findView(rootView,
                                                        R.id.labelNineId);
                                                if (labelNine2 != null) {
                                                    // First call: slot is 0, so iAdd6 is 21 and counter
                                                    // becomes 21; being odd, it selects the else branch.
                                                    int iAdd6 = slot + 21;
                                                    counter = iAdd6 % 128;
                                                    View footer3;
                                                    // Both cases look up footer3 and throw if it is
                                                    // missing before the return.
                                                    if (iAdd6 % 2 == 0) {
                                                        footer3 = ViewFinder.findView(rootView,
                                                                R.id.footerId);
                                                        CardItemBinding cardItemBinding2 = null;
                                                        cardItemBinding2.hashCode();
                                                        if (footer3 == null) {
                                                            int missingId11 = R.id.footerId;
                                                            String missingName11 = rootView.getResources().getResourceName(missingId11);
                                                            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName11));
                                                        }
                                                    } else {
                                                        footer3 = ViewFinder.findView(rootView,
                                                                R.id.footerId);
                                                        if (footer3 == null) {
                                                            int missingId12 = R.id.footerId;
                                                            String missingName12 = rootView.getResources().getResourceName(missingId12);
                                                            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName12));
                                                        }
                                                    }
                                                    // Builds the binding from this sequence's labelFive2
                                                    // to footer3, with the earlier views shared with the
                                                    // other sequence.
                                                    return new CardItemBinding((MaterialCardView) rootView, titleLabel, child,
                                                            container, action, labelOne, labelTwo, labelThree, labelFour,
                                                            labelFive2, labelSix2, labelSeven2, labelEight2, labelNine2, footer3);
                                                }
                                                int missingId13 = R.id.labelNineId;
                                                String missingName13 = rootView.getResources().getResourceName(missingId13);
                                                throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName13));
                                            }
                                            int missingId14 = R.id.labelEightId;
                                            String missingName14 = rootView.getResources().getResourceName(missingId14);
                                            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName14));
                                        }
                                        int missingId15 = R.id.labelSevenId;
                                        String missingName15 = rootView.getResources().getResourceName(missingId15);
                                        throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName15));
                                    }
                                    int missingId16 = R.id.labelFiveId;
                                    String missingName16 = rootView.getResources().getResourceName(missingId16);
                                    throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName16));
                                }
                                int missingId17 = R.id.labelFourId;
                                String missingName17 = rootView.getResources().getResourceName(missingId17);
                                throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName17));
                            }
                            int missingId18 = R.id.labelThreeId;
                            String missingName18 = rootView.getResources().getResourceName(missingId18);
                            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName18));
                        }
                        int missingId19 = R.id.labelTwoId;
                        String missingName19 = rootView.getResources().getResourceName(missingId19);
                        throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName19));
                    }
                    int missingId20 = R.id.labelOneId;
                    String missingName20 = rootView.getResources().getResourceName(missingId20);
                    throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName20));
                }
                int missingId21 = R.id.containerId;
                String missingName21 = rootView.getResources().getResourceName(missingId21);
                throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName21));
            }
            int missingId22 = R.id.childId;
            String missingName22 = rootView.getResources().getResourceName(missingId22);
            throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName22));
        }
        // A missing title is the first check, so no other lookup runs and slot and counter keep
        // their previous values.
        int missingId23 = R.id.titleId;
        String missingName23 = rootView.getResources().getResourceName(missingId23);
        throw new NullPointerException(decode(new char[]{}, ViewConfiguration.getTapTimeout() >> 16).intern().concat(missingName23));
    }

    // XOR-decodes the input; the first four chars of the result act as the key and are dropped
    private static String decode(char[] def, int xorKey) {
        // Assigned inside the synchronized block and returned after it, so the lock is released
        // before the caller concatenates the resource name.
        String decoded;
        // The loop counter and the per-character offset live in static fields of CharDecodeLock,
        // so the loop must hold CharDecodeLock.lock to keep concurrent calls from overwriting each
        // other's index.
        synchronized (CharDecodeLock.lock) {
            char[] data = CharDecodeLock.transform(key, def, xorKey);
            // Because the loop writes only positions 4 and up, positions 0 to 3 still hold their
            // transformed values for every index % 4 read.
            for (CharDecodeLock.index = 4; CharDecodeLock.index < data.length; CharDecodeLock.index++) {
                CharDecodeLock.offsetKey = CharDecodeLock.index - 4;
                // Example: at index 6 offsetKey is 2, so the char is XORed with data[2] and with 2
                // * key; the cast to char keeps only the low 16 bits of the combined value.
                data[CharDecodeLock.index] = (char) (data[CharDecodeLock.index] ^ data[CharDecodeLock.index % 4] ^ (CharDecodeLock.offsetKey * key));
            }
            // The transformed array must hold at least four chars, since the count is data.length
            // - 4; exactly four chars gives an empty string.
            decoded = new String(data, 4, data.length - 4);
        }
        return decoded;
    }

    /**
     * Returns the card stored at construction, the same view that was passed to bind.
     */
    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}
