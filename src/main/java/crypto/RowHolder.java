/*
 * Binds a row layout: inflate inflates a fixed layout id under the given parent without attaching
 * it and passes the view to bind. bind looks up the title, subtitle, icon and badge under the root
 * and either returns a holder or throws with the resource name of the missing id. The root layout
 * fills both root and container. The static toggle and counter are stepped modulo 128 on each
 * call, their parity choosing between branches, and decode builds a string from reversed indices
 * into a static table under a shared lock.
 */
package crypto;

import dop.ViewFinder;
import dop.RootLayout;
import dop.LabelView;
import android.graphics.ImageFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class RowHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Stepped as (other counter + constant) % 128, so it stays in 0..127 and its parity selects
     * branches.
     */
    private static int toggle = 1;
    private static int counter;
    /**
     * Choose decode's input: bytes when this is set, otherwise chars when decodeFromChars is set,
     * otherwise ints.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    public final RootLayout container;
    public final LabelView title;
    public final LabelView subtitle;
    public final View icon;
    public final LabelView badge;
    private final RootLayout root;
    /**
     * Lookup table indexed by decode; decodeShift is subtracted from each looked-up char.
     */
    private static char[] decodeTable = {};
    private static int decodeShift = 124;

    /**
     * bind passes the same view as both root and container.
     */
    private RowHolder(RootLayout root, RootLayout container,  LabelView title, LabelView subtitle, View iconView,  LabelView badge) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = iconView;
        this.badge = badge;
    }

    public final RootLayout getRoot() {
        // The char ternary equals '/' for an even next, which selects the else arm; with toggle 1,
        // next is 36 and the plain return path is taken.
        int next = (toggle + 35) % 128;
        counter = next;
        RootLayout rootLayout = null;
        // Counter-driven branch: the odd path always faults.
        if ((next % 2 != 0 ? (char) 30 : '/') != '/') {
            rootLayout = this.root;

            Object[] nullArray = null;
            int length = nullArray.length;
        } else {
            rootLayout = this.root;
        }
        return rootLayout;
    }

    public static RowHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, inflate returns the inflated view itself, which bind casts to
        // RootLayout.
        int next = (counter + 19) % 128;
        toggle = next;
        RowHolder bind = bind(layoutInflater.inflate(2131559101, viewGroup, false));
        // bind updates toggle, so next2 depends on the state bind left; the holder is returned
        // when next2 is even.
        int next2 = (toggle + 41) % 128;
        counter = next2;
        if (next2 % 2 == 0) {
            return bind;
        }
        int trap = 51 / 0;
        return bind;
    }

    /**
     * Lookups run in the order title, subtitle, icon, badge. missingId starts at the badge id so
     * that a missing badge, whose null case has no else branch, still reports the right name.
     */
    private static RowHolder bind(View view) {
        RootLayout rootLayout;
        LabelView title;

        int next = (counter + 51) % 128;
        toggle = next;
        // Id reported when a lookup fails.
        int missingId = R.id.row_badge;
        // next's parity picks the arm; both cast the root and look up the title the same way.
        if (next % 2 != 0) {
            rootLayout = (RootLayout) view;
            title = (LabelView) ViewFinder.findChildViewById(view, R.id.row_title);
        } else {
            rootLayout = (RootLayout) view;
            title = (LabelView) ViewFinder.findChildViewById(view, R.id.row_title);
            Object obj = null;
            obj.hashCode();
        }
        if (title != null) {
            int next2 = (counter + 81) % 128;
            toggle = next2;
            LabelView subtitle;
            if (next2 % 2 == 0) {
                // The subtitle is looked up by the raw id 2131366600, which is also the id
                // reported if it is missing.
                subtitle = (LabelView) ViewFinder.findChildViewById(view, 2131366600);
                Object[] nullArray = null;
                int length = nullArray.length;
            } else {
                subtitle = (LabelView) ViewFinder.findChildViewById(view, 2131366600);
            }
            if (subtitle != null) {
                View iconView =
                        ViewFinder.findChildViewById(view, R.id.row_icon);
                if (iconView != null) {
                    LabelView badge = (LabelView) ViewFinder.findChildViewById(view, R.id.row_badge);
                    if (badge != null) {
                        RowHolder rowHolder = new RowHolder(rootLayout, rootLayout, title, subtitle, iconView, badge);
                        int next3 = (toggle + 87) % 128;
                        counter = next3;
                        if (next3 % 2 != 0) {
                            Object[] nullArray = null;
                            int length = nullArray.length;
                        }
                        return rowHolder;
                    }
                }else{
                    missingId = R.id.row_icon;
                }
            } else {
                missingId = 2131366600;
            }
        } else {
            missingId = R.id.row_title;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // The offset passed to decode is 128 plus ImageFormat.getBitsPerPixel(0); the decoded
        // prefix is interned and the resource name appended to it.
        throw new NullPointerException(decode(null, null, ImageFormat.getBitsPerPixel(0) + 128, new byte[]{}).intern().concat(resourceName));
    }

    /**
     * Output char i is the table entry at offset plus bytes[length-1-i], minus shift, so the input
     * is read back to front: for a three-element input, output 0 uses element 2. The char and int
     * paths subtract offset from the element instead of adding it. Loop state lives in the shared
     * ReverseDecodeState fields, so the whole loop runs under its lock.
     */
    private static String decode( int[] ints, char[] chars, int offset, byte[] bytes) {
        Object lock = ReverseDecodeState.lock;
        synchronized (lock) {
            // The static table and shift are read into locals once per call.
            char[] table = decodeTable;
            int shift =   decodeShift;
            if (decodeFromBytes) {
                ReverseDecodeState.length = bytes.length;
                char[] decoded = new char[ReverseDecodeState.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    decoded[ReverseDecodeState.index] = (char) ((int) (table[offset + bytes[(ReverseDecodeState.length - 1) - ReverseDecodeState.index]] - shift));
                    ReverseDecodeState.index = ReverseDecodeState.index + 1;
                }
                String str = new String(decoded);
                return str;
            } else if (decodeFromChars) {
                ReverseDecodeState.length = chars.length;
                char[] decoded = new char[ReverseDecodeState.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    decoded[ReverseDecodeState.index] = (char) ((int) (table[chars[(ReverseDecodeState.length - 1) - ReverseDecodeState.index] - offset] - shift));
                    ReverseDecodeState.index = ReverseDecodeState.index + 1;
                }
                String str2 = new String(decoded);
                return str2;
            } else {
                ReverseDecodeState.length = ints.length;
                char[] decoded = new char[ReverseDecodeState.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    decoded[ReverseDecodeState.index] = (char) ((int) (table[ints[(ReverseDecodeState.length - 1) - ReverseDecodeState.index] - offset] - shift));
                    ReverseDecodeState.index = ReverseDecodeState.index + 1;
                }
                String str3 = new String(decoded);
                return str3;
            }
        }
    }
}
