/*
 * Binds a layout's root and three children, one plain View and two labels, to fields of one
 * object. bind looks the children up by id in a fixed order and stops at the first absent one; on
 * success, the root is cast to RootLayout and later returned by getRoot. A missing child ends in a
 * NullPointerException whose message is a prefix built by decode followed by the child's resource
 * name.
 */
package dop;

import android.view.View;

public final class ScrollValuesBinding implements androidx.viewbinding.ViewBinding {
    private static int cursorA = 1;
    private static int cursorB;
    private final RootLayout host;
    /**
     * Stored as a plain View, so this child may be of any view type.
     */
    public final View view;
    public final LabelView labelA;
    public final LabelView labelB;
    private static long keySeed = 380846238876047226L;
    private ScrollValuesBinding(RootLayout host, View view, LabelView labelA, LabelView labelB) {
        this.host = host;
        this.view = view;
        this.labelA = labelA;
        this.labelB = labelB;
    }

    // Looks up every child view; a missing one fails with its resource name.
    public static ScrollValuesBinding bind(View view) {
        int next = cursorA + 95;
        cursorB = next % 128;
        int parity = next % 2;
        // resId keeps the first id until a later lookup fails and overwrites it, so the message
        // names whichever child was missing.
        int resId = 2131362366;
        View anchor = ViewFinder.findChildViewById(view, resId);
        boolean missingAnchor = anchor == null;
        if (!missingAnchor) {
            int next2 = cursorB + 113;
            cursorA = next2 % 128;
            int parity2 = next2 % 2;
            LabelView labelA = (LabelView) ViewFinder.findChildViewById(view, 2131362367);
            boolean missingLabelA = labelA == null;
            if (!missingLabelA) {
                int next3 = cursorB + 21;
                cursorA = next3 % 128;
                boolean decoyPath = next3 % 2 == 0;
                LabelView labelB;
                if (decoyPath) {
                    labelB = (LabelView) ViewFinder.findChildViewById(view, 2131362369);
                    // Deliberately throws on this path.
                    int zero = 18 / 0;
                    if (labelB == null) {
                        resId = 2131362369;
                    } else {
                        ScrollValuesBinding binding = new ScrollValuesBinding((RootLayout) view, anchor, labelA, labelB);
                        int next4 = cursorB + 87;
                        cursorA = next4 % 128;
                        if (next4 % 2 == 0) {
                            int zero2 = 73 / 0;
                        }
                        return binding;
                    }
                } else {
                    labelB = (LabelView) ViewFinder.findChildViewById(view, 2131362369);
                    if (labelB == null) {
                        resId = 2131362369;
                    } else {
                        // The root is cast to RootLayout only after all three children are found.
                        ScrollValuesBinding binding = new ScrollValuesBinding((RootLayout) view, anchor, labelA, labelB);
                        int next4 = cursorB + 87;
                        cursorA = next4 % 128;
                        if (next4 % 2 == 0) {
                            int zero2 = 73 / 0;
                        }
                        return binding;
                    }
                }
            } else {
                resId = 2131362367;
            }
        }
        // The failing id's full resource name is appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException(decode(new char[]{}, android.os.Process.getGidForName("") + 1).intern().concat(resourceName));
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] chars, int offset) {
        // Under the shared lock, prepare builds the working array from keySeed, chars and offset;
        // its first four chars serve as a repeating key and are dropped from the result. A char at
        // index i becomes itself XOR key char i % 4 XOR (i - 4) * keySeed, truncated to 16 bits;
        // for example, index 5 uses key char 1 and the product 1 * keySeed.
        synchronized (CharDecodeLock.lock) {
            char[] cs1 = CharDecodeLock.prepare(keySeed, chars, offset);
            CharDecodeLock.index = 4;
            while (CharDecodeLock.index < cs1.length) {
                CharDecodeLock.offset = CharDecodeLock.index - 4;
                cs1[CharDecodeLock.index] = (char) (cs1[CharDecodeLock.index] ^ (cs1[CharDecodeLock.index % 4] ^ (CharDecodeLock.offset * keySeed)));
                CharDecodeLock.index++;
            }
            return new String(cs1, 4, cs1.length - 4);
        }
    }

    @Override
    public RootLayout getRoot() {
        return host;
    }
}
