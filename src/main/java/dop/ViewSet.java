/*
 * Binds a layout's child views to a holder object with one final field per child, looked up by
 * resource id. The static factory `of` searches the given view for each id in a fixed order, stops
 * at the first id that finds nothing, and otherwise builds the holder from the results. On failure
 * it throws an exception whose message joins a string built by `decode` with the resource name of
 * the id that failed. The static counters `seed` and `step` are read and rewritten on every lookup
 * and carry over between calls.
 */
package dop;

import android.view.View;

public final class ViewSet implements Binding {
    /**
     * Counter shared by every call to `of`; each call reads it and later overwrites it, so its
     * value depends on how many lookups have run.
     */
    private static int seed = 1;
    /**
     * Second shared counter, updated alongside `seed` during a lookup; `seed` is partly derived
     * from it.
     */
    private static int step;
    /**
     * Source characters for `decode`; each call copies a slice of it chosen by the offset and
     * length it is given.
     */
    private static char[] table = {};

    /**
     * The view passed to `of`, kept private and returned by `getRoot`.
     */
    private final AnchorView anchor;
    public final PanelView first;
    public final PanelView second;
    public final LabelView titleLabel;
    public final LabelView subtitleLabel;
    public final LabelView iconLabel;
    public final LabelView actionLabel;
    public final LabelView detailLabel;
    public final LabelView hintLabel;
    public final LabelView errorLabel;
    public final LabelView captionLabel;
    public final LabelView footerLabel;
    public final LabelView badgeLabel;
    public final View container;
    public final View root;

    /**
     * Only `of` calls this, after every lookup has returned a non-null view, so no field is ever
     * null.
     */
    private ViewSet(AnchorView anchor, PanelView first, PanelView second, LabelView titleLabel, LabelView subtitleLabel, LabelView iconLabel, LabelView actionLabel, LabelView detailLabel, LabelView hintLabel, LabelView errorLabel, LabelView captionLabel, LabelView footerLabel, LabelView badgeLabel, View container, View root) {
        this.anchor = anchor;
        this.first = first;
        this.second = second;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.iconLabel = iconLabel;
        this.actionLabel = actionLabel;
        this.detailLabel = detailLabel;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.captionLabel = captionLabel;
        this.footerLabel = footerLabel;
        this.badgeLabel = badgeLabel;
        this.container = container;
        this.root = root;
    }

    // Looks up every child view of the given layout; throws naming the first id that is missing.
    public static ViewSet of(View view) {
        // Starting from the initial seed of 1, this gives 112, so `step` becomes 112 and `parity`
        // is 0.
        int counter = seed + 111;
        step = counter % 128;
        int parity = counter % 2;
        int none = 0;
        // Set just before each lookup, so when a lookup fails it still holds the id that found
        // nothing and the error message can name it.
        int id;
        // Any `break lookup` skips the successful return and falls through to the exception at the
        // end.
        lookup: {
            PanelView firstPanel;
            if (parity != 0) {
                id = R.id.first;
                firstPanel = (PanelView) ViewFinder.find(view, id);
                try {
                    int trap = 91 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (firstPanel == null) {
                    break lookup;
                }
            } else {
                id = R.id.first;
                firstPanel = (PanelView) ViewFinder.find(view, id);
                if ((firstPanel != null ? 0 : 1) == 1) {
                    break lookup;
                }
            }
            id = R.id.second;
            PanelView secondPanel = (PanelView) ViewFinder.find(view, id);
            if (secondPanel != null) {
                id = R.id.titleLabel;
                LabelView title = (LabelView) ViewFinder.find(view, id);
                if (title != null) {
                    // On a first call, `seed` is still 1 here, so this is 56 and `step` becomes
                    // 56.
                    int counter2 = seed + 55;
                    step = counter2 % 128;
                    int parity2 = counter2 % 2;
                    id = R.id.subtitleLabel;
                    LabelView subtitle = (LabelView) ViewFinder.find(view, id);
                    if (subtitle != null) {
                        id = R.id.iconLabel;
                        LabelView icon = (LabelView) ViewFinder.find(view, id);
                        if (icon != null) {
                            // On a first call this is 32, an even number, so the second branch
                            // below is taken.
                            int counter3 = seed + 31;
                            step = counter3 % 128;
                            LabelView action;
                            if (counter3 % 2 != 0) {
                                id = R.id.actionLabel;
                                action = (LabelView) ViewFinder.find(view, id);
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (action == null) {
                                    break lookup;
                                }
                            } else {
                                id = R.id.actionLabel;
                                action = (LabelView) ViewFinder.find(view, id);
                                if (action == null) {
                                    break lookup;
                                }
                            }
                            id = R.id.detailLabel;
                            LabelView detail = (LabelView) ViewFinder.find(view, id);
                            if (detail != null) {
                                id = R.id.hintLabel;
                                LabelView hint = (LabelView) ViewFinder.find(view, id);
                                if (hint != null) {
                                    id = R.id.errorLabel;
                                    LabelView error = (LabelView) ViewFinder.find(view, id);
                                    if (error != null) {
                                        // On a first call `step` is 32 here, so this is 149 and
                                        // `seed` becomes 21.
                                        int counter4 = step + 117;
                                        seed = counter4 % 128;
                                        int parity4 = counter4 % 2;
                                        id = R.id.captionLabel;
                                        LabelView caption = (LabelView) ViewFinder.find(view, id);
                                        if (caption != null) {
                                            // This continues the same trace: `step` is still 32,
                                            // so this is 39 and `seed` becomes 39, the value the
                                            // next call to `of` starts from.
                                            int counter5 = step + 7;
                                            seed = counter5 % 128;
                                            int parity5 = counter5 % 2;
                                            id = R.id.footerLabel;
                                            LabelView footer = (LabelView) ViewFinder.find(view, id);
                                            if ((footer != null ? 1 : 0) == 1) {
                                                id = R.id.badgeLabel;
                                                LabelView badge = (LabelView) ViewFinder.find(view, id);
                                                if ((badge != null ? 1 : 0) != 0) {
                                                    // On a first call this is 39 + 75 = 114, so `step`
                                                    // becomes 114 and the second branch below is taken.
                                                    int counter6 = seed + 75;
                                                    step = counter6 % 128;
                                                    View containerView;
                                                    if (counter6 % 2 != 0) {
                                                        id = R.id.container;
                                                        containerView = ViewFinder.find(view, id);
                                                        try {
                                                            ((ViewSet) null).superHashCode();
                                                        } catch (Throwable e) {
                                                            throw e;
                                                        }
                                                        if (containerView == null) {
                                                            break lookup;
                                                        }
                                                    } else {
                                                        id = R.id.container;
                                                        containerView = ViewFinder.find(view, id);
                                                        if ((containerView != null ? 1 : none) != 1) {
                                                            break lookup;
                                                        }
                                                    }
                                                    id = R.id.root;
                                                    View rootView = ViewFinder.find(view, id);
                                                    if (rootView != null) {
                                                        // The cast requires the view passed to `of` to be an
                                                        // `AnchorView`; any other view type raises
                                                        // `ClassCastException` here, even though every child
                                                        // was found.
                                                        return new ViewSet((AnchorView) view, firstPanel, secondPanel, title, subtitle, icon, action, detail, hint, error, caption, footer, badge, containerView, rootView);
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
        // Android returns the name in "package:type/entry" form, which identifies the missing
        // child view.
        String resourceName = view.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the resource name, and it is thrown as a
        // `NullPointerException` to the caller of `of`.
        throw new NullPointerException(decode(null, true, new int[]{}).intern().concat(resourceName));
    }

    // Decodes a string from the character table: optional bit mask, rotation, reversal and shift.
    private static String decode(byte[] mask, boolean reverse, int[] params) {
        String str;
        // Each loop below counts with the shared `DecodeState.index` instead of a local variable,
        // so holding this lock stops two decodes from overwriting each other's counter.
        synchronized (DecodeState.lock) {
            // The params hold, in order: start offset into `table`, length, subtraction amount and
            // rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // With a mask, each output char is twice the input char, plus the mask bit, minus the
            // previous output char. For example, inputs {3, 4} with mask {1, 0} give 7 and then 8
            // - 7 = 1.
            if (mask != null) {
                char[] masked = new char[length];
                char previous = 0;
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    if (mask[DecodeState.index] == 1) {
                        masked[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                    } else {
                        masked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = masked[DecodeState.index];
                }
                chars = masked;
            }
            // This rotates the chars left by `rotation` places. For example, "abcde" rotated by 2
            // becomes "cdeab": the first two chars move to the end and the rest shift to the
            // front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal runs after the mask and the rotation, so the order of these steps changes
            // the result.
            if (reverse) {
                char[] reversed = new char[length];
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                }
                chars = reversed;
            }
            // This is applied last and subtracts the same amount from every char; a shift of 0 or
            // less leaves the chars unchanged.
            if (shift > 0) {
                for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                }
            }
            str = new String(chars);
        }
        return str;
    }

    /**
     * ViewSet does not override `hashCode`, so this returns the same identity-based value as
     * `Object.hashCode`.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * This returns the same view that was passed to `of`, typed as `AnchorView`.
     */
    @Override
    public AnchorView getRoot() {
        return anchor;
    }
}
