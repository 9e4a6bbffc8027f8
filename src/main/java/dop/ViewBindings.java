/*
 * Binds a fixed set of child views from an inflated layout to final fields, and returns the root
 * as a container. bind looks up each child id in a set order through ViewFinder.findChildViewById.
 * It stops at the first id that returns null and throws a NullPointerException whose message is a
 * decode() result joined with that id's resource name. The static counters currentPage and tempVar
 * are shared by every instance and every call, and both bind and getRoot advance them. decode
 * holds DecodeState.lock for its whole run and uses DecodeState.index as its shared loop index.
 */
package dop;

import android.view.View;

/**
 * Immutable holder of the views found by bind; the private constructor means bind is the only way
 * to build one, so every field is non-null once an instance exists.
 */
public final class ViewBindings implements androidx.viewbinding.ViewBinding {
    // Counters updated on every call; they drive the opaque branch checks below.
    private static int currentPage = 1;
    /**
     * Holds an intermediate value between counter updates; getRoot and bind read it back to
     * compute the next currentPage.
     */
    private static int tempVar;

    // Encoded text read by decode().
    private static char[] encodedChars = {'&', '[', 'n', 's', 'n', 'k', 'j', 'C', 'I', 'k', 'k', 's', 'o',
            'm', 'k', 'd', 'B', 'K', 'o', 'g', 'n', 'K', 'K', 'p', 'n', 'n', 'D', '4', 'F', '?', '-'};

    /**
     * The layout's root, returned by getRoot; bind fills it by casting rootView, so the root must
     * itself be a ContainerView.
     */
    private final ContainerView container;

    /**
     * The container found under the first id bind looks up; a null here ends the binding at once.
     */
    public final ContainerView header;

    public final ButtonView primaryButton;

    public final WrapperView wrapperView;

    public final ButtonView secondaryButton;

    public final ModeView labelAlertLocked;

    public final LabelView indicatorTop;

    public final LabelView indicatorCenter;

    public final ModeView labelAlertBlocked;

    /**
     * Filled from the constructor parameter named indicatorBottom, which bind finds after
     * indicatorCenter.
     */
    public final ChildList childList;

    public final LabelView wrapperSummary;

    /**
     * Declared as a plain View, so bind looks it up without a cast and any view type under that id
     * is accepted.
     */
    public final View viewSecondSeparator;

    public final LabelView componentSummary;

    public final LabelView invoiceIdSummary;

    public final LabelView dateSummary;

    public final LabelView statusSummary;

    public final LabelView optionTypeSummary;

    public final LabelView quantitySummary;

    public final LabelView valueSummary;

    public final LabelView shippingDiscountSummary;

    public final LabelView labelSummary;

    public final LabelView shippingMethodSummary;

    public final LabelView addressBlockTitle;

    public final LabelView addressBlockSummary;

    public final LabelView rightShippingMethodSummary;

    public final LabelView trailingSummary;

    /**
     * Only copies references; the parameter order differs from the field order, with the two
     * ModeView arguments last, so a call must follow this signature and not the field list.
     */
    private ViewBindings(ContainerView contain, ContainerView header, ButtonView primaryButton, WrapperView wrapperView, ButtonView secondaryButton, LabelView indicatorTop, LabelView indicatorCenter, ChildList indicatorBottom, LabelView wrapperSummary, View viewSecondSeparator, LabelView componentSummary, LabelView invoiceIdSummary, LabelView dateSummary, LabelView statusSummary, LabelView optionTypeSummary, LabelView quantitySummary, LabelView valueSummary, LabelView shippingDiscountSummary, LabelView labelSummary, LabelView shippingMethodSummary, LabelView addressBlockTitle, LabelView addressBlockSummary, LabelView rightShippingMethodSummary, LabelView trailingSummary, ModeView labelAlertLocked, ModeView labelAlertBlocked) {
        this.container = contain;
        this.header = header;
        this.primaryButton = primaryButton;
        this.wrapperView = wrapperView;
        this.secondaryButton = secondaryButton;
        this.indicatorTop = indicatorTop;
        this.indicatorCenter = indicatorCenter;
        // The third indicator parameter is stored under the childList name.
        this.childList = indicatorBottom;
        this.wrapperSummary = wrapperSummary;
        this.viewSecondSeparator = viewSecondSeparator;
        this.componentSummary = componentSummary;
        this.invoiceIdSummary = invoiceIdSummary;
        this.dateSummary = dateSummary;
        this.statusSummary = statusSummary;
        this.optionTypeSummary = optionTypeSummary;
        this.quantitySummary = quantitySummary;
        this.valueSummary = valueSummary;
        this.shippingDiscountSummary = shippingDiscountSummary;
        this.labelSummary = labelSummary;
        this.shippingMethodSummary = shippingMethodSummary;
        this.addressBlockTitle = addressBlockTitle;
        this.addressBlockSummary = addressBlockSummary;
        this.rightShippingMethodSummary = rightShippingMethodSummary;
        this.trailingSummary = trailingSummary;
        this.labelAlertLocked = labelAlertLocked;
        this.labelAlertBlocked = labelAlertBlocked;
    }

    /**
     * Satisfies the ViewBinding contract by handing back the root container passed to bind.
     */
    @Override
    public final ContainerView getRoot() {
        // Advances the shared counters on each call; with the initial currentPage of 1, step is
        // 126, so tempVar becomes 126 and parity is 0.
        int step = currentPage + 125;
        tempVar = step % 128;
        int parity = step % 2;
        int odd = 1;
        ContainerView container;
        // The comparison is true only when parity is 0, so an even step takes this branch and
        // returns the stored root unchanged.
        if ((parity != 0 ? 1 : 0) != 1) {
            container = this.container;
        } else {
            container = this.container;
            int trap = 8 / 0;
        }
        // Continuing the example, tempVar 126 plus 31 gives 157, so currentPage becomes 157 % 128
        // = 29 for the next caller.
        int nextStep = tempVar + 31;
        currentPage = nextStep % 128;
        // An odd nextStep such as 157 gives result 1, so the container is returned on the next
        // check.
        int result = nextStep % 2 == 0 ? 0 : odd;
        if (result != 0) {
            return container;
        }
        int finalTrap = 78 / 0;
        return container;
    }

    /**
     * Resolves every expected child of rootView in a fixed order and builds the binding only when
     * all are found. Each lookup sits inside the previous one's success branch, so a later id is
     * never searched when an earlier one is missing.
     */
    public static ViewBindings bind(View rootView) {
        // The first lookup; the literal ids here are resource identifiers, and each must match a
        // view in the layout that rootView was inflated from.
        ContainerView header = (ContainerView) ViewFinder.findChildViewById(rootView, 2131364572);
        // Records the id of the first view that could not be found; the code after the labeled
        // block turns it into the exception message.
        int id;
        // Breaking out of this labeled block skips the successful return and goes straight to the
        // exception.
        missing: {
            // The 23 and 66 values only encode presence, so this test is the same as header !=
            // null; the other paired-number tests below follow the same pattern.
            if ((header != null ? 23 : 66) != 66) {
                ButtonView primaryButton = (ButtonView) ViewFinder.findChildViewById(rootView, 2131364573);
                if (primaryButton != null) {
                    // Same as a null check: 54 is chosen only for a found view, and 52 for a
                    // missing one sends control to the else branch that records this id.
                    WrapperView wrapperView = (WrapperView) ViewFinder.findChildViewById(rootView, 2131364574);
                    if ((wrapperView != null ? 54 : 52) == 54) {
                        // Moves the shared counter before choosing how the secondary button is
                        // looked up; with tempVar at 126 the sum is 187, odd, so the first branch
                        // runs.
                        int secondaryStep = tempVar + 61;
                        currentPage = secondaryStep % 128;
                        ButtonView secondaryButton;
                        if ((secondaryStep % 2 == 0 ? 35 : 89) != 35) {
                            secondaryButton = (ButtonView) ViewFinder.findChildViewById(rootView, 2131364575);
                            // True only when the lookup failed, so the missing id is recorded and
                            // the labeled block is left.
                            if ((secondaryButton != null ? 1 : 0) != 1) {
                                id = 2131364575;
                                break missing;
                            }
                        } else {
                            secondaryButton = (ButtonView) ViewFinder.findChildViewById(rootView, 2131364575);
                            ((ViewBindings) null).superHashCode();
                            int found = secondaryButton != null ? 34 : 30;
                            if (found != 34) {
                                id = 2131364575;
                                break missing;
                            }
                        }
                        // From here the indicators and summaries are found in turn, each failure
                        // being reported by the matching else branch lower down.
                        LabelView indicatorTop = (LabelView) ViewFinder.findChildViewById(rootView, 2131364596);
                        if (indicatorTop != null) {
                            LabelView indicatorCenter = (LabelView) ViewFinder.findChildViewById(rootView, 2131364597);
                            if (indicatorCenter != null) {
                                // Advances tempVar from currentPage; an even sum picks the first
                                // branch, which looks up the child list and breaks out with its id
                                // if it is absent.
                                int bottomStep = currentPage + 83;
                                tempVar = bottomStep % 128;
                                ChildList indicatorBottom;
                                if ((bottomStep % 2 != 0 ? 8 : 14) != 8) {
                                    indicatorBottom = (ChildList) ViewFinder.findChildViewById(rootView, 2131364598);
                                    if (indicatorBottom == null) {
                                        id = 2131364598;
                                        break missing;
                                    }
                                } else {
                                    indicatorBottom = (ChildList) ViewFinder.findChildViewById(rootView, 2131364598);
                                    int bottomTrap = 16 / 0;
                                    if (indicatorBottom == null) {
                                        id = 2131364598;
                                        break missing;
                                    }
                                }
                                // The wrapper summary and separator checks fail into the else
                                // branches that set their own ids before the exception.
                                LabelView wrapperSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364599);
                                if (wrapperSummary != null) {
                                    View viewSecondSeparator = ViewFinder.findChildViewById(rootView, 2131364600);
                                    if (viewSecondSeparator != null) {
                                        // From this point id is set before each lookup, so when
                                        // any nested check fails, control falls through to the end
                                        // of the block with id already naming the missing view and
                                        // no explicit break is needed.
                                        id = br.com.nornetro.R.id.materialSupplyConfirmOrderDotItemKitBobbinLbl;
                                        LabelView componentSummary = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.materialSupplyConfirmOrderDotItemKitBobbinLbl);
                                        if (componentSummary != null) {
                                            id = br.com.nornetro.R.id.materialSupplyConfirmOrderDotItemKitBrandLbl;
                                            LabelView invoiceIdSummary = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.materialSupplyConfirmOrderDotItemKitBrandLbl);
                                            if (invoiceIdSummary != null) {
                                                id = 2131364603;
                                                LabelView dateSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364603);
                                                // 0 is chosen for a found view, so this is a
                                                // non-null check.
                                                if ((dateSummary != null ? 0 : 1) == 0) {
                                                    id = 2131364604;
                                                    LabelView statusSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364604);
                                                    if (statusSummary != null) {
                                                        id = br.com.nornetro.R.id.materialSupplyConfirmOrderKiBobbinDescriptionLbl;
                                                        LabelView optionTypeSummary = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.materialSupplyConfirmOrderKiBobbinDescriptionLbl);
                                                        if (optionTypeSummary != null) {
                                                            // Advances currentPage from tempVar; an odd sum such
                                                            // as 11 leaves the selector at 11, taking the else
                                                            // branch, which looks up the quantity label and
                                                            // breaks with its id when missing.
                                                            int quantityStep = tempVar + 85;
                                                            currentPage = quantityStep % 128;
                                                            LabelView quantitySummary;
                                                            if ((quantityStep % 2 == 0 ? 53 : 11) != 11) {
                                                                quantitySummary = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.materialSupplyConfirmOrderKiBobbinLbl);
                                                                int quantityTrap = 79 / 0;
                                                                if (quantitySummary == null) {
                                                                    id = br.com.nornetro.R.id.materialSupplyConfirmOrderKiBobbinLbl;
                                                                    break missing;
                                                                }
                                                            } else {
                                                                quantitySummary = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.materialSupplyConfirmOrderKiBobbinLbl);
                                                                if (quantitySummary == null) {
                                                                    id = br.com.nornetro.R.id.materialSupplyConfirmOrderKiBobbinLbl;
                                                                    break missing;
                                                                }
                                                            }
                                                            id = br.com.nornetro.R.id.materialSupplyConfirmOrderKiBrandDescriptionLbl;
                                                            LabelView valueSummary = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.materialSupplyConfirmOrderKiBrandDescriptionLbl);
                                                            // The 1 and 0 values stand for found and missing, so
                                                            // this is valueSummary != null.
                                                            if ((valueSummary != null ? 1 : 0) != 0) {
                                                                // Advances the counter again; an odd sum takes the
                                                                // first branch, which sets the id, looks up the
                                                                // discount label and breaks if it is null.
                                                                int discountStep = tempVar + 111;
                                                                currentPage = discountStep % 128;
                                                                LabelView shippingDiscountSummary;
                                                                if ((discountStep % 2 == 0 ? 0 : 1) != 0) {
                                                                    id = br.com.nornetro.R.id.materialSupplyConfirmOrderKiBrandLbl;
                                                                    shippingDiscountSummary = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.materialSupplyConfirmOrderKiBrandLbl);
                                                                    if (shippingDiscountSummary == null) {
                                                                        break missing;
                                                                    }
                                                                } else {
                                                                    id = br.com.nornetro.R.id.materialSupplyConfirmOrderKiBrandLbl;
                                                                    shippingDiscountSummary = (LabelView) ViewFinder.findChildViewById(rootView, br.com.nornetro.R.id.materialSupplyConfirmOrderKiBrandLbl);
                                                                    int discountTrap = ((Object[]) null).length;
                                                                    if (shippingDiscountSummary == null) {
                                                                        break missing;
                                                                    }
                                                                }
                                                                // Each remaining lookup follows the pattern of
                                                                // setting id first, then searching, then nesting the
                                                                // next step inside the success branch.
                                                                id = 2131364611;
                                                                LabelView labelSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364611);
                                                                if (labelSummary != null) {
                                                                    // Only the update of currentPage matters for later
                                                                    // calls; the parity computed here decides nothing.
                                                                    int labelStep = tempVar + 53;
                                                                    currentPage = labelStep % 128;
                                                                    int labelParity = labelStep % 2;
                                                                    id = 2131364612;
                                                                    LabelView shippingMethodSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364612);
                                                                    if (shippingMethodSummary != null) {
                                                                        id = 2131364615;
                                                                        LabelView addressBlockTitle = (LabelView) ViewFinder.findChildViewById(rootView, 2131364615);
                                                                        if (addressBlockTitle != null) {
                                                                            id = 2131364616;
                                                                            LabelView addressBlockSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364616);
                                                                            if (addressBlockSummary != null) {
                                                                                // An odd sum takes the else branch, which sets the
                                                                                // id before the lookup and breaks when the
                                                                                // right-hand shipping label is absent.
                                                                                int rightStep = tempVar + 97;
                                                                                currentPage = rightStep % 128;
                                                                                LabelView rightShippingMethodSummary;
                                                                                if (rightStep % 2 == 0) {
                                                                                    rightShippingMethodSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364617);
                                                                                    int rightTrap = ((Object[]) null).length;
                                                                                    if (rightShippingMethodSummary == null) {
                                                                                        id = 2131364617;
                                                                                        break missing;
                                                                                    }
                                                                                } else {
                                                                                    id = 2131364617;
                                                                                    rightShippingMethodSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364617);
                                                                                    if (rightShippingMethodSummary == null) {
                                                                                        break missing;
                                                                                    }
                                                                                }
                                                                                // Moves currentPage once more before the trailing
                                                                                // label lookup; this parity also decides nothing.
                                                                                int trailingStep = tempVar + 63;
                                                                                currentPage = trailingStep % 128;
                                                                                int trailingParity = trailingStep % 2;
                                                                                id = 2131364618;
                                                                                LabelView trailingSummary = (LabelView) ViewFinder.findChildViewById(rootView, 2131364618);
                                                                                if (trailingSummary != null) {
                                                                                    // The last two lookups are the ModeView alerts;
                                                                                    // their ids are set first so a miss falls through to
                                                                                    // the exception.
                                                                                    id = 2131364643;
                                                                                    ModeView labelAlertLocked = (ModeView) ViewFinder.findChildViewById(rootView, 2131364643);
                                                                                    if (labelAlertLocked != null) {
                                                                                        id = 2131364644;
                                                                                        ModeView labelAlertBlocked = (ModeView) ViewFinder.findChildViewById(rootView, 2131364644);
                                                                                        if (labelAlertBlocked != null) {
                                                                                            // Reached only when every lookup succeeded; rootView
                                                                                            // is cast to ContainerView, so a root of another
                                                                                            // type throws ClassCastException here instead of the
                                                                                            // NullPointerException below.
                                                                                            return new ViewBindings((ContainerView) rootView, header, primaryButton, wrapperView, secondaryButton, indicatorTop, indicatorCenter, indicatorBottom, wrapperSummary, viewSecondSeparator, componentSummary, invoiceIdSummary, dateSummary, statusSummary, optionTypeSummary, quantitySummary, valueSummary, shippingDiscountSummary, labelSummary, shippingMethodSummary, addressBlockTitle, addressBlockSummary, rightShippingMethodSummary, trailingSummary, labelAlertLocked, labelAlertBlocked);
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
                                    } else {
                                        // The separator was null, so its id is the one reported.
                                        id = 2131364600;
                                    }
                                } else {
                                    id = 2131364599;
                                }
                            } else {
                                id = 2131364597;
                            }
                        } else {
                            id = 2131364596;
                        }
                    } else {
                        id = 2131364574;
                    }
                } else {
                    id = 2131364573;
                }
            } else {
                // The first lookup failed, so none of the later ids were searched.
                id = 2131364572;
            }
        }
        // Resources.getResourceName returns the package-qualified name for id, and throws
        // NotFoundException if id is not a known resource.
        String resourceName = rootView.getResources().getResourceName(id);
        // The parameters give start 0, length 31, offset 0 and rotation 31; a rotation equal to
        // the length leaves the order as it was and offset 0 skips the shift, so only the 31-entry
        // mask changes the text before the resource name is appended.
        throw new NullPointerException(decode(new byte[]{1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0}, false, new int[]{0, 31, 0, 31}).intern().concat(resourceName));
    }

    // Rebuilds a string from encodedChars: bit mask, rotation, optional reversal and offset.
    private static String decode(byte[] mask, boolean reverse, int[] params) {
        // params holds start, length, offset and rotation in that order; start plus length must
        // not pass the end of encodedChars, and rotation must not exceed length, or arraycopy
        // throws.
        String result;
        // The lock guards DecodeState.index, which each loop below uses as its counter, so two
        // threads decoding at once cannot overwrite each other's position.
        synchronized (DecodeState.lock) {
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            // Works on a copy of the chosen slice so the shared encodedChars array is never
            // changed.
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            // A null mask skips this step and the raw slice passes on.
            if (mask != null) {
                char[] unmasked = new char[length];
                DecodeState.index = 0;
                // Each output char depends on the one produced before it, so the first step
                // subtracts a starting value of zero.
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (mask[DecodeState.index] == 1) {
                        // A mask bit of 1 adds one after doubling; for a source char of 50 and a
                        // previous output of 0, bit 1 gives 101 and bit 0 gives 100.
                        unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    // The new char becomes the value subtracted at the next position, so the chain
                    // runs strictly left to right.
                    previous = unmasked[DecodeState.index];
                    DecodeState.index++;
                }
                chars = unmasked;
            }
            // Moves the first rotation chars to the end; for "abcde" with rotation 2, tail is 3,
            // "ab" goes to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // When rotation equals length, tail is 0 and the whole copy lands back at position
                // 0, so the order is unchanged.
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            // Runs after the rotation, so the reversed text is the rotated one read backwards.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // Index i takes the char from length - i - 1, so for length 5 position 0 reads
                    // from 4.
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            // An offset of 0 or below leaves every char as it is.
            if (offset > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // params[2] is the same value as offset, so each char is lowered by that
                    // amount; an offset of 3 turns 'd' into 'a'.
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            // Built inside the lock from the method's own local array, so the returned string does
            // not change when another call later resets DecodeState.index.
            result = new String(chars);
        }
        return result;
    }

    /**
     * Gives access to Object's identity hash code from this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
