/*
 * Binds a scrollable content layout whose root is a FrameLayout. The public
 * inflate(LayoutInflater) inflates a layout resource detached from any parent, and bind resolves
 * thirteen child views by id in a fixed order, returning a holder only when every one is present.
 * The first null lookup ends the chain, and bind throws a NullPointerException with that view's
 * resource name appended. decode copies a slice of a shared static table under
 * ShiftCipherState.lock, then applies up to four steps in order: flag-driven doubling, left
 * rotation, optional reversal and subtraction.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * The constructor is private, so instances come only from bind, and every view field of a
 * constructed binding is non-null.
 */
public final class ScrollableContentBinding implements onLayout {
    // Counters feeding the inserted parity checks; the throwing branches are never taken
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * Source chars for decode. decode copies the requested slice and never writes to this table.
     */
    private static char[] cipherTable = {};

    private final FrameLayout rootView;

    /**
     * container and holder share the ActionHolder type but are looked up under different ids.
     */
    public final ActionHolder container;

    public final LabelView label;

    public final ActionHolder holder;

    public final ContentView contentView;

    public final LabelView title;

    public final LabelView subtitle;

    public final LabelView icon;

    public final LabelView footer;

    public final FieldView hint;

    /**
     * Kept as a plain View; bind does no cast, so a view of any type at this id is accepted.
     */
    public final View divider;

    public final IconView loadingIcon;

    public final FieldView extra;

    /**
     * Its id comes from a different R class than the one used for loadingIcon.
     */
    public final ScrollView scrollView;

    /**
     * Stores the fourteen references unchecked; bind passes only non-null values.
     */
    private ScrollableContentBinding(FrameLayout rootView, ActionHolder container,
                                 LabelView label, ActionHolder holder,
                                 ContentView contentView, LabelView title,
                                 LabelView subtitle, LabelView icon,
                                 LabelView footer, FieldView hint,
                                 View divider, IconView loadingIcon,
                                 FieldView extra, ScrollView scrollView) {
        this.rootView = rootView;
        this.container = container;
        this.label = label;
        this.holder = holder;
        this.contentView = contentView;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.footer = footer;
        this.hint = hint;
        this.divider = divider;
        this.loadingIcon = loadingIcon;
        this.extra = extra;
        this.scrollView = scrollView;
    }

    /**
     * Worked trace from the initial counters: branchState 1 gives next 122, so branchCounter
     * becomes 122; step is 137, so branchState becomes 9.
     */
    public final FrameLayout getRoot() {
        int next = branchState + 121;
        branchCounter = next % 128;
        FrameLayout root = rootView;
        int step = branchCounter + 15;
        branchState = step % 128;
        if (step % 2 == 0) {
            int crash = 56 / 0;
        }
        return root;
    }

    /**
     * A null parent leaves the root without container-generated layout params; the caller attaches
     * it.
     */
    public static ScrollableContentBinding inflate(LayoutInflater inflater) {
        int next = branchState + 73;
        branchCounter = next % 128;
        ScrollableContentBinding binding = inflate(inflater, null);
        if (next % 2 != 0) {
            int crash = 19 / 0;
        }
        return binding;
    }

    private static ScrollableContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int next = branchState + 1;
        branchCounter = next % 128;
        // attachToRoot false makes inflate return the layout's own root, which bind later casts to
        // FrameLayout.
        View root = inflater.inflate(2131558453, parent, false);
        // A NullPointerException from a missing view propagates out of both inflate methods.
        ScrollableContentBinding binding = bind(root);
        int step = branchCounter + 67;
        branchState = step % 128;
        return binding;
    }

    private static ScrollableContentBinding bind(View rootView) {
        // Each view is looked up in turn; the id of the first missing one is reported
        int next = branchState + 85;
        branchCounter = next % 128;
        // Always holds the id of the lookup in progress, so the code after the block can name the
        // view that was missing.
        int id;
        missingId: {
            id = 2131362101;
            // findChildViewById returns null when no descendant has the id. A view of the wrong
            // type makes the cast throw ClassCastException instead.
            ActionHolder container = (ActionHolder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362101);
            if (container != null) {
                int step = branchCounter + 41;
                branchState = step % 128;
                id = 2131362102;
                LabelView label = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362102);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (label != null) {
                    id = 2131362552;
                    ActionHolder holder = (ActionHolder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362552);
                    if (holder != null) {
                        id = 2131362644;
                        ContentView contentView = (ContentView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362644);
                        if (contentView != null) {
                            id = 2131363814;
                            LabelView title = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363814);
                            if (title != null) {
                                int titleStep = branchState + 43;
                                branchCounter = titleStep % 128;
                                id = 2131363980;
                                LabelView subtitle = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363980);
                                if (subtitle != null) {
                                    id = 2131363981;
                                    LabelView icon = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363981);
                                    if (icon != null) {
                                        id = 2131363982;
                                        LabelView footer = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363982);
                                        if (footer != null) {
                                            int footerStep = branchCounter + 15;
                                            branchState = footerStep % 128;
                                            id = 2131364259;
                                            FieldView hint = (FieldView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364259);
                                            if (footerStep % 2 == 0) {
                                                int crash = 75 / 0;
                                            }
                                            if (hint != null) {
                                                id = 2131364497;
                                                // Only a presence check is needed here because the
                                                // field's type is View.
                                                View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364497);
                                                if (divider != null) {
                                                    int dividerStep = branchState + 125;
                                                    branchCounter = dividerStep % 128;
                                                    id = br.com.nornetro.R.id.loadingIcon;
                                                    IconView loadingIcon = (IconView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, br.com.nornetro.R.id.loadingIcon);
                                                    if (loadingIcon != null) {
                                                        id = 2131365379;
                                                        FieldView extra = (FieldView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365379);
                                                        if (extra != null) {
                                                            id = itau.com.avimessenger.R.id.scrollView;
                                                            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, itau.com.avimessenger.R.id.scrollView);
                                                            if (scrollView != null) {
                                                                // The layout root must be a FrameLayout, or this
                                                                // cast throws ClassCastException.
                                                                return new ScrollableContentBinding((FrameLayout) rootView, container, label,
                                                                        holder, contentView, title, subtitle, icon,
                                                                        footer, hint, divider, loadingIcon,
                                                                        extra, scrollView);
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
        // getResourceName yields the "package:type/entry" form, and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern().concat(missingId));
    }

    // Decodes a slice of the cipher table: bit expansion, rotation, optional reversal and a shift
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        String s;
        // The loop index lives in a static field of ShiftCipherState, so concurrent decodes must
        // not interleave.
        synchronized (ShiftCipherState.lock) {
            // params must hold at least four entries, in the order start, length, shift, rotation.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = cipherTable;
            char[] chars = new char[length];
            // Throws IndexOutOfBoundsException if start + length runs past the end of the table.
            System.arraycopy(table, start, chars, 0, length);
            // Each output char is 2 × input + flag − previous output. With chars {3, 5} and flags
            // {1, 0}, the first is 6 + 1 − 0 = 7 and the second is 10 − 7 = 3. flags needs at
            // least length entries, and char arithmetic wraps modulo 65536.
            if (flags != null) {
                char[] expanded = new char[length];
                ShiftCipherState.index = 0;
                char previous = '\0';
                while (ShiftCipherState.index < length) {
                    if (flags[ShiftCipherState.index] == 1) {
                        expanded[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) + 1 - previous);
                    } else {
                        expanded[ShiftCipherState.index] = (char) ((chars[ShiftCipherState.index] << 1) - previous);
                    }
                    previous = expanded[ShiftCipherState.index];
                    ShiftCipherState.index++;
                }
                chars = expanded;
            }
            // Rotates left by rotation places. With length 5, rotation 2 and "abcde", split is 3:
            // "ab" moves to positions 3 and 4, and "cde" fills 0 to 2, giving "cdeab". A rotation
            // larger than length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal happens after rotation, so the order of these steps determines the result.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every char. For example, 'd' (100) with shift 3 becomes 'a'
            // (97); a shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    chars[ShiftCipherState.index] = (char) (chars[ShiftCipherState.index] - params[2]);
                    ShiftCipherState.index++;
                }
            }
            // Builds the result from the full working array, with no seed prefix to drop.
            s = new String(chars);
        }
        return s;
    }
}
