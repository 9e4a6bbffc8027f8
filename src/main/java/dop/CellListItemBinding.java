/*
 * Binds a list row laid out as a ListItemLayout that holds a header cell, a separator, twenty-two
 * numbered cells and two action buttons. bind looks up each child by a fixed id and builds the
 * binding only when all of them are found. On the first missing child it throws a
 * NullPointerException whose message ends with that view's resource name. The message's prefix
 * comes from decodeString, which rewrites characters while holding the CharDecodeLock monitor,
 * because its loop state lives in that object's static fields. getRoot and bind also advance two
 * static counters shared by every instance.
 */
package dop;

import android.os.Process;
import android.view.View;

public final class CellListItemBinding implements androidx.viewbinding.ViewBinding {
    public final CellView cell7;
    public final CellView cell8;
    /**
     * This is the view given to bind, cast to the layout type.
     */
    private final ListItemLayout rootView;
    public final CellView cell17;
    public final CellView cell9;
    public final CellView cell5;
    public final CellView cell3;
    public final CellView cell1;
    public final CellView cell12;
    public final CellView cell18;
    public final CellView cell15;
    public final CellView cell14;
    public final CellView cell13;
    public final View separatorView;
    public final CellView cell16;
    public final CellView cell21;
    public final CellView cell2;
    public final CellView headerCell;
    public final CellView cell4;
    public final CellView cell6;
    public final CellView cell10;
    public final CellView cell22;
    public final CellView cell19;
    public final CellView cell11;
    public final CellView cell20;
    public final ActionButton primaryButton;
    public final ActionButton secondaryButton;

    /**
     * These counters are static, so every binding and every call shares them. Each is reduced mod
     * 128 wherever it is set, which keeps both between 0 and 127; for example, getRoot with
     * lastCounter 0 sets counter to 3.
     */
    private static int counter = 1;
    private static int lastCounter;

    /**
     * Multiplied by each character's position past the four-character key and mixed into that
     * character's XOR in decodeString.
     */
    private static long KEY_SALT = -8776058779904822805L;

    /**
     * Only bind calls this private constructor, and only after every view has been found, so no
     * field of a binding is ever null.
     */
    private CellListItemBinding(ListItemLayout rootView, CellView headerCell, View separatorView, CellView cell1, CellView cell2, CellView cell3, CellView cell4, CellView cell5, CellView cell6, CellView cell7, CellView cell8, CellView cell9, CellView cell10, CellView cell11, CellView cell12, CellView cell13, CellView cell14, CellView cell15, CellView cell16, CellView cell17, CellView cell18, CellView cell19, CellView cell20, CellView cell21, CellView cell22, ActionButton primaryButton, ActionButton secondaryButton) {
        this.rootView = rootView;
        this.headerCell = headerCell;
        this.separatorView = separatorView;
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.cell3 = cell3;
        this.cell4 = cell4;
        this.cell5 = cell5;
        this.cell6 = cell6;
        this.cell7 = cell7;
        this.cell8 = cell8;
        this.cell9 = cell9;
        this.cell10 = cell10;
        this.cell11 = cell11;
        this.cell12 = cell12;
        this.cell13 = cell13;
        this.cell14 = cell14;
        this.cell15 = cell15;
        this.cell16 = cell16;
        this.cell17 = cell17;
        this.cell18 = cell18;
        this.cell19 = cell19;
        this.cell20 = cell20;
        this.cell21 = cell21;
        this.cell22 = cell22;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Narrows ViewBinding's View return type to ListItemLayout, so callers get the layout without
     * a cast.
     */
    public final ListItemLayout getRoot() {
        int i = lastCounter + 3;
        counter = i % 128;
        ListItemLayout root = this.rootView;
        if (i % 2 == 0) {
            // throws ArithmeticException on this path
            int trap = 38 / 0;
        }
        return root;
    }

    /**
     * Looks up the children in a fixed order (header, separator, cell1 to cell22, then the primary
     * and secondary buttons) and stops at the first one that is absent.
     */
    public static CellListItemBinding bind(View view) {
        // Resource id of the first child view that could not be found.
        int i;
        // Every null lookup leaves this block with i set to that view's id. The block returns a
        // binding only when every view is found, so falling out of it always means a missing view.
        missing: {
            CellView headerCell = (CellView) ViewFinder.findChildViewById(view, 2131362598);
            if (headerCell == null) {
                i = 2131362598;
                break missing;
            }
            View separatorView = ViewFinder.findChildViewById(view, 2131362608);
            if (separatorView == null) {
                i = 2131362608;
                break missing;
            }
            CellView cell1 = (CellView) ViewFinder.findChildViewById(view, 2131362614);
            if (cell1 == null) {
                i = 2131362614;
                break missing;
            }
            CellView cell2 = (CellView) ViewFinder.findChildViewById(view, 2131362615);
            if (cell2 == null) {
                i = 2131362615;
                break missing;
            }
            int i1 = lastCounter + 41;
            counter = i1 % 128;
            CellView cell3;
            if (i1 % 2 == 0) {
                cell3 = (CellView) ViewFinder.findChildViewById(view, 2131362616);
                // throws NullPointerException on this path
                ((CellListItemBinding) null).baseHashCode();
                if (cell3 == null) {
                    i = 2131362616;
                    break missing;
                }
            } else {
                cell3 = (CellView) ViewFinder.findChildViewById(view, 2131362616);
                if (cell3 == null) {
                    i = 2131362616;
                    break missing;
                }
            }
            CellView cell4 = (CellView) ViewFinder.findChildViewById(view, 2131362617);
            if (cell4 == null) {
                i = 2131362617;
                break missing;
            }
            CellView cell5 = (CellView) ViewFinder.findChildViewById(view, 2131362618);
            if (cell5 == null) {
                i = 2131362618;
                break missing;
            }
            CellView cell6 = (CellView) ViewFinder.findChildViewById(view, 2131362619);
            if (cell6 == null) {
                i = 2131362619;
                break missing;
            }
            CellView cell7 = (CellView) ViewFinder.findChildViewById(view, 2131362620);
            if (cell7 == null) {
                i = 2131362620;
                break missing;
            }
            lastCounter = (counter + 47) % 128;
            CellView cell8 = (CellView) ViewFinder.findChildViewById(view, 2131362621);
            if (cell8 == null) {
                i = 2131362621;
                break missing;
            }
            CellView cell9 = (CellView) ViewFinder.findChildViewById(view, 2131362622);
            if (cell9 == null) {
                i = 2131362622;
                break missing;
            }
            CellView cell10 = (CellView) ViewFinder.findChildViewById(view, 2131362623);
            if (cell10 == null) {
                i = 2131362623;
                break missing;
            }
            // From here on, the id is stored in i before the lookup rather than after it. The
            // outcome is the same, because i is read only when a lookup fails.
            i = 2131362624;
            CellView cell11 = (CellView) ViewFinder.findChildViewById(view, 2131362624);
            if (cell11 == null) {
                break missing;
            }
            int i4 = lastCounter + 27;
            counter = i4 % 128;
            CellView cell12;
            if (i4 % 2 == 0) {
                cell12 = (CellView) ViewFinder.findChildViewById(view, 2131362625);
                // throws NullPointerException on this path
                int length = ((Object[]) null).length;
                if (cell12 == null) {
                    i = 2131362625;
                    break missing;
                }
            } else {
                i = 2131362625;
                cell12 = (CellView) ViewFinder.findChildViewById(view, 2131362625);
                if (cell12 == null) {
                    break missing;
                }
            }
            i = 2131362626;
            CellView cell13 = (CellView) ViewFinder.findChildViewById(view, 2131362626);
            if (cell13 == null) {
                break missing;
            }
            i = 2131362627;
            CellView cell14 = (CellView) ViewFinder.findChildViewById(view, 2131362627);
            if (cell14 == null) {
                break missing;
            }
            i = 2131362628;
            CellView cell15 = (CellView) ViewFinder.findChildViewById(view, 2131362628);
            if (cell15 == null) {
                break missing;
            }
            int i5 = counter + 57;
            lastCounter = i5 % 128;
            CellView cell16;
            if (i5 % 2 != 0) {
                cell16 = (CellView) ViewFinder.findChildViewById(view, 2131362629);
                // throws ArithmeticException on this path
                int trap = 53 / 0;
                if (cell16 == null) {
                    i = 2131362629;
                    break missing;
                }
            } else {
                i = 2131362629;
                cell16 = (CellView) ViewFinder.findChildViewById(view, 2131362629);
                if (cell16 == null) {
                    break missing;
                }
            }
            i = 2131362630;
            CellView cell17 = (CellView) ViewFinder.findChildViewById(view, 2131362630);
            if (cell17 == null) {
                break missing;
            }
            i = 2131362631;
            CellView cell18 = (CellView) ViewFinder.findChildViewById(view, 2131362631);
            if (cell18 == null) {
                break missing;
            }
            lastCounter = (counter + 111) % 128;
            i = 2131362632;
            CellView cell19 = (CellView) ViewFinder.findChildViewById(view, 2131362632);
            if (cell19 == null) {
                break missing;
            }
            i = 2131362633;
            CellView cell20 = (CellView) ViewFinder.findChildViewById(view, 2131362633);
            if (cell20 == null) {
                break missing;
            }
            i = 2131362634;
            CellView cell21 = (CellView) ViewFinder.findChildViewById(view, 2131362634);
            if (cell21 == null) {
                break missing;
            }
            i = 2131362635;
            CellView cell22 = (CellView) ViewFinder.findChildViewById(view, 2131362635);
            if (cell22 == null) {
                break missing;
            }
            i = 2131363433;
            ActionButton primaryButton = (ActionButton) ViewFinder.findChildViewById(view, 2131363433);
            if (primaryButton == null) {
                break missing;
            }
            i = 2131365923;
            ActionButton secondaryButton = (ActionButton) ViewFinder.findChildViewById(view, 2131365923);
            if (secondaryButton != null) {
                // The root is cast to ListItemLayout, so bind must be given the row's root view.
                // Any other view type throws ClassCastException here.
                return new CellListItemBinding((ListItemLayout) view, headerCell, separatorView, cell1, cell2, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10, cell11, cell12, cell13, cell14, cell15, cell16, cell17, cell18, cell19, cell20, cell21, cell22, primaryButton, secondaryButton);
            }
        }
        // Turns the missing id into its package:type/entry resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = view.getResources().getResourceName(i);
        // getThreadPriority(0) reads the calling thread's nice value, which runs from -20 to 19.
        // Adding 20 gives 0 to 39, and shifting right by 6 gives 0, so the second argument is
        // always 1; for example, priority 10 gives 30 >> 6 = 0, then 1.
        throw new NullPointerException(decodeString(new char[0], (Process.getThreadPriority(0) + 20 >> 6) + 1).intern().concat(resourceName));
    }

    /**
     * Returns Object's identity-based hashCode, since this class overrides none.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    private static String decodeString(char[] cArr, int i) {
        String str;
        // The loop's index and offset are static fields of CharDecodeLock, so two threads decoding
        // at once would overwrite each other's position without this monitor.
        synchronized (CharDecodeLock.lock) {
            // CharDecodeLock.unpack returns the array it is given, so the loop below rewrites the
            // caller's array in place.
            char[] chars = CharDecodeLock.unpack(KEY_SALT, cArr, i);
            // Positions 0 to 3 are a key, and the loop only writes from 4 on. Because index % 4
            // always points into those four untouched positions, each key character is read
            // unchanged.
            CharDecodeLock.index = 4;
            while (CharDecodeLock.index < chars.length) {
                CharDecodeLock.offset = CharDecodeLock.index - 4;
                // Example: at index 6, offset is 2, so chars[6] is XORed with chars[2] and with 2
                // × KEY_SALT. The cast to char then keeps only the low 16 bits.
                chars[CharDecodeLock.index] = (char) ((int) ((((long) chars[CharDecodeLock.index]) ^ chars[CharDecodeLock.index % 4]) ^ (((long) CharDecodeLock.offset) * KEY_SALT)));
                CharDecodeLock.index++;
            }
            // The result drops the four key characters and keeps everything after them.
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }
}
