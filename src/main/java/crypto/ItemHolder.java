/*
 * Holds an inflated list-item view together with two text bindings and two labels found by id.
 * inflate inflates the item layout and passes the view to create, which looks up the four children
 * and either builds the holder or throws NullPointerException naming the first id it could not
 * find. The message prefix comes from decode, which builds text from a byte array through TABLE
 * and OFFSET under a shared lock. getView and getRoot hand back the root view the holder was built
 * around.
 */
package crypto;

import dop.Bindable;
import dop.ItemView;
import dop.LabelView;
import dop.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemHolder implements Bindable {
    public final TextBinding primary;
    public final TextBinding secondary;
    public final LabelView primaryLabel;
    public final LabelView secondaryLabel;
    private final ItemView itemView;
    private static int counter = 0;
    private static int state = 1;
    /**
     * Lookup table read by decode; each selected entry minus OFFSET becomes one output character.
     */
    private static char[] TABLE = {209, 237, 247, 242, 235, 164, 246, 233, 245, 249, 232, 250, 251, 248, 236, 205, 200, 190};
    private static int OFFSET = 132;
    /**
     * These flags pick which input decode reads: the byte array first, then the char array,
     * otherwise the int array.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;

    private ItemHolder(ItemView view, TextBinding primary, TextBinding secondary, LabelView primaryLabel, LabelView secondaryLabel) {
        this.itemView = view;
        this.primary = primary;
        this.secondary = secondary;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public final ItemView getView() {
        int i = counter + 13;
        state = i % 128;
        boolean num = (i % 2 == 0);
        ItemView res = this.itemView;
        if (num) {
            int num2 = 4 / 0;
        }
        int i2 = counter + 85;
        state = i2 % 128;
        boolean num3 = (i2 % 2 != 0);
        return res;
    }

    /**
     * Inflates the item layout with viewGroup as parent and binds the children of the returned
     * view through create, so any missing child makes this throw.
     */
    public static ItemHolder inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        int i = counter + 71;
        state = i % 128;
        boolean num = (i % 2 == 0);
        View view = inflater.inflate(R.layout.pstr_item_list, viewGroup, num);
        ItemHolder res = create(view);
        int i2 = state + 111;
        counter = i2 % 128;
        boolean num2 = (i2 % 2 != 0);
        return res;
    }

    /**
     * Children are checked in a fixed order (left, right, left label, right label) and the first
     * null ends the search, so the message names one id. The root must be an ItemView because it
     * is cast when the holder is built.
     */
    private static ItemHolder create(View view) {
        String str;
        int i = counter + 77;
        state = i % 128;
        int i2 = i % 2;
        TextBinding primary = (TextBinding) ViewFinder.findView(view, R.id.pstr_item_left);
        if (primary != null) {
            int i3 = counter + 15;
            state = i3 % 128;
            boolean num = (i3 % 2 != 0);
            TextBinding secondary = (TextBinding) ViewFinder.findView(view, R.id.pstr_item_right);
            if (secondary != null) {
                LabelView primaryLabel = (LabelView) ViewFinder.findView(view, R.id.pstr_item_left_label);
                if (!(primaryLabel == null)) {
                    LabelView secondaryLabel = (LabelView) ViewFinder.findView(view, R.id.pstr_item_right_label);
                    if (secondaryLabel != null) {
                        ItemHolder res = new ItemHolder((ItemView) view, primary, secondary, primaryLabel, secondaryLabel);
                        int i4 = state + 83;
                        counter = i4 % 128;
                        int i5 = i4 % 2;
                        return res;
                    }
                    str = view.getResources().getResourceName(R.id.pstr_item_right_label);
                } else {
                    str = view.getResources().getResourceName(R.id.pstr_item_left_label);
                }
            } else {
                str = view.getResources().getResourceName(R.id.pstr_item_right);
            }
        } else {
            str = view.getResources().getResourceName(R.id.pstr_item_left);
        }
        // The offset passed to decode is 127, since MeasureSpec.getMode(0) is 0; the full resource
        // name of the missing id is appended to the interned prefix.
        throw new NullPointerException(decode(null, null, View.MeasureSpec.getMode(0) + 127, new byte[]{-122, -110, -111, -112, -122, -113, -114, -126, -115, -122, -115, -120, -126, -116, -122, -117, -120, -121, -126, -118, -119, -120, -121, -122, -123, -124, -126, -125, -125, -126, -127}).intern().concat(str));
    }

    // Builds a string by reading the input back to front and mapping each entry through TABLE.
    private static String decode(int[] iArr, char[] chars, int i, byte[] bytes) {
        String concat;
        // DecodeState.length and DecodeState.index are shared static fields, so the lock stops
        // concurrent calls from overwriting each other's loop position.
        synchronized (DecodeState.LOCK) {
            char[] table = TABLE;
            int i2 = OFFSET;
            if (useBytes) {
                char[] concat2 = new char[DecodeState.length = bytes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // Output position k reads input element length-1-k; the bytes branch adds i to
                    // form the table index, while the char and int branches subtract it.
                    concat2[DecodeState.index] = (char) (table[bytes[DecodeState.length - 1 - DecodeState.index] + i] - i2);
                    DecodeState.index++;
                }
                concat = new String(concat2);
            } else if (useChars) {
                char[] concat3 = new char[DecodeState.length = chars.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    concat3[DecodeState.index] = (char) (table[chars[DecodeState.length - 1 - DecodeState.index] - i] - i2);
                    DecodeState.index++;
                }
                concat = new String(concat3);
            } else {
                char[] concat4 = new char[DecodeState.length = iArr.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    concat4[DecodeState.index] = (char) (table[iArr[DecodeState.length - 1 - DecodeState.index] - i] - i2);
                    DecodeState.index++;
                }
                concat = new String(concat4);
            }
        }
        return concat;
    }

    /**
     * Satisfies Bindable by returning the root view the holder was created with.
     */
    @Override
    public ItemView getRoot() {
        return itemView;
    }
}
