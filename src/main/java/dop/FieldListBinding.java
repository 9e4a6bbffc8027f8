/*
 * Wraps an already inflated FieldListLayout and exposes fifteen of its children as final fields:
 * five FieldViews, eight included rows each wrapped by app.IncludedLayoutBinding.bind, and two
 * ActionButtons. The static bind method looks the children up by resource id through
 * ViewFinder.findChild in a fixed order, and the first absent child stops the walk with a
 * NullPointerException naming that child's resource. Two static counters, shared by all calls and
 * updated without locking, are advanced modulo 128 at several steps, and their parity picks
 * between paired branches that do the same lookup. decode builds the message prefix while holding
 * the lock that XorCipherState provides.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * Implements the androidx ViewBinding contract, so callers reach the root through getRoot and the
 * children through the public fields.
 */
public final class FieldListBinding implements androidx.viewbinding.ViewBinding {
    // Counters that drive the opaque branch checks below
    private static int branchSeed = 1;
    private static int branchToggle;
    /**
     * Multiplied by each char's position in decode and XORed into that char; the cast to char
     * keeps only the low 16 bits of the product.
     */
    private static long cipherKey = -1663949003485757721L;
    /**
     * The view passed to bind, cast to FieldListLayout; getRoot hands it back.
     */
    private final FieldListLayout rootView;
    /**
     * Every child field is non-null once constructed, because bind throws before reaching the
     * constructor whenever a lookup returns null.
     */
    public final FieldView firstField;
    public final FieldView secondField;
    /**
     * Row fields hold the binding returned by app.IncludedLayoutBinding.bind for the included
     * view, not the view itself.
     */
    public final app.IncludedLayoutBinding firstRow;
    public final ActionButton firstButton;
    public final app.IncludedLayoutBinding secondRow;
    public final FieldView thirdField;
    public final app.IncludedLayoutBinding thirdRow;
    public final app.IncludedLayoutBinding fourthRow;
    public final FieldView fourthField;
    public final FieldView fifthField;
    public final app.IncludedLayoutBinding fifthRow;
    public final app.IncludedLayoutBinding sixthRow;
    public final app.IncludedLayoutBinding seventhRow;
    public final ActionButton secondButton;
    public final app.IncludedLayoutBinding eighthRow;

    /**
     * Private and called only from bind after every lookup has succeeded; it stores each reference
     * exactly as given.
     */
    private FieldListBinding(FieldListLayout rootView, FieldView firstField, FieldView secondField,
            app.IncludedLayoutBinding firstRow, ActionButton firstButton, app.IncludedLayoutBinding secondRow, FieldView thirdField,
            app.IncludedLayoutBinding thirdRow, app.IncludedLayoutBinding fourthRow, FieldView fourthField, FieldView fifthField,
            app.IncludedLayoutBinding fifthRow, app.IncludedLayoutBinding sixthRow, app.IncludedLayoutBinding seventhRow, ActionButton secondButton,
            app.IncludedLayoutBinding eighthRow) {
        this.rootView = rootView;
        this.firstField = firstField;
        this.secondField = secondField;
        this.firstRow = firstRow;
        this.firstButton = firstButton;
        this.secondRow = secondRow;
        this.thirdField = thirdField;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.secondButton = secondButton;
        this.eighthRow = eighthRow;
    }

    public final FieldListLayout getRoot() {
        // With the starting branchSeed of 1, next is 26, so branchToggle becomes 26 and the even
        // parity takes the first branch; after is then 43, branchSeed becomes 43, and the odd
        // value returns root at once.
        int next = branchSeed + 25;
        branchToggle = next % 128;
        int parity = next % 2;
        int zero = 0;
        FieldListLayout root;
        // Even parity makes the conditional yield 1, selecting this branch.
        if ((parity != 0 ? 0 : 1) != 0) {
            root = this.rootView;
        } else {
            root = this.rootView;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This step reads the value just written to branchToggle, so swapping the two counter
        // updates would change which return path runs.
        int after = branchToggle + 17;
        branchSeed = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 0) {
            return root;
        }
        try {
            ((FieldListBinding) null).baseHashCode();
            return root;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves every child of view in declaration order and returns a binding holding them, or
     * throws at the first missing child; view must be a FieldListLayout, because it is cast only
     * after all lookups succeed and another type raises ClassCastException there.
     */
    public static FieldListBinding bind(View view) {
        int next = branchToggle + 25;
        branchSeed = next % 128;
        int parity = next % 2;
        int zero = 0;
        // Starts as the second row's id because both second-row checks break out without assigning
        // missingId, so this initial value is what gets reported for that case; every other
        // failure assigns its own id before leaving.
        int missingId = 2131363928;
        // A break to this label skips straight to building the error from missingId; falling out
        // of the nested else chain reaches the same point.
        missing: {
            FieldView firstField;
            // The test is true for odd parity; with branchToggle at its starting 0, next is 25 and
            // this first arm runs.
            if ((parity == 0 ? 1 : 0) != 1) {
                firstField = (FieldView) ViewFinder.findChild(view, 2131363924);
                // The 9 and 86 values only encode presence: the test is true when firstField is
                // null.
                if ((firstField != null ? 9 : 86) != 9) {
                    missingId = 2131363924;
                    break missing;
                }
            } else {
                firstField = (FieldView) ViewFinder.findChild(view, 2131363924);
                try {
                    int quotient = 52 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (firstField == null) {
                    missingId = 2131363924;
                    break missing;
                }
            }
            // Each later lookup sits inside the success branch of the one before, so no lookup
            // after the first failure runs.
            FieldView secondField = (FieldView) ViewFinder.findChild(view, 2131363925);
            if (secondField != null) {
                View firstRowView = ViewFinder.findChild(view, 2131363926);
                if (firstRowView != null) {
                    // An included row is wrapped right after its view is found, before the next
                    // lookup.
                    app.IncludedLayoutBinding firstRow = app.IncludedLayoutBinding.bind(firstRowView);
                    ActionButton firstButton = (ActionButton) ViewFinder.findChild(view, 2131363927);
                    // True when the first button was found; otherwise the matching else near the
                    // end of the chain records its id.
                    if ((firstButton != null ? 3 : 78) != 78) {
                        int buttonStep = branchSeed + 27;
                        branchToggle = buttonStep % 128;
                        View secondRowView;
                        // Both arms look up the second row with the same id; a null result breaks
                        // to the error path with missingId still at its initial value.
                        if (buttonStep % 2 != 0) {
                            secondRowView = ViewFinder.findChild(view, 2131363928);
                            try {
                                int quotient = 73 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (secondRowView == null) {
                                break missing;
                            }
                        } else {
                            secondRowView = ViewFinder.findChild(view, 2131363928);
                            if (secondRowView == null) {
                                break missing;
                            }
                        }
                        app.IncludedLayoutBinding secondRow = app.IncludedLayoutBinding.bind(secondRowView);
                        FieldView thirdField = (FieldView) ViewFinder.findChild(view, 2131363929);
                        if (thirdField != null) {
                            View thirdRowView = ViewFinder.findChild(view, 2131363930);
                            if (thirdRowView != null) {
                                // rowStep only decides which arm binds the third row and looks up
                                // the fourth; both arms record the fourth row's id when it is
                                // absent.
                                int rowStep = branchToggle + 3;
                                branchSeed = rowStep % 128;
                                View fourthRowView;
                                app.IncludedLayoutBinding thirdRow;
                                if (rowStep % 2 == 0) {
                                    thirdRow = app.IncludedLayoutBinding.bind(thirdRowView);
                                    fourthRowView = ViewFinder.findChild(view, 2131363931);
                                    int missingFlag;
                                    try {
                                        int length = ((Object[]) null).length;
                                        missingFlag = fourthRowView != null ? 0 : 1;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (missingFlag != 0) {
                                        missingId = 2131363931;
                                        break missing;
                                    }
                                } else {
                                    thirdRow = app.IncludedLayoutBinding.bind(thirdRowView);
                                    fourthRowView = ViewFinder.findChild(view, 2131363931);
                                    if (fourthRowView == null) {
                                        missingId = 2131363931;
                                        break missing;
                                    }
                                }
                                app.IncludedLayoutBinding fourthRow = app.IncludedLayoutBinding.bind(fourthRowView);
                                FieldView fourthField = (FieldView) ViewFinder.findChild(view, 2131363932);
                                if (fourthField != null) {
                                    // Reads branchToggle again, last written at the second-row
                                    // step, so its parity follows that earlier update while the
                                    // write overwrites the branchSeed set at the third row.
                                    int fieldStep = branchToggle + 3;
                                    branchSeed = fieldStep % 128;
                                    FieldView fifthField;
                                    if (fieldStep % 2 == 0) {
                                        fifthField = (FieldView) ViewFinder.findChild(view, 2131363933);
                                        try {
                                            ((FieldListBinding) null).baseHashCode();
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (fifthField == null) {
                                            missingId = 2131363933;
                                            break missing;
                                        }
                                    } else {
                                        fifthField = (FieldView) ViewFinder.findChild(view, 2131363933);
                                        if (fifthField == null) {
                                            missingId = 2131363933;
                                            break missing;
                                        }
                                    }
                                    View fifthRowView = ViewFinder.findChild(view, 2131363942);
                                    // From here on each absent child gets its id assigned in the
                                    // matching else below before control leaves the block.
                                    if ((fifthRowView != null ? 1 : 0) != 0) {
                                        app.IncludedLayoutBinding fifthRow = app.IncludedLayoutBinding.bind(fifthRowView);
                                        View sixthRowView = ViewFinder.findChild(view, 2131363943);
                                        if (sixthRowView != null) {
                                            int sixthStep = branchSeed + 85;
                                            branchToggle = sixthStep % 128;
                                            int sixthParity = sixthStep % 2;
                                            app.IncludedLayoutBinding sixthRow = app.IncludedLayoutBinding.bind(sixthRowView);
                                            View seventhRowView = ViewFinder.findChild(view, 2131363944);
                                            // zero holds 0, so the conditional is 1 exactly when
                                            // the seventh row exists.
                                            if ((seventhRowView != null ? 1 : zero) != 0) {
                                                app.IncludedLayoutBinding seventhRow = app.IncludedLayoutBinding.bind(seventhRowView);
                                                ActionButton secondButton = (ActionButton) ViewFinder.findChild(view,
                                                        2131363945);
                                                if ((secondButton != null ? 56 : 36) == 56) {
                                                    // Set before the lookup because a null eighth row
                                                    // has no else of its own; it falls out of the nested
                                                    // blocks and is reported with this id.
                                                    missingId = 2131363946;
                                                    View eighthRowView = ViewFinder.findChild(view, 2131363946);
                                                    if (eighthRowView != null) {
                                                        app.IncludedLayoutBinding eighthRow = app.IncludedLayoutBinding.bind(eighthRowView);
                                                        // The cast of view to FieldListLayout happens only
                                                        // here, once all fifteen children are known to
                                                        // exist.
                                                        FieldListBinding binding = new FieldListBinding(
                                                                (FieldListLayout) view, firstField, secondField,
                                                                firstRow, firstButton, secondRow, thirdField,
                                                                thirdRow, fourthRow, fourthField, fifthField,
                                                                fifthRow, sixthRow, seventhRow, secondButton,
                                                                eighthRow);
                                                        int finalStep = branchSeed + 67;
                                                        branchToggle = finalStep % 128;
                                                        // The test is true for even finalStep, which returns
                                                        // the finished binding directly.
                                                        if ((finalStep % 2 != 0 ? 79 : 91) != 79) {
                                                            return binding;
                                                        }
                                                        try {
                                                            int length = ((Object[]) null).length;
                                                            return binding;
                                                        } catch (Throwable e) {
                                                            throw e;
                                                        }
                                                    }
                                                } else {
                                                    missingId = 2131363945;
                                                }
                                            } else {
                                                missingId = 2131363944;
                                            }
                                        } else {
                                            missingId = 2131363943;
                                        }
                                    } else {
                                        missingId = 2131363942;
                                    }
                                } else {
                                    missingId = 2131363932;
                                }
                            } else {
                                missingId = 2131363930;
                            }
                        } else {
                            missingId = 2131363929;
                        }
                    } else {
                        missingId = 2131363927;
                    }
                } else {
                    missingId = 2131363926;
                }
            } else {
                missingId = 2131363925;
            }
        }
        // Resources.getResourceName turns the id into its package:type/entry name, which is
        // appended to the decoded prefix; an id unknown to the resources makes this call throw
        // Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        // The count given to decode is computed at run time from a ViewConfiguration value, and
        // the decoded text is interned before concatenation.
        throw new NullPointerException(decode(new char[]{},
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern().concat(resourceName));
    }

    // Decodes an obfuscated string: XOR of each char with the 4-char header and the position times the key
    private static String decode(char[] encoded, int count) {
        String result;
        // All loop state lives in static fields of XorCipherState, so the lock must be held for
        // the whole loop, and any other user of those fields has to take the same lock.
        synchronized (XorCipherState.lock) {
            char[] chars = XorCipherState.prepare(cipherKey, encoded, count);
            // The first four chars returned by prepare act as the header and are left unchanged;
            // prepare must return at least four chars or the String constructor below throws.
            XorCipherState.index = 4;
            while (XorCipherState.index < chars.length) {
                // offset is the position within the decoded text: at index 4 it is 0, so only
                // chars[0] is mixed in; at index 5 it is 1, mixing in chars[1] and the low 16 bits
                // of cipherKey.
                XorCipherState.offset = XorCipherState.index - 4;
                chars[XorCipherState.index] = (char) (int) (chars[XorCipherState.index]
                        ^ chars[XorCipherState.index % 4] ^ XorCipherState.offset * cipherKey);
                XorCipherState.index++;
            }
            // The header is dropped, so the result is four chars shorter than the prepared array.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    /**
     * Returns Object's hashCode for this instance through super, bypassing any hashCode override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
