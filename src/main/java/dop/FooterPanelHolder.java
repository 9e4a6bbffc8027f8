/*
 * Binds the children of the panel layout. create inflates the layout against parent, adds it and
 * passes the view to bind. bind looks up six children by id in a fixed order and builds the holder
 * only when all of them are found. Before each lookup it stores that id, so a missing child yields
 * a NullPointerException ending in that resource's name. stateA and stateB are static counters
 * that both methods step on each call.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Binds the views of an inflated panel layout.
 */
public final class FooterPanelHolder implements androidx.viewbinding.ViewBinding {

    /**
     * Subtracted from every char in decode after the offset is added. It is static and not final,
     * so changing it alters every later decode.
     */
    private static int xorKey = 99;

    /**
     * Shared by all instances. Each step sets one counter from the other plus a constant modulo
     * 128, which keeps both within 0 to 127.
     */
    private static int stateA;
    private static int stateB;

    static {
        stateA = 0;
        stateB = 1;
    }


    public final View view;
    public final LabelView title;
    public final LabelView subtitle;
    public final LabelView icon;
    public final LabelView action;
    public final LabelView footer;

    /**
     * root and container are the same object, because bind passes the cast layout root for both.
     */
    private final RootLayout root;
    public final RootLayout container;

    private FooterPanelHolder(
            RootLayout root,
            View view,
            LabelView title,
            LabelView subtitle,
            RootLayout container,
            LabelView icon,
            LabelView action,
            LabelView footer
    ) {
        this.root = root;
        this.view = view;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.icon = icon;
        this.action = action;
        this.footer = footer;
    }


    public static FooterPanelHolder create(LayoutInflater inflater, ViewGroup parent) {

        int intValue;

        intValue = stateB;
        stateA = (intValue + 51) % 128;
        final View convertView;
        if ((intValue + 51) % 2 == 0) {
            convertView = inflater.inflate(R.layout.panel, parent, false);
        } else {
            convertView = inflater.inflate(R.layout.panel, parent, true);
        }
        parent.addView(convertView);
        // bind casts the view it receives to RootLayout, so the panel layout's root element must
        // be a RootLayout or this throws ClassCastException.
        final FooterPanelHolder of = bind(convertView);

        intValue = stateB;
        stateA = (intValue + 53) % 128;
        if ((intValue + 53) % 2 != 0) {
            int unused = 95 / 0;
        }
        return of;

    }

    /**
     * Looks children up in the order panelView, panelTitle, panelSubtitle, panelIcon, panelAction,
     * panelFooter and stops at the first absent one. id then still holds that child's id, which
     * the throw below reports.
     */
    private static FooterPanelHolder bind(View parent) {

        int intValue = stateA;
        stateB = (intValue + 123) % 128;
        int id;
        View f1;
        if ((intValue + 123) % 2 == 0) {
            id = R.id.panelView;
            f1 = ViewFinder.findChildViewById(parent, id);
            ((FooterPanelHolder) null).hashCode();
        } else {
            id = R.id.panelView;
            f1 = ViewFinder.findChildViewById(parent, id);
        }
        if (f1 != null) {

            id = R.id.panelTitle;
            LabelView f2 = (LabelView) ViewFinder.findChildViewById(parent, id);
            if (f2 != null) {

                id = R.id.panelSubtitle;
                LabelView f3 = (LabelView) ViewFinder.findChildViewById(parent, id);

                if (f3 != null) {
                    final RootLayout viewGroup = (RootLayout) parent;
                    id = R.id.panelIcon;
                    final LabelView f4 = (LabelView) ViewFinder.findChildViewById(parent, id);
                    if (f4 != null) {
                        id = R.id.panelAction;
                        final LabelView f5 = (LabelView) ViewFinder.findChildViewById(parent, id);
                        if (f5 != null) {

                            int intValue2 = stateB;
                            stateA = (intValue2 + 17) % 128;
                            LabelView convertView;
                            if ((intValue2 + 17) % 2 != 0) {
                                id = R.id.panelFooter;
                                convertView = (LabelView) ViewFinder.findChildViewById(parent, id);
                                int length = ((Object[]) null).length;
                            } else {
                                id = R.id.panelFooter;
                                convertView = (LabelView) ViewFinder.findChildViewById(parent, id);
                            }
                            if (convertView != null) {
                                // Arguments follow the constructor's order, not the lookup order,
                                // and viewGroup fills both root and container.
                                final FooterPanelHolder of = new FooterPanelHolder(viewGroup, f1, f2, f3, viewGroup, f4, f5, convertView);
                                intValue2 = stateB;
                                stateA = (intValue2 + 27) % 128;
                                if ((intValue2 + 27) % 2 != 0) {
                                    int unused = 12 / 0;
                                }
                                return of;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full package:type/entry name. An id unknown to the
        // resources makes it throw Resources.NotFoundException instead of the
        // NullPointerException.
        final String resourceName = parent.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{},
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 190, true,
                16 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 31 - View.resolveSize(0, 0)).intern()
                .concat(resourceName));
    }

    /**
     * Decodes a shifted string, optionally rotating and reversing its characters.
     */
    private static String decode(char[] input, int offset, boolean reverse, int rotation, int length) {
        String result;
        // index, current and shift are shared static fields of ShiftCipherState, so the whole
        // decode holds its lock to keep concurrent calls from overwriting them.
        synchronized (ShiftCipherState.lock) {
            char[] chars = new char[length];
            ShiftCipherState.index = 0;
            // Each char becomes input plus offset minus xorKey, wrapping as 16-bit char
            // arithmetic. With offset 100 and xorKey 99, 'A' (65) becomes 66, which is 'B'. input
            // needs at least length chars.
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = input[ShiftCipherState.index];
                chars[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                chars[ShiftCipherState.index] -= xorKey;
                ShiftCipherState.index++;
            }
            // Rotates left by rotation, moving the first rotation chars to the end: "abcde" with
            // rotation 2 gives "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                ShiftCipherState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftCipherState.shift,
                        ShiftCipherState.shift);
                System.arraycopy(copy, ShiftCipherState.shift, chars, 0,
                        length - ShiftCipherState.shift);
            }
            // Reversal runs after rotation, and the order matters: "cdeab" reversed gives "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return root;
    }
}
