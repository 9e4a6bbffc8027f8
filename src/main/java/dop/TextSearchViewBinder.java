/*
 * Turns an inflated layout into one object of typed child references. bind looks up 26 children by
 * id in a fixed order, casts the root view to RootLayout and hands everything to the private
 * constructor; the instance's fields never change afterwards. When a lookup comes back null, bind
 * turns the id it tried last into its resource name and throws. The message starts with text that
 * decodeString rebuilds from a byte array, the static table and keyOffset. flowState,
 * flowStateNext and the decoder's index and length are all static, so every bind call in the
 * process reads and writes the same values.
 */
package dop;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holds typed references to the children of one RootLayout, found by id. A successful bind
 * guarantees that every public field is non-null.
 */
public final class TextSearchViewBinder implements androidx.viewbinding.ViewBinding {
    // Counters that drive the opaque branch checks in bind().
    private static int flowState;
    /**
     * flowStateNext starts at 1 and flowState at 0. Because both are static, each call to bind
     * continues from whatever values the previous call left, whether that call succeeded or not.
     */
    private static int flowStateNext = 1;
    /**
     * decodeString indexes this table with each input element shifted by its start offset, so
     * every shifted element must fall within the table's 18 entries or the array access throws.
     */
    private static char[] table = {'O', 'k', 'u', 'p', 'i', '"', 't', 'g', 's', 'w', 'f', 'x', 'y', 'v', 'j', 'K', 'F',
            '<'};
    /**
     * Subtracted from each character after it is read from the table; no code in this class
     * changes it.
     */
    private static int keyOffset = 2;
    /**
     * Chooses the byte-array branch of decodeString. Nothing in this class reassigns it, so the
     * char and int arrays are never read by the one call in bind.
     */
    private static boolean useBytes = true;
    /**
     * Consulted only when useBytes is false; true then picks the char array and false the int
     * array.
     */
    private static boolean useChars = true;

    /**
     * Same object as rootLayout; both come from the view passed to bind.
     */
    private final RootLayout rootView;
    /**
     * Each public field holds the child found under the id of the same name (toolbarBackground
     * under toolbar_background, and so on), set once by the constructor.
     */
    public final LabelView schemaSelection;
    public final LabelView targetSelection;
    public final LabelView targetView;
    public final RootLayout rootLayout;
    public final LabelView targetTextContainer;
    public final LabelView targetTextSearchableSelection;
    public final LabelView textView5;
    /**
     * Typed as plain View because bind applies no cast to this lookup, so any kind of view at this
     * id satisfies it. The same holds for textViewCountOfMatchesResult, footerDivider and
     * bottomSpacer.
     */
    public final View textView7;
    public final View textViewCountOfMatchesResult;
    public final LabelView toolbar;
    public final LabelView toolbarSelect;
    public final LabelView toolbarSelectionBackground;
    public final LabelView toolbarTextSearchableMatchResult;
    public final LabelView toolbarBackground;
    public final LabelView toolbarAdd;
    public final LabelView toolbarClose;
    public final LabelView toolbarSearchableBackground;
    /**
     * The only child typed as ChildView; every other child that bind casts is a LabelView.
     */
    public final ChildView toolbarSearchableCloseButton;
    public final LabelView toolbarSearchableDown;
    public final LabelView toolbarSearchableUp;
    public final LabelView toolbarView;
    public final LabelView toolbarViewInsertBottom;
    public final LabelView footerStart;
    public final LabelView footerEnd;
    public final View footerDivider;
    public final LabelView footerLabel;
    public final View bottomSpacer;

    /**
     * Private, so instances come only from bind, which passes every argument non-null after
     * checking it.
     */
    private TextSearchViewBinder(RootLayout root, LabelView schemaSelection, LabelView targetSelection, LabelView targetView,
            RootLayout rootLayout, LabelView targetTextContainer, LabelView targetTextSearchableSelection,
            LabelView textView5, View textView7, View textViewCountOfMatchesResult, LabelView toolbar,
            LabelView toolbarSelect, LabelView toolbarSelectionBackground,
            LabelView toolbarTextSearchableMatchResult, LabelView toolbarBackground, LabelView toolbarAdd,
            LabelView toolbarClose, LabelView toolbarSearchableBackground, ChildView toolbarSearchableCloseButton,
            LabelView toolbarSearchableDown, LabelView toolbarSearchableUp, LabelView toolbarView,
            LabelView toolbarViewInsertBottom, LabelView footerStart, LabelView footerEnd, View footerDivider,
            LabelView footerLabel, View bottomSpacer) {
        // The constructor stores its arguments as given and checks none of them, so the non-null
        // promise rests entirely on bind.
        this.rootView = root;
        this.schemaSelection = schemaSelection;
        this.targetSelection = targetSelection;
        this.targetView = targetView;
        this.rootLayout = rootLayout;
        this.targetTextContainer = targetTextContainer;
        this.targetTextSearchableSelection = targetTextSearchableSelection;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textViewCountOfMatchesResult = textViewCountOfMatchesResult;
        this.toolbar = toolbar;
        this.toolbarSelect = toolbarSelect;
        this.toolbarSelectionBackground = toolbarSelectionBackground;
        this.toolbarTextSearchableMatchResult = toolbarTextSearchableMatchResult;
        this.toolbarBackground = toolbarBackground;
        this.toolbarAdd = toolbarAdd;
        this.toolbarClose = toolbarClose;
        this.toolbarSearchableBackground = toolbarSearchableBackground;
        this.toolbarSearchableCloseButton = toolbarSearchableCloseButton;
        this.toolbarSearchableDown = toolbarSearchableDown;
        this.toolbarSearchableUp = toolbarSearchableUp;
        this.toolbarView = toolbarView;
        this.toolbarViewInsertBottom = toolbarViewInsertBottom;
        this.footerStart = footerStart;
        this.footerEnd = footerEnd;
        this.footerDivider = footerDivider;
        this.footerLabel = footerLabel;
        this.bottomSpacer = bottomSpacer;
    }

    /**
     * Looks up each required child by id in a fixed order and stops at the first one that is
     * absent. A missing child gives a NullPointerException whose message ends with that id's
     * resource name. A child of the wrong type gives a ClassCastException from its cast.
     */
    public static TextSearchViewBinder bind(View view) {
        // i always holds the id of the most recent lookup. It must be set before each lookup so
        // the error path names the view that was actually missing.
        int i = R.id.schemaSelection;
        // Casting a null result succeeds, so a missing child shows up only in the null check
        // below. A non-null child of an unrelated class throws ClassCastException right here.
        LabelView schemaSelection = (LabelView) ViewFinder.findChildViewById(view, i);
        // Both break missing and a failed nested null check land after this block. Every path
        // where all lookups succeed returns at the constructor call, so reaching the code after
        // the block means some lookup returned null.
        missing:
        {
            // Each lookup sits inside the previous one's null check, so later lookups never run
            // once a child is missing, and the 26 ids are always tried in this order.
            if (schemaSelection != null) {
                i = R.id.targetSelection;
                // Every lookup is passed the root view, not the child just found, so each id is
                // searched from the same starting view.
                LabelView targetSelection = (LabelView) ViewFinder.findChildViewById(view, i);
                if (targetSelection != null) {
                    // The modulo keeps the counters within 0..127; for example, 100 + 83 = 183
                    // becomes 55.
                    flowStateNext = (flowState + 83) % 128;
                    i = R.id.targetView;
                    LabelView targetView = (LabelView) ViewFinder.findChildViewById(view, i);
                    if (targetView != null) {
                        // The root cast happens only after the first three lookups succeed, so a
                        // view that is not a RootLayout but lacks one of those children fails with
                        // a NullPointerException instead of a ClassCastException.
                        RootLayout rootLayout = (RootLayout) view;
                        i = R.id.targetTextContainer;
                        LabelView targetTextContainer = (LabelView) ViewFinder.findChildViewById(view, i);
                        if (targetTextContainer != null) {
                            i = R.id.targetTextSearchableSelection;
                            LabelView targetTextSearchableSelection = (LabelView) ViewFinder.findChildViewById(view, i);
                            if (targetTextSearchableSelection != null) {
                                i = R.id.textView5;
                                LabelView textView5 = (LabelView) ViewFinder.findChildViewById(view, i);
                                if (textView5 != null) {
                                    i = R.id.textView7;
                                    View textView7 = ViewFinder.findChildViewById(view, i);
                                    if (textView7 != null) {
                                        // Like the other writes to flowStateNext before the
                                        // toolbarSelectionBackground lookup, this one is computed
                                        // from flowState, which bind has not changed yet. Each
                                        // such write therefore replaces the last one instead of
                                        // building on it.
                                        flowStateNext = (flowState + 51) % 128;
                                        i = R.id.textView_countOfMatchesResult;
                                        View textViewCountOfMatchesResult = ViewFinder.findChildViewById(view, i);
                                        if (textViewCountOfMatchesResult != null) {
                                            int branch = flowState + 29;
                                            flowStateNext = branch % 128;
                                            i = R.id.toolbar;
                                            // The toolbar lookup runs before the checks that
                                            // follow it, so i already holds the toolbar id if the
                                            // result turns out to be null.
                                            LabelView toolbar = (LabelView) ViewFinder.findChildViewById(view, i);
                                            if (branch % 2 == 0) {
                                                ((TextSearchViewBinder) null).superHashCode();
                                            }
                                            // These three checks exit with break instead of
                                            // nesting, but the effect is the same as the other
                                            // null checks: control goes to the error path with i
                                            // still set to this id.
                                            if (toolbar == null) {
                                                break missing;
                                            }
                                            i = R.id.toolbarSelect;
                                            LabelView toolbarSelect = (LabelView) ViewFinder.findChildViewById(view, i);
                                            if (toolbarSelect != null) {
                                                // This is the last write to flowStateNext in bind.
                                                // Starting from flowState 0, it leaves flowStateNext
                                                // at 125 for the rest of the call.
                                                flowStateNext = (flowState + 125) % 128;
                                                i = R.id.toolbarSelectionBackground;
                                                LabelView toolbarSelectionBackground = (LabelView) ViewFinder.findChildViewById(view, i);
                                                if (toolbarSelectionBackground != null) {
                                                    i = R.id.toolbarTextSearchableMatchResult;
                                                    LabelView toolbarTextSearchableMatchResult = (LabelView) ViewFinder.findChildViewById(view, i);
                                                    if (toolbarTextSearchableMatchResult != null) {
                                                        branch = flowStateNext + 35;
                                                        // From here on, bind rebuilds flowState from
                                                        // flowStateNext. Continuing the trace, 125 + 35 =
                                                        // 160, which reduces to flowState 32.
                                                        flowState = branch % 128;
                                                        i = R.id.toolbar_background;
                                                        // As with toolbar, the lookup runs before its null
                                                        // check, so i names toolbar_background if that child
                                                        // is missing.
                                                        LabelView toolbarBackground = (LabelView) ViewFinder.findChildViewById(view, i);
                                                        if (branch % 2 != 0) {
                                                            int length = ((Object[]) null).length;
                                                        }
                                                        if (toolbarBackground == null) {
                                                            break missing;
                                                        }
                                                        i = R.id.toolbar_add;
                                                        LabelView toolbarAdd = (LabelView) ViewFinder.findChildViewById(view, i);
                                                        if (toolbarAdd != null) {
                                                            i = R.id.toolbar_close;
                                                            LabelView toolbarClose = (LabelView) ViewFinder.findChildViewById(view, i);
                                                            if (toolbarClose != null) {
                                                                branch = flowStateNext + 79;
                                                                // flowStateNext is still 125 here, so 125 + 79 =
                                                                // 204, which reduces to flowState 76 and overwrites
                                                                // the previous value instead of adding to it.
                                                                flowState = branch % 128;
                                                                i = R.id.toolbarSearchableBackground;
                                                                // The same order as for toolbar_background applies:
                                                                // the lookup comes first, then the checks, with i
                                                                // already set to this id.
                                                                LabelView toolbarSearchableBackground = (LabelView) ViewFinder.findChildViewById(view, i);
                                                                if (branch % 2 != 0) {
                                                                    int length = ((Object[]) null).length;
                                                                }
                                                                if (toolbarSearchableBackground == null) {
                                                                    break missing;
                                                                }
                                                                i = R.id.toolbarSearchableCloseButton;
                                                                // If the view at this id is not a ChildView, the
                                                                // cast throws ClassCastException even though every
                                                                // earlier lookup succeeded, and the counters keep
                                                                // the values this call already wrote.
                                                                ChildView toolbarSearchableCloseButton = (ChildView) ViewFinder.findChildViewById(view, i);
                                                                if (toolbarSearchableCloseButton != null) {
                                                                    i = R.id.toolbarSearchableDown;
                                                                    LabelView toolbarSearchableDown = (LabelView) ViewFinder.findChildViewById(view, i);
                                                                    if (toolbarSearchableDown != null) {
                                                                        i = R.id.toolbarSearchableUp;
                                                                        LabelView toolbarSearchableUp = (LabelView) ViewFinder.findChildViewById(view, i);
                                                                        if (toolbarSearchableUp != null) {
                                                                            i = R.id.toolbarView;
                                                                            LabelView toolbarView = (LabelView) ViewFinder.findChildViewById(view, i);
                                                                            if (toolbarView != null) {
                                                                                i = R.id.toolbarViewInsertBottom;
                                                                                LabelView toolbarViewInsertBottom = (LabelView) ViewFinder.findChildViewById(view, i);
                                                                                if (toolbarViewInsertBottom != null) {
                                                                                    i = R.id.footerStart;
                                                                                    LabelView footerStart = (LabelView) ViewFinder.findChildViewById(view, i);
                                                                                    if (footerStart != null) {
                                                                                        i = R.id.footerEnd;
                                                                                        LabelView footerEnd = (LabelView) ViewFinder.findChildViewById(view, i);
                                                                                        if (footerEnd != null) {
                                                                                            i = R.id.footerDivider;
                                                                                            View footerDivider = ViewFinder.findChildViewById(view, i);
                                                                                            if (footerDivider != null) {
                                                                                                i = R.id.footerLabel;
                                                                                                LabelView footerLabel = (LabelView) ViewFinder.findChildViewById(view, i);
                                                                                                if (footerLabel != null) {
                                                                                                    // 125 + 91 = 216, which reduces to 88. A fully
                                                                                                    // successful bind that starts from flowState 0
                                                                                                    // therefore ends with flowState 88 and flowStateNext
                                                                                                    // 125.
                                                                                                    flowState = (flowStateNext + 91) % 128;
                                                                                                    i = R.id.bottomSpacer;
                                                                                                    // bottomSpacer is the final lookup. If it is
                                                                                                    // missing, the counters have already reached this
                                                                                                    // call's final values even though no binder is
                                                                                                    // returned.
                                                                                                    View bottomSpacer = ViewFinder.findChildViewById(view, i);
                                                                                                    if (bottomSpacer != null) {
                                                                                                        // rootLayout is passed twice, so rootView and
                                                                                                        // rootLayout always refer to the same object, the
                                                                                                        // view given to bind.
                                                                                                        return new TextSearchViewBinder(rootLayout, schemaSelection, targetSelection, targetView, rootLayout, targetTextContainer, targetTextSearchableSelection, textView5, textView7, textViewCountOfMatchesResult, toolbar, toolbarSelect, toolbarSelectionBackground, toolbarTextSearchableMatchResult, toolbarBackground, toolbarAdd, toolbarClose, toolbarSearchableBackground, toolbarSearchableCloseButton, toolbarSearchableDown, toolbarSearchableUp, toolbarView, toolbarViewInsertBottom, footerStart, footerEnd, footerDivider, footerLabel, bottomSpacer);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed, so i is that view's id.
        // getResources().getResourceName throws Resources.NotFoundException if the id is not a
        // known resource.
        String resourceName = view.getResources().getResourceName(i);
        // The message is a fixed prefix from decodeString followed by the resource name of the id
        // that failed. Only the bytes array is passed, so this call depends on useBytes staying
        // true.
        throw new NullPointerException(decodeString(null, null, 126 - MotionEvent.axisFromString(""),
                new byte[]{-122, -110, -111, -112, -122, -113, -114, -126, -115, -122, -115, -120, -126, -116, -122,
                -117, -120, -121, -126, -118, -119, -120, -121, -122, -123, -124, -126, -125, -125, -126, -127})
                .intern().concat(resourceName));
    }

    // Rebuilds an obfuscated string by reading the input backwards through the lookup table.
    private static String decodeString(int[] ints, char[] chars, int startIndex, byte[] bytes) {
        // The loop counter and bound live in shared static fields, so without this lock two
        // concurrent calls would overwrite each other's index and length.
        synchronized (StringDecoderState.lock) {
            // The table reference and key offset are read once, inside the lock, so one call uses
            // a single pair of values throughout its loop.
            char[] legacyCaptionsTable = table;
            int i = keyOffset;
            // The three branches differ only in which array they read and in whether startIndex is
            // added to each element (bytes) or subtracted from it (chars and ints).
            if (useBytes) {
                // The array length is stored in the shared state and used as the loop bound; an
                // empty input yields an empty string.
                char[] result = new char[StringDecoderState.length = bytes.length];
                // The index and length live in StringDecoderState rather than in locals, so they
                // are valid only while the lock is held.
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    // Output position k reads input position length - 1 - k, so the result comes
                    // out reversed: for a three-element input, result[0] comes from the last
                    // element and result[2] from the first. keyOffset is then subtracted from the
                    // table character.
                    result[StringDecoderState.index] = (char) (legacyCaptionsTable[bytes[StringDecoderState.length - 1 - StringDecoderState.index] + startIndex] - i);
                    StringDecoderState.index++;
                }
                return new String(result);
            } else if (useChars) {
                // Reached only when useBytes is false; chars must then be non-null, since its
                // length is read at once.
                char[] result = new char[StringDecoderState.length = chars.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    // Same reversal as the byte branch, but here each element minus startIndex
                    // selects the table entry.
                    result[StringDecoderState.index] = (char) (legacyCaptionsTable[chars[StringDecoderState.length - 1 - StringDecoderState.index] - startIndex] - i);
                    StringDecoderState.index++;
                }
                return new String(result);
            } else {
                // The final fallback, taken when both flags are false; ints must then be non-null.
                char[] result = new char[StringDecoderState.length = ints.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    result[StringDecoderState.index] = (char) (legacyCaptionsTable[ints[StringDecoderState.length - 1 - StringDecoderState.index] - startIndex] - i);
                    StringDecoderState.index++;
                }
                // The (char[]) cast changes nothing, since result already has that type.
                return (new String((char[]) result));
            }
        }
    }

    /**
     * The class extends Object directly, so this is Object's identity hash, not any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        // The return type narrows ViewBinding's View to RootLayout, so callers get the typed root
        // without a cast.
        return rootView;
    }
}
