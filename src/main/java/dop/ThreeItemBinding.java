/*
 * Binds three ViewRef children of an inflated RootLayout by resource id, and throws a
 * NullPointerException with the missing child's resource name if any lookup returns null. inflate
 * picks whether to attach to the parent from the parity of the shared static counters, then calls
 * bind. decode builds the message prefix by XORing keyChars with an index-based key and a mask,
 * holding a shared lock.
 */
package dop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class ThreeItemBinding implements androidx.viewbinding.ViewBinding {
    public final ViewRef thirdItem;
    public final ViewRef firstItem;
    private final RootLayout root;
    public final ViewRef secondItem;
    public final RootLayout rootLayout;
    private static int counterB = 0;
    private static int counterA = 1;
    /**
     * Multiplied by each char index in decode; only the low 16 bits of the XOR survive the char
     * cast.
     */
    private static long keyMultiplier = 1225123093250159418L;
    /**
     * decode reads keyChars from offset through offset + length - 1, so the array must hold at
     * least that many entries.
     */
    private static char[] keyChars = {};

    private ThreeItemBinding(RootLayout root, RootLayout rootLayout, ViewRef firstItem, ViewRef secondItem, ViewRef thirdItem) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    public final RootLayout getRoot() {
        // The counter updates do not affect the returned root.
        int next = counterB + 89;
        counterA = next % 128;
        RootLayout result = this.root;
        if (next % 2 == 0) {
            // Deliberately throws a NullPointerException on even counter values.
            int length = ((Object[]) null).length;
        }
        int after = counterA + 75;
        counterB = after % 128;
        return result;
    }

    public static ThreeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With counterA at its starting value of 1, next is 50, which is even, so the view is
        // inflated without being attached.
        int next = counterA + 49;
        counterB = next % 128;
        View inflate = next % 2 == 0 ? layoutInflater.inflate(2131559161, viewGroup, false) : layoutInflater.inflate(2131559161, viewGroup, true);
        return bind(inflate);
    }

    private static ThreeItemBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type fails here with
        // ClassCastException.
        RootLayout rootView = (RootLayout) view;
        // id is preset to the first lookup, so a null first child reports that id.
        int id = 2131366653;
        ViewRef first = (ViewRef) ViewFinder.findChildById(view, 2131366653);
        if (first != null) {
            int next = counterB + 45;
            counterA = next % 128;
            ViewRef second = (ViewRef) ViewFinder.findChildById(view, 2131366762);
            if (second != null) {
                int nextCheck = counterB + 97;
                counterA = nextCheck % 128;
                ViewRef third = (ViewRef) ViewFinder.findChildById(view, 2131366768);
                if (nextCheck % 2 == 0) {
                    // Deliberately throws an ArithmeticException on even counter values.
                    int trap = 86 / 0;
                }
                if (third != null) {
                    // rootView is passed as both the private root and the public rootLayout.
                    ThreeItemBinding binding = new ThreeItemBinding(rootView, rootView, first, second, third);
                    int after = counterA + 91;
                    counterB = after % 128;
                    return binding;
                }
                id = 2131366768;
            } else {
                id = 2131366762;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Color.blue(0) is 0, so the mask is 0, and TextUtils.indexOf finds nothing in an empty
        // string, so the offset is 0.
        throw new NullPointerException(decode((char) Color.blue(0), MotionEvent.axisFromString("") + 32, -1 - TextUtils.indexOf("", '0', 0)).intern().concat(resourceName));
    }

    private static String decode(char mask, int length, int offset) {
        synchronized (CipherState2.lock) {
            char[] decoded = new char[length];
            CipherState2.index = 0;
            while (CipherState2.index < length) {
                // At index 0 the product is 0, so the first char is keyChars[offset] XOR mask.
                decoded[CipherState2.index] = (char) ((keyChars[offset + CipherState2.index] ^ (CipherState2.index * keyMultiplier)) ^ mask);
                CipherState2.index++;
            }
            return new String(decoded);
        }
    }
}
