package dop;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class FooterButtonCardViewHolder implements androidx.viewbinding.ViewBinding {
    private static int flowSeed;
    private static int flowState = 1;
    private static char[] encodedChars = {};
    private final RootLayout root;
    public final ButtonView button;
    public final ChildBinding childBinding;
    public final ContainerLayout container;
    public final MaterialCardView card;
    public final ActionHolder action;
    public final LabelView labelA;
    public final LabelView labelB;
    public final LabelView labelC;
    public final ButtonView footer;

    private FooterButtonCardViewHolder(RootLayout root, ButtonView button, ChildBinding childBinding, ContainerLayout container, MaterialCardView card, LabelView labelA, LabelView labelB, ActionHolder action, LabelView labelC, ButtonView footer) {
        this.root = root;
        this.button = button;
        this.childBinding = childBinding;
        this.container = container;
        this.card = card;
        this.labelA = labelA;
        this.labelB = labelB;
        this.action = action;
        this.labelC = labelC;
        this.footer = footer;
    }

    public final RootLayout getRoot() {
        int next = flowSeed + 5;
        flowState = next % 128;
        RootLayout root = this.root;
        int check = flowSeed + 77;
        flowState = check % 128;
        if (check % 2 != 0) {
            return root;
        }
        // Throws ArithmeticException on this path
        int trap = 17 / 0;
        return root;
    }

    public static FooterButtonCardViewHolder bind(View view) {
        int missingId = 2131364546;
        ButtonView button = (ButtonView) ViewFinder.findChildViewById(view, 2131364546);
        if (button != null) {
            missingId = 2131364556;
            View childView = ViewFinder.findChildViewById(view, 2131364556);
            if (childView != null) {
                ChildBinding childBinding = ChildBinding.bind(childView);
                missingId = 2131364557;
                ContainerLayout container = (ContainerLayout) ViewFinder.findChildViewById(view, 2131364557);
                if (container != null) {
                    missingId = 2131364558;
                    MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(view, 2131364558);
                    if (card != null) {
                        missingId = 2131364560;
                        LabelView labelA = (LabelView) ViewFinder.findChildViewById(view, 2131364560);
                        if (labelA != null) {
                            int next = flowSeed + 61;
                            flowState = next % 128;
                            missingId = 2131364561;
                            LabelView labelB = (LabelView) ViewFinder.findChildViewById(view, 2131364561);
                            if (labelB != null) {
                                int check = flowSeed + 125;
                                flowState = check % 128;
                                missingId = 2131364564;
                                ActionHolder action = (ActionHolder) ViewFinder.findChildViewById(view, 2131364564);
                                if (check % 2 == 0) {
                                    ((FooterButtonCardViewHolder) null).superHashCode();
                                }
                                if (action != null) {
                                    missingId = 2131364565;
                                    LabelView labelC = (LabelView) ViewFinder.findChildViewById(view, 2131364565);
                                    if (labelC != null) {
                                        missingId = 2131364571;
                                        ButtonView footer = (ButtonView) ViewFinder.findChildViewById(view, 2131364571);
                                        if (footer != null) {
                                            return new FooterButtonCardViewHolder((RootLayout) view, button, childBinding, container, card, labelA, labelB, action, labelC, footer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new byte[]{}, false, new int[]{}).intern().concat(resourceName));
    }

    // Decodes a slice of encodedChars described by bits and params (offset, length, shift, rotation)
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        String result;
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] unpacked = new char[length];
                char previous = '\u0000';
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1) {
                        unpacked[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                    } else {
                        unpacked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = unpacked[DecodeState.index];
                    DecodeState.index++;
                }
                chars = unpacked;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    // Called on a null reference, so it throws NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
