/*
 * Binds the inflated products layout, a RootLayout holding three ItemTextView items and two
 * LabelView labels, and exposes the root through two getters. create inflates the layout without
 * attaching it and passes the result to fromView. fromView looks up each child by id in a fixed
 * order and builds the binding only when all five are present. When one is missing, the id
 * variable still holds that child's id, and a NullPointerException is thrown whose message joins a
 * prefix from the table-based text helper with the child's resource name. That helper guards its
 * shared loop state with a lock.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class Products implements androidx.viewbinding.ViewBinding {
    private static int step = 1;
    private static int cursor;
    /**
     * Lookup table read by the text helper; each decoded char is an entry of this table minus the
     * key.
     */
    private static char[] table = {};
    /**
     * Subtracted from each looked-up table entry.
     */
    private static int defaultKey = 164;
    /**
     * Checked first, then useChars, to pick which input array the helper reads; the int array is
     * read only when both flags are false.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private final RootLayout container;
    public final ItemTextView first;
    public final ItemTextView second;
    public final ItemTextView third;
    public final LabelView labelFirst;
    public final LabelView labelSecond;

    private Products(RootLayout container, ItemTextView first, ItemTextView second, ItemTextView third, LabelView labelFirst, LabelView labelSecond) {
        this.container = container;
        this.first = first;
        this.second = second;
        this.third = third;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

    /**
     * Returns the same container view as getRoot.
     */
    public final RootLayout getContainer() {
        int i = cursor + 37;
        step = i % 128;
        RootLayout root;
        if ((i % 2 != 0 ? (char) 28 : 'F') != 28) {
            root = this.container;
            try {
                // Null dereference: always throws NullPointerException
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            root = this.container;
        }
        int i2 = step + 81;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            // Always throws ArithmeticException
            int quotient = 36 / 0;
            return root;
        }
        return root;
    }

    public static Products create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = step + 13;
        cursor = i % 128;
        int parity = i % 2;
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the returned root to a parent itself.
        Products fromView = fromView(layoutInflater.inflate(R.layout.products, viewGroup, false));
        int i2 = step + 83;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            return fromView;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return fromView;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static Products fromView(View view) {
        int i = step + 15;
        cursor = i % 128;
        int parity = i % 2;
        // Each lookup overwrites id before it searches, so when a lookup returns null, id names
        // the child that was not found; a missing third leaves id equal to R.id.third.
        int id = R.id.first;
        ItemTextView first = (ItemTextView) ViewFinder.findChildViewById(view, id);
        if (first == null ? false : true) {
            id = R.id.second;
            ItemTextView second = (ItemTextView) ViewFinder.findChildViewById(view, id);
            if (second != null) {
                int i3 = step + 115;
                cursor = i3 % 128;
                int parity3 = i3 % 2;
                id = R.id.third;
                ItemTextView third = (ItemTextView) ViewFinder.findChildViewById(view, id);
                if (third != null) {
                    id = R.id.label_first;
                    LabelView labelFirst = (LabelView) ViewFinder.findChildViewById(view, id);
                    if (labelFirst != null) {
                        id = R.id.label_second;
                        LabelView labelSecond = (LabelView) ViewFinder.findChildViewById(view, id);
                        if (labelSecond != null) {
                            // The cast to RootLayout happens only after all five lookups succeed,
                            // so a root of another type fails here with a ClassCastException.
                            Products products = new Products((RootLayout) view, first, second, third, labelFirst, labelSecond);
                            int i4 = cursor + 117;
                            step = i4 % 128;
                            int parity4 = i4 % 2;
                            return products;
                        }
                    }
                }
            }
        }
        // id holds the view id of the first missing child
        String resourceName = view.getResources().getResourceName(id);
        // The message is the interned helper text followed by the full resource name of the
        // missing child.
        throw new NullPointerException(textFrom(null, null, TextUtils.lastIndexOf("", '0', 0) + 128, new byte[]{})
                .intern().concat(resourceName));
    }

    // Decodes a string: the input values are read from the end, looked up in the table and lowered by the key
    private static String textFrom(int[] ints, char[] chars, int offset, byte[] bytes) {
        String text;
        // Length and index are static fields of TableDecoderState, so the lock stops concurrent
        // calls from sharing one loop counter.
        synchronized (TableDecoderState.lock) {
            char[] alphabet = table;
            int key = defaultKey;
            if (useBytes) {
                char[] decoded = new char[TableDecoderState.length = bytes.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    // The input is read from its end: with bytes {1, 3}, char 0 is table[offset +
                    // 3] minus key and char 1 is table[offset + 1] minus key. Every offset plus
                    // byte must be a valid table index.
                    decoded[TableDecoderState.index] = (char) ((alphabet[offset + bytes[(TableDecoderState.length - 1) - TableDecoderState.index]]) - key);
                    TableDecoderState.index++;
                }
                text = new String(decoded);
            } else if (useChars) {
                char[] decoded = new char[TableDecoderState.length = chars.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    // Unlike the byte path, the char and int paths subtract offset from the value
                    // they read before indexing the table.
                    decoded[TableDecoderState.index] = (char) ((alphabet[(chars[(TableDecoderState.length - 1) - TableDecoderState.index]) - offset]) - key);
                    TableDecoderState.index++;
                }
                text = new String(decoded);
            } else {
                char[] decoded = new char[TableDecoderState.length = ints.length];
                TableDecoderState.index = 0;
                while (TableDecoderState.index < TableDecoderState.length) {
                    decoded[TableDecoderState.index] = (char) ((alphabet[(ints[(TableDecoderState.length - 1) - TableDecoderState.index]) - offset]) - key);
                    TableDecoderState.index++;
                }
                text = new String(decoded);
            }
        }
        return text;
    }

    @Override
    public RootLayout getRoot() {
        // Returns the layout view that fromView was given.
        return container;
    }
}
