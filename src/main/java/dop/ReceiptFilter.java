/*
 * Inflates the receipt filter layout and holds a reference to each of its child views. create
 * calls inflate, which inflates the layout without a parent and passes the root to bind. bind
 * looks up every child by id in a fixed order and stops at the first one that is missing. It then
 * throws a NullPointerException whose message is a decoded prefix followed by that view's resource
 * name. The static counters are shared by all calls and are rewritten on each one, and decode
 * keeps its read position in the shared DecodeState under a lock.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * Each public view field refers to a child that bind found, so none of them is null in a
 * constructed instance.
 */
public final class ReceiptFilter implements androidx.viewbinding.ViewBinding {
    public final ButtonView button;
    public final ActionHolder holder;
    public final PanelView again;
    public final ItemGroupView childrenA;
    public final ItemGroupView childrenB;
    public final LabelView caption;
    public final LabelView caption2;
    public final LabelView caption3;
    public final OptionView mode;
    public final OptionView modeAlt;
    public final LabelView label;
    public final ScrollView scroll;
    /**
     * Root of the inflated layout and the value getRoot returns. bind passes the same ScrollView
     * in as scroll as well.
     */
    private final ScrollView view;
    public final LabelView subtitle;
    // Call counters; their parity selects the branches below.
    private static int counterB = 0;
    /**
     * Each update sets one counter to (the other counter + a constant) % 128, so both stay in the
     * range 0 to 127.
     */
    private static int counterA = 1;
    // Key used by decode().
    private static char keyB = '\u6925';
    private static char keyC = '\u0e17';
    private static char keyD = '\ud031';
    /**
     * In decode, keyB and keyC mix into the second char of a pair and keyA and keyD into the
     * first.
     */
    private static char keyA = '\u3506';

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ReceiptFilter(ScrollView view, ButtonView button, ActionHolder holder, ScrollView scroll, PanelView again, LabelView label, OptionView mode, LabelView subtitle, OptionView modeAlt, LabelView caption, LabelView caption2, LabelView caption3, ItemGroupView childrenA, ItemGroupView childrenB) {
        this.view = view;
        this.button = button;
        this.holder = holder;
        this.scroll = scroll;
        this.again = again;
        this.label = label;
        this.mode = mode;
        this.subtitle = subtitle;
        this.modeAlt = modeAlt;
        this.caption = caption;
        this.caption2 = caption2;
        this.caption3 = caption3;
        this.childrenA = childrenA;
        this.childrenB = childrenB;
    }

    @Override // dop.LayoutBinding
    public final ScrollView getRoot() {
        // The counter updates do not affect the value returned, which is always the stored root.
        counterB = (counterA + 3) % 128;
        ScrollView view = this.view;
        counterB = (counterA + 79) % 128;
        return view;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a parent and is not
     * attached to one.
     */
    public static ReceiptFilter create(LayoutInflater inflater) {
        counterA = (counterB + 93) % 128;
        ReceiptFilter inflate = inflate(inflater, null);
        counterA = (counterB + 21) % 128;
        return inflate;
    }

    private static ReceiptFilter inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ReceiptFilter receiptFilter;
        counterB = (counterA + 3) % 128;
        // attachToRoot is false, so the result is the layout's own root view, which bind then
        // searches.
        receiptFilter = bind(layoutInflater.inflate(R.layout.receipt_filter, viewGroup, false));
        counterB = (counterA + 119) % 128;
        if (counterB % 2 != 0) {
            // Deliberately throws a NullPointerException.
            ((ReceiptFilter) null).hashCode();
        }
        return receiptFilter;
    }

    /**
     * id always holds the last id tried, so when a lookup fails the error message names the first
     * missing view rather than a later one.
     */
    private static ReceiptFilter bind(View view) {
        int id;
        counterB = (counterA + 37) % 128;
        int parity = counterB % 2;
        id = R.id.button;
        ButtonView button = (ButtonView) ViewFinder.findChildViewById(view, id);
        if (parity != 0) {
            // Deliberately throws a NullPointerException.
            Object[] objArr = null;
            objArr.hashCode();
        }
        if (button != null) {
            counterA = (counterB + 65) % 128;
            id = R.id.holder;
            ActionHolder holder = (ActionHolder) ViewFinder.findChildViewById(view, id);
            if (holder != null) {
                // Casting the root throws ClassCastException if the layout's root is not a
                // ScrollView. The cast runs only after button and holder have been found.
                ScrollView scrollView = (ScrollView) view;
                id = R.id.again;
                PanelView again = (PanelView) ViewFinder.findChildViewById(view, id);
                if (again != null) {
                    id = R.id.label;
                    LabelView label = (LabelView) ViewFinder.findChildViewById(view, id);
                    if (label != null) {
                        id = R.id.mode;
                        OptionView mode = (OptionView) ViewFinder.findChildViewById(view, id);
                        if (mode != null) {
                            id = R.id.subtitle;
                            LabelView subtitle = (LabelView) ViewFinder.findChildViewById(view, id);
                            if (subtitle != null) {
                                counterA = (counterB + 81) % 128;
                                id = R.id.mode_alt;
                                OptionView modeAlt = (OptionView) ViewFinder.findChildViewById(view, id);
                                if (counterA % 2 == 0) {
                                    // Deliberately throws a NullPointerException.
                                    Object[] objArr2 = null;
                                    int length = objArr2.length;
                                }
                                if (modeAlt != null) {
                                    id = R.id.caption;
                                    LabelView caption = (LabelView) ViewFinder.findChildViewById(view, id);
                                    if (caption != null) {
                                        counterB = (counterA + 23) % 128;
                                        id = R.id.caption2;
                                        LabelView caption2 = (LabelView) ViewFinder.findChildViewById(view, id);
                                        if (caption2 != null) {
                                            id = R.id.caption3;
                                            LabelView caption3 = (LabelView) ViewFinder.findChildViewById(view, id);
                                            if (caption3 != null) {
                                                id = R.id.children_a;
                                                ItemGroupView childrenA = (ItemGroupView) ViewFinder.findChildViewById(view, id);
                                                if (childrenA != null) {
                                                    id = R.id.children_b;
                                                    ItemGroupView childrenB = (ItemGroupView) ViewFinder.findChildViewById(view, id);
                                                    if (childrenB != null) {
                                                        return new ReceiptFilter(scrollView, button, holder, scrollView, again, label, mode, subtitle, modeAlt, caption, caption2, caption3, childrenA, childrenB);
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
        // Reached when any lookup returns null. id still holds the id of that lookup, and its
        // resource name is appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{}, TextUtils.lastIndexOf("", '0') + 32).intern().concat(resourceName));
    }

    // Decodes an encoded string, two chars at a time, and returns its first nFuncLow chars.
    private static String decode(char[] data, int nFuncLow) {
        String str;
        // DecodeState.index is shared static state, so the lock keeps two concurrent callers from
        // moving each other's read position.
        synchronized (DecodeState.lock) {
            char[] arrayOut = new char[data.length];
            DecodeState.index = 0;
            char[] pair = new char[2];
            // Reads two chars per step, so data must have an even length. With an odd length,
            // data[index + 1] is read past the end.
            while (DecodeState.index < data.length) {
                pair[0] = data[DecodeState.index];
                pair[1] = data[DecodeState.index + 1];
                int sum = 58224;
                // Each pair goes through 16 rounds. In each round the second char loses a mix of
                // the first char, sum, keyB and keyC, and then the first char loses a mix of the
                // new second char, sum, keyA and keyD. The char casts wrap the results modulo
                // 65536.
                for (int round = 0; round < 16; round++) {
                    pair[1] = (char) (pair[1] - ((pair[0] + sum) ^ ((pair[0] << 4) + keyB) ^ ((pair[0] >>> 5) + keyC)));
                    pair[0] = (char) (pair[0] - ((pair[1] + sum) ^ ((pair[1] << 4) + keyA) ^ ((pair[1] >>> 5) + keyD)));
                    // sum falls by a fixed step each round, so every round uses a different value.
                    sum -= 40503;
                }
                arrayOut[DecodeState.index] = pair[0];
                arrayOut[DecodeState.index + 1] = pair[1];
                DecodeState.index += 2;
            }
            // nFuncLow must lie between 0 and data.length, or the String constructor throws
            // IndexOutOfBoundsException.
            str = new String(arrayOut, 0, nFuncLow);
        }
        return str;
    }
}
