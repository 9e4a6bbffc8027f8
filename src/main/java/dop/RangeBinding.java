/*
 * Binds an existing view that must contain one label, returning a holder whose root is that view
 * cast to GroupView. bind looks the label up by a fixed ID and, if it is absent, throws a
 * NullPointerException whose text is a prefix built by decode followed by the ID's resource name.
 * The static counter and sequence fields are shared by all calls and hold values from 0 to 127.
 */
package dop;

import android.graphics.Color;
import android.view.View;

/**
 * Holds the single label view of a layout.
 */
public final class RangeBinding implements androidx.viewbinding.ViewBinding {

    private static int counter;
    private static int sequence = 1;
    private static long xorKey = -8615052793913274783L;

    private final GroupView container;
    public final LabelView label;

    private RangeBinding(GroupView container, LabelView label) {
        this.container = container;
        this.label = label;
    }

    public static RangeBinding bind(View paramView) {
        // counter + 91 mod 128: from the initial counter of 0, sequence becomes 91.
        int m = counter + 91;
        sequence = m % 128;
        LabelView localLabelView = (LabelView)ViewFinder.findView((View)paramView, (int)2131366326);
        if (m % 2 == 0) {
            ((RangeBinding)null).hashCode();
        }
        if (localLabelView != null) {
            RangeBinding localObject = new RangeBinding((GroupView)paramView, localLabelView);
            int n = sequence + 61;
            counter = n % 128;
            if (n % 2 != 0) {
                Object[] arrayOfObject = null;
                int length = arrayOfObject.length;
            }
            return localObject;
        }
        String str = paramView.getResources().getResourceName(2131366326);
        // Color.alpha(0) is 0, so the key passed to decode is 54539.
        int j = Color.alpha(0);
        throw new NullPointerException(decode(new char[] {}, 54539 - j).intern() + str);
    }

    // Decodes an obfuscated string by xoring each char with a position-dependent key.
    private static String decode(char[] paramArrayOfChar, int paramInt) {
        synchronized (DecodeState3.lock) {
            // key and index live in DecodeState3 and are shared, so the lock stops concurrent
            // calls overwriting them.
            DecodeState3.key = paramInt;
            char[] arrayOfChar = new char[paramArrayOfChar.length];
            for (DecodeState3.index = 0; DecodeState3.index < paramArrayOfChar.length; DecodeState3.index += 1) {
                // Each char is xored with its index times key and with xorKey; the long result is
                // cut to char, so only the low 16 bits of xorKey matter.
                arrayOfChar[DecodeState3.index] = (char)(paramArrayOfChar[DecodeState3.index] ^ DecodeState3.index * DecodeState3.key ^ xorKey);
            }
            String str = new String(arrayOfChar);
            return str;
        }
    }

    @Override
    public GroupView getRoot() {
        return container;
    }
}
