/*
 * Binds a fixed set of child views from an inflated layout into typed public fields. The static
 * bind method looks up each child by ID in a set order, and returns a holder only when every
 * lookup succeeds. If a lookup fails, it throws NullPointerException, with a message that ends in
 * the resource name of the first child that was missing. Every call to getRoot and bind reads and
 * rewrites the shared static counters flowState and flowCounter, and their parity picks which
 * branches run. Building that message runs decode, which holds a lock while it works on the shared
 * XorDecodeState fields.
 */
package dop;

import android.graphics.Color;
import android.view.View;

/**
 * The constructor is private, so in this code instances come only from bind, after every child has
 * been found.
 */
public final class SuppressedLayoutHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Shared by all instances and calls. Each update stores a value mod 128, so starting from
     * non-negative values both counters stay in 0..127.
     */
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Used by decode as the final XOR mask applied to every character.
     */
    private static long xorKey = 5016341621559335610L;
    /**
     * The bound root view, exposed through getRoot as the ViewBinding contract requires.
     */
    private final RootLayout root;
    public final View divider;
    public final ButtonView getActionLayout;
    public final ButtonView getButton;
    public final ContainerLayout getChildrenLayout;
    public final CloseLayout getCloseLayout;
    public final View getFooterLayout;
    public final ActionHolder getHeaderLayout;
    public final LabelView getLabelClose;
    public final LabelView getSubLabel;
    public final ImageLabelView imageLabelLayout;
    public final ValueView subValueLabel;
    public final ValueView subValueValue;
    public final ContainerLayout valueLabelLayout;

    /**
     * Stores each reference as given, with no null checks; bind passes only views it has already
     * checked for null.
     */
    private SuppressedLayoutHolder(RootLayout root, View view, ImageLabelView imageLabelLayout, ValueView subValueLabel, ValueView subValueValue, ContainerLayout valueLabelLayout, ButtonView button, ActionHolder headerLayout, ButtonView actionLayout, LabelView labelClose, ContainerLayout childrenLayout, View footerLayout, CloseLayout closeLayout, LabelView subLabel) {
        this.root = root;
        this.divider = view;
        this.imageLabelLayout = imageLabelLayout;
        this.subValueLabel = subValueLabel;
        this.subValueValue = subValueValue;
        this.valueLabelLayout = valueLabelLayout;
        this.getButton = button;
        this.getHeaderLayout = headerLayout;
        this.getActionLayout = actionLayout;
        this.getLabelClose = labelClose;
        this.getChildrenLayout = childrenLayout;
        this.getFooterLayout = footerLayout;
        this.getCloseLayout = closeLayout;
        this.getSubLabel = subLabel;
    }

    /**
     * Advances flowCounter from flowState, then flowState from flowCounter, and the parity of each
     * sum picks a branch. For example, with flowState 0, next is 39 (odd, so the first branch is
     * skipped), flowCounter becomes 39, check is 86 (even), flowState becomes 86, and root is
     * returned.
     */
    public final RootLayout getRoot() {
        int next = flowState + 39;
        flowCounter = next % 128;
        RootLayout root = this.root;
        if (next % 2 == 0) {
            // Throws ArithmeticException on this path
            int trap = 40 / 0;
        }
        int check = flowCounter + 47;
        flowState = check % 128;
        if (check % 2 == 0) {
            return root;
        }
        // Throws ArithmeticException on this path
        int trap = 0 / 0;
        return root;
    }

    /**
     * Each lookup is nested inside the previous non-null check, so the first missing child ends
     * the chain and control falls to the throw at the bottom. The counters are advanced between
     * lookups, so their values after a call depend on how far the chain got.
     */
    public static SuppressedLayoutHolder bind(View view) {
        int next = flowCounter + 37;
        flowState = next % 128;
        // Set before the first lookup so that a missing divider is reported under its own resource
        // name.
        int missingId = br.com.nornetro.R.id.divider;
        View divider = ViewFinder.findChildViewById(view, br.com.nornetro.R.id.divider);
        if (divider != null) {
            int step = flowCounter + 3;
            flowState = step % 128;
            // Each ID is stored in missingId just before its lookup, so on a failure missingId
            // holds the ID of the first absent child.
            missingId = 2131364576;
            ImageLabelView imageLabelLayout = (ImageLabelView) ViewFinder.findChildViewById(view, 2131364576);
            if (step % 2 != 0) {
                ((SuppressedLayoutHolder) null).superHashCode();
            }
            if (imageLabelLayout != null) {
                missingId = 2131364577;
                ValueView subValueLabel = (ValueView) ViewFinder.findChildViewById(view, 2131364577);
                if (subValueLabel != null) {
                    missingId = 2131364578;
                    ValueView subValueValue = (ValueView) ViewFinder.findChildViewById(view, 2131364578);
                    if (subValueValue != null) {
                        missingId = 2131364579;
                        ContainerLayout valueLabelLayout = (ContainerLayout) ViewFinder.findChildViewById(view, 2131364579);
                        if (valueLabelLayout != null) {
                            // With flowCounter 1, buttonStep is 124 (even), flowState becomes 124,
                            // and the parity check that follows the lookup is skipped.
                            int buttonStep = flowCounter + 123;
                            flowState = buttonStep % 128;
                            missingId = 2131364580;
                            ButtonView button = (ButtonView) ViewFinder.findChildViewById(view, 2131364580);
                            if (buttonStep % 2 != 0) {
                                // Throws ArithmeticException on this path
                                int trap = 10 / 0;
                            }
                            if (button != null) {
                                // Reads flowState, which the button step just set, so the result
                                // depends on that earlier update.
                                int headerStep = flowState + 51;
                                flowCounter = headerStep % 128;
                                missingId = 2131364581;
                                ActionHolder headerLayout = (ActionHolder) ViewFinder.findChildViewById(view, 2131364581);
                                if (headerLayout != null) {
                                    missingId = 2131364582;
                                    ButtonView actionLayout = (ButtonView) ViewFinder.findChildViewById(view, 2131364582);
                                    if (actionLayout != null) {
                                        int labelStep = flowState + 11;
                                        flowCounter = labelStep % 128;
                                        missingId = 2131364583;
                                        LabelView labelClose = (LabelView) ViewFinder.findChildViewById(view, 2131364583);
                                        if (labelStep % 2 == 0) {
                                            ((SuppressedLayoutHolder) null).superHashCode();
                                        }
                                        if (labelClose != null) {
                                            missingId = 2131364584;
                                            ContainerLayout childrenLayout = (ContainerLayout) ViewFinder.findChildViewById(view, 2131364584);
                                            if (childrenLayout != null) {
                                                missingId = 2131364585;
                                                View footerLayout = ViewFinder.findChildViewById(view, 2131364585);
                                                if (footerLayout != null) {
                                                    int closeStep = flowCounter + 69;
                                                    flowState = closeStep % 128;
                                                    missingId = 2131364586;
                                                    CloseLayout closeLayout = (CloseLayout) ViewFinder.findChildViewById(view, 2131364586);
                                                    if (closeLayout != null) {
                                                        int subLabelStep = flowState + 99;
                                                        flowCounter = subLabelStep % 128;
                                                        missingId = 2131364587;
                                                        LabelView subLabel = (LabelView) ViewFinder.findChildViewById(view, 2131364587);
                                                        if (subLabelStep % 2 == 0) {
                                                            ((SuppressedLayoutHolder) null).superHashCode();
                                                        }
                                                        if (subLabel != null) {
                                                            // The view passed to bind is cast to RootLayout and
                                                            // becomes the root, so a view of any other type
                                                            // makes this cast throw ClassCastException.
                                                            return new SuppressedLayoutHolder((RootLayout) view, divider, imageLabelLayout, subValueLabel, subValueValue, valueLabelLayout, button, headerLayout, actionLayout, labelClose, childrenLayout, footerLayout, closeLayout, subLabel);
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
        // Turns the remembered numeric ID into its full resource name for the message. If the ID
        // is not a known resource, getResourceName throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        // The decoded prefix is interned and joined in front of the resource name. Its key comes
        // from a constant minus Color.rgb(0, 0, 0).
        throw new NullPointerException(decode(new char[]{}, -16739769 - Color.rgb(0, 0, 0)).intern().concat(resourceName));
    }

    // XOR-decodes chars with a position-dependent key and xorKey
    private static String decode(char[] chars, int key) {
        String result;
        // XorDecodeState.key and index are static and shared, so the lock keeps concurrent decodes
        // from overwriting each other's loop index and key.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] decoded = new char[chars.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < chars.length) {
                // Each char is XORed with its position times the key, widened to long, XORed with
                // xorKey, then cut back to its low 16 bits as a char.
                decoded[XorDecodeState.index] = (char) ((int) (((long) (chars[XorDecodeState.index] ^ (XorDecodeState.index * XorDecodeState.key))) ^ xorKey));
                XorDecodeState.index++;
            }
            // The string is built inside the lock, after every position has been written.
            result = new String(decoded);
        }
        return result;
    }

    // Called on a null reference, so it throws NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
