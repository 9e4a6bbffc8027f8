/*
 * Binds a form layout's views to typed public fields. bind walks a fixed list of resource ids in
 * order, looks up each child of the given root with ViewFinder.findById and stops at the first one
 * that is absent. On success it hands all twenty-four children plus the root to the private
 * constructor. On a gap it records the absent id in missingId, turns it into a resource name and
 * throws NullPointerException with that name appended to a message from decode. Two static
 * counters, updated as the walk goes on, choose between paired arms that look up the same id.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioGroup;

/**
 * Implements ViewBinding, so getRoot is the only member callers need besides the public view
 * fields.
 */
public final class HeaderSummaryFormBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Paired with flowParity: each step adds a constant to one counter and stores the sum modulo
     * 128 in the other, so both stay within 0 to 127 and carry over from one bind call to the
     * next.
     */
    private static int flowIndex = 1;
    /**
     * Mixed into every char that decode produces; because the result is cast to char, only the low
     * 16 bits of this value reach the output.
     */
    private static long cipherKey = 3225873687254859754L;

    /**
     * Starts at 0 and is first written by bind's opening step: 1 + 101 = 102, stored as 102.
     */
    private static int flowParity = 0;
    /**
     * The view that bind received, cast to RootLayout; getRoot returns it.
     */
    private final RootLayout rootLayout;
    /**
     * headerTop and headerBottom come from ids 2131365293 and 2131365294. Every public field is
     * non-null once the constructor runs, because bind constructs only after all lookups succeed.
     */
    public final HeaderView headerTop;
    public final HeaderView headerBottom;
    public final SummaryView summary;
    public final LabelView firstLabel;
    public final LabelView secondLabel;
    public final LabelView thirdLabel;
    public final LabelView fourthLabel;
    public final ContainerView container;
    public final ActionButton primaryButton;
    public final View separator;
    public final InfoCardView infoCard;
    public final LabelView fifthLabel;
    public final LabelView sixthLabel;
    public final LabelView seventhLabel;
    public final LabelView eighthLabel;
    public final LabelView ninthLabel;
    public final LabelView tenthLabel;
    public final LabelView eleventhLabel;
    public final LabelView twelfthLabel;
    public final LabelView thirteenthLabel;
    public final ActionButton secondaryButton;
    public final LabelView fourteenthLabel;
    /**
     * A plain platform RadioGroup; apart from it and the separator View, every child has one of
     * this package's view types.
     */
    public final RadioGroup optionGroup;
    public final FooterView footer;

    // Looks up every child view; the first missing one fails with its resource name.
    public static HeaderSummaryFormBinding bind(View view) {
        // With flowIndex at its initial 1, the sum is 102, so flowParity becomes 102. Since 102 is
        // even, entryBranch is 47 and the second arm runs.
        int entryStep = flowIndex + 101;
        flowParity = entryStep % 128;
        int entryBranch = entryStep % 2 != 0 ? 59 : 47;
        // Preset to the third label's id because both third-label arms leave the block without
        // assigning missingId; every other failure overwrites this value.
        int missingId = 2131365595;
        // A break out of this labelled block, or falling out of its nested ifs, lands on the throw
        // after it; only full success returns from inside.
        lookup: {
            HeaderView headerTop;
            // Both arms look up the same id and, when it is absent, record it and leave the block.
            if (entryBranch != 47) {
                headerTop = (HeaderView) ViewFinder.findById(view, 2131365293);
                try {
                    ((HeaderSummaryFormBinding) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (headerTop == null) {
                    missingId = 2131365293;
                    break lookup;
                }
            } else {
                headerTop = (HeaderView) ViewFinder.findById(view, 2131365293);
                if (headerTop == null) {
                    missingId = 2131365293;
                    break lookup;
                }
            }
            // If headerBottom is absent, the matching outermost else arm records its id.
            HeaderView headerBottom = (HeaderView) ViewFinder.findById(view, 2131365294);
            if (headerBottom != null) {
                // First-call trace continued: 102 + 95 = 197, so flowIndex becomes 69.
                int labelStep = flowParity + 95;
                flowIndex = labelStep % 128;
                int labelParity = labelStep % 2;
                SummaryView summary = (SummaryView) ViewFinder.findById(view, 2131365531);
                // The 0/98 mapping makes this test true exactly when summary was found. Later
                // checks use the same shape with other pairs of constants.
                if ((summary != null ? 0 : 98) != 98) {
                    LabelView firstLabel = (LabelView) ViewFinder.findById(view, 2131365593);
                    if ((firstLabel != null ? 0 : 1) == 0) {
                        LabelView secondLabel = (LabelView) ViewFinder.findById(view, 2131365594);
                        if (secondLabel != null) {
                            // On the first call 69 + 123 = 192, so flowParity becomes 64 and the
                            // even sum picks the second arm.
                            int thirdLabelStep = flowIndex + 123;
                            flowParity = thirdLabelStep % 128;
                            LabelView thirdLabel;
                            if (thirdLabelStep % 2 != 0) {
                                thirdLabel = (LabelView) ViewFinder.findById(view, 2131365595);
                                int thirdLabelMissing;
                                try {
                                    int trap = 46 / 0;
                                    thirdLabelMissing = thirdLabel != null ? 0 : 1;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (thirdLabelMissing != 0) {
                                    break lookup;
                                }
                            } else {
                                // On null this leaves the block with missingId still holding its
                                // preset, which is this same id.
                                thirdLabel = (LabelView) ViewFinder.findById(view, 2131365595);
                                if (thirdLabel == null) {
                                    break lookup;
                                }
                            }
                            LabelView fourthLabel = (LabelView) ViewFinder.findById(view, 2131365596);
                            // True when fourthLabel is present, because non-null maps to 0, which
                            // is not 1.
                            if ((fourthLabel != null ? 0 : 1) != 1) {
                                // Each view that is found nests the next lookup one level deeper;
                                // the else arm paired with each test records that test's id.
                                ContainerView container = (ContainerView) ViewFinder.findById(view, 2131365598);
                                if ((container != null ? 0 : 1) == 0) {
                                    ActionButton primaryButton = (ActionButton) ViewFinder.findById(view, 2131365599);
                                    if (primaryButton != null) {
                                        View separator = ViewFinder.findById(view, 2131365600);
                                        if (separator != null) {
                                            InfoCardView infoCard = (InfoCardView) ViewFinder.findById(view, 2131365602);
                                            if (infoCard != null) {
                                                // On the first call 64 + 81 = 145, so flowIndex
                                                // becomes 17 and the odd sum selects the second arm.
                                                int fifthLabelStep = flowParity + 81;
                                                flowIndex = fifthLabelStep % 128;
                                                LabelView fifthLabel;
                                                // Both arms look up the same id and record it before
                                                // leaving when it is absent.
                                                if (fifthLabelStep % 2 == 0) {
                                                    fifthLabel = (LabelView) ViewFinder.findById(view, 2131365605);
                                                    try {
                                                        int trap = 63 / 0;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                    if (fifthLabel == null) {
                                                        missingId = 2131365605;
                                                        break lookup;
                                                    }
                                                } else {
                                                    fifthLabel = (LabelView) ViewFinder.findById(view, 2131365605);
                                                    if (fifthLabel == null) {
                                                        missingId = 2131365605;
                                                        break lookup;
                                                    }
                                                }
                                                LabelView sixthLabel = (LabelView) ViewFinder.findById(view, 2131365606);
                                                if (sixthLabel != null) {
                                                    LabelView seventhLabel = (LabelView) ViewFinder.findById(view, 2131365607);
                                                    if (seventhLabel != null) {
                                                        // On the first call 17 + 119 = 136, so flowParity
                                                        // becomes 8. Since 136 is even, the inner expression
                                                        // is 0, which is not 1, and the first arm runs.
                                                        int eighthLabelStep = flowIndex + 119;
                                                        flowParity = eighthLabelStep % 128;
                                                        LabelView eighthLabel;
                                                        if ((eighthLabelStep % 2 != 0 ? 1 : 0) != 1) {
                                                            eighthLabel = (LabelView) ViewFinder.findById(view, 2131365608);
                                                            if (eighthLabel == null) {
                                                                missingId = 2131365608;
                                                                break lookup;
                                                            }
                                                        } else {
                                                            eighthLabel = (LabelView) ViewFinder.findById(view, 2131365608);
                                                            try {
                                                                int length = ((Object[]) null).length;
                                                            } catch (Throwable e) {
                                                                throw e;
                                                            }
                                                            if (eighthLabel == null) {
                                                                missingId = 2131365608;
                                                                break lookup;
                                                            }
                                                        }
                                                        // From here on missingId is set before each lookup,
                                                        // so the nested ifs need no else arms: a null falls
                                                        // out of the block with the right id already
                                                        // recorded.
                                                        missingId = 2131365609;
                                                        LabelView ninthLabel = (LabelView) ViewFinder.findById(view, 2131365609);
                                                        if (ninthLabel != null) {
                                                            // Reads flowIndex, still 17 on the first call, which
                                                            // gives 26 for flowParity.
                                                            int ninthLabelStep = flowIndex + 9;
                                                            flowParity = ninthLabelStep % 128;
                                                            int ninthLabelParity = ninthLabelStep % 2;
                                                            missingId = 2131365610;
                                                            LabelView tenthLabel = (LabelView) ViewFinder.findById(view, 2131365610);
                                                            // True exactly when tenthLabel is present (39 versus
                                                            // 44).
                                                            if ((tenthLabel != null ? 39 : 44) != 44) {
                                                                missingId = 2131365611;
                                                                LabelView eleventhLabel = (LabelView) ViewFinder.findById(view, 2131365611);
                                                                if (eleventhLabel != null) {
                                                                    missingId = 2131365612;
                                                                    LabelView twelfthLabel = (LabelView) ViewFinder.findById(view, 2131365612);
                                                                    if (twelfthLabel != null) {
                                                                        missingId = 2131365613;
                                                                        LabelView thirteenthLabel = (LabelView) ViewFinder.findById(view, 2131365613);
                                                                        if (thirteenthLabel != null) {
                                                                            // On the first call 26 + 27 = 53, so flowIndex
                                                                            // becomes 53.
                                                                            int buttonStep = flowParity + 27;
                                                                            flowIndex = buttonStep % 128;
                                                                            int buttonParity = buttonStep % 2;
                                                                            missingId = 2131365615;
                                                                            ActionButton secondaryButton = (ActionButton) ViewFinder.findById(view, 2131365615);
                                                                            if ((secondaryButton != null ? 80 : 40) != 40) {
                                                                                // Also starts from flowParity, still 26, so
                                                                                // flowIndex ends a full first call at 35. The next
                                                                                // call then computes 35 + 101 = 136, which is even,
                                                                                // and takes the second arm again.
                                                                                int groupStep = flowParity + 9;
                                                                                flowIndex = groupStep % 128;
                                                                                int groupParity = groupStep % 2;
                                                                                missingId = 2131365620;
                                                                                LabelView fourteenthLabel = (LabelView) ViewFinder.findById(view, 2131365620);
                                                                                if (fourteenthLabel != null) {
                                                                                    missingId = 2131365622;
                                                                                    RadioGroup optionGroup = (RadioGroup) ViewFinder.findById(view, 2131365622);
                                                                                    // True exactly when optionGroup is present (6 versus
                                                                                    // 93).
                                                                                    if ((optionGroup != null ? 6 : 93) != 93) {
                                                                                        missingId = 2131365696;
                                                                                        FooterView footer = (FooterView) ViewFinder.findById(view, 2131365696);
                                                                                        if (footer != null) {
                                                                                            // The root view is cast to RootLayout here, so a
                                                                                            // root of another type fails with ClassCastException
                                                                                            // even when every child exists.
                                                                                            return new HeaderSummaryFormBinding((RootLayout) view, headerTop, headerBottom, summary, firstLabel, secondLabel, thirdLabel, fourthLabel, container, primaryButton, separator, infoCard, fifthLabel, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel, twelfthLabel, thirteenthLabel, secondaryButton, fourteenthLabel, optionGroup, footer);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // The else arms from here outward record which
                                                        // earlier lookup failed; they cover the lookups that
                                                        // come before missingId is preset ahead of each one.
                                                        missingId = 2131365607;
                                                    }
                                                } else {
                                                    missingId = 2131365606;
                                                }
                                            } else {
                                                missingId = 2131365602;
                                            }
                                        } else {
                                            missingId = 2131365600;
                                        }
                                    } else {
                                        missingId = 2131365599;
                                    }
                                } else {
                                    missingId = 2131365598;
                                }
                            } else {
                                missingId = 2131365596;
                            }
                        } else {
                            missingId = 2131365594;
                        }
                    } else {
                        missingId = 2131365593;
                    }
                } else {
                    missingId = 2131365531;
                }
            } else {
                missingId = 2131365294;
            }
        }
        // getResourceName throws Resources.NotFoundException if the view's resources do not know
        // the id.
        String resourceName = view.getResources().getResourceName(missingId);
        // intern returns the canonical copy of the decoded prefix, and concat appends the resource
        // name, so the exception text ends with the absent view's name.
        throw new NullPointerException(decode(new char[]{}, 28081 - Drawable.resolveOpacity(0, 0)).intern().concat(resourceName));
    }

    /**
     * Each output char is the input char XORed with its index times key and then with cipherKey.
     * At index 0 the key term is 0, so the first char depends on cipherKey alone.
     */
    private static String decode(char[] encoded, int key) {
        String str;
        // The key and the loop index live in CipherState's shared static fields, so the lock keeps
        // concurrent decodes from overwriting each other's key and position.
        synchronized (CipherState.lock) {
            CipherState.key = key;
            char[] decoded = new char[encoded.length];
            CipherState.index = 0;
            while (CipherState.index < encoded.length) {
                // XOR with the long cipherKey widens the expression to long; the char cast keeps
                // only its low 16 bits.
                decoded[CipherState.index] = (char) (int) ((encoded[CipherState.index] ^ (CipherState.index * CipherState.key)) ^ cipherKey);
                CipherState.index++;
            }
            str = new String(decoded);
        }
        return str;
    }

    /**
     * Returns Object's identity hash through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Private, so only bind creates an instance, and only after every lookup has succeeded.
     */
    private HeaderSummaryFormBinding(RootLayout rootLayout, HeaderView headerTop, HeaderView headerBottom, SummaryView summary, LabelView firstLabel, LabelView secondLabel, LabelView thirdLabel, LabelView fourthLabel, ContainerView container, ActionButton primaryButton, View separator, InfoCardView infoCard, LabelView fifthLabel, LabelView sixthLabel, LabelView seventhLabel, LabelView eighthLabel, LabelView ninthLabel, LabelView tenthLabel, LabelView eleventhLabel, LabelView twelfthLabel, LabelView thirteenthLabel, ActionButton secondaryButton, LabelView fourteenthLabel, RadioGroup optionGroup, FooterView footer) {
        this.rootLayout = rootLayout;
        this.headerTop = headerTop;
        this.headerBottom = headerBottom;
        this.summary = summary;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.container = container;
        this.primaryButton = primaryButton;
        this.separator = separator;
        this.infoCard = infoCard;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.secondaryButton = secondaryButton;
        this.fourteenthLabel = fourteenthLabel;
        this.optionGroup = optionGroup;
        this.footer = footer;
    }

    /**
     * Returns the root that bind received, which meets the ViewBinding contract.
     */
    @Override
    public RootLayout getRoot() {
        return rootLayout;
    }
}
