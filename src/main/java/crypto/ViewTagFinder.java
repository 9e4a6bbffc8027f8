/*
 * Binds a RootLayout to its child view with the id boundChild, as an AndroidX ViewBinding. find
 * looks up the child and wraps the root and the child together, and getRoot returns the root. When
 * the child is absent, find throws a NullPointerException whose message ends with the missing
 * resource name. The start of that message comes from decrypt, which works under a lock on state
 * shared through CharDecodeLock's static fields.
 */
package crypto;

import dop.ViewFinder;
import dop.RootLayout;
import android.view.View;
import android.view.ViewConfiguration;

public final class ViewTagFinder implements androidx.viewbinding.ViewBinding {
    private static int counter;
    private static long decodeKey;
    private static int index;
    private final RootLayout view;
    public final BoundChildView tag;

    static {
        index = 1;
        counter = 0;
        decodeKey = 8822122498595888831L;
    }

    private ViewTagFinder(RootLayout rootView, BoundChildView childView) {
        this.view = rootView;
        this.tag = childView;
    }

    public static ViewTagFinder find(View view) {
        int i = counter + 87;
        index = i % 128;
        int id = R.id.boundChild;
        // The cast assumes that any view found with this id is a BoundChildView.
        BoundChildView childView = (BoundChildView) ViewFinder.findChildById(view, id);
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        if (childView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException(decrypt(new char[]{}, 1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern().concat(resourceName));
        }
        // The passed view must itself be a RootLayout, or this cast throws a ClassCastException.
        ViewTagFinder viewTagFinder = new ViewTagFinder((RootLayout) view, childView);
        int i2 = counter + 85;
        index = i2 % 128;
        int parity = i2 % 2;
        return viewTagFinder;
    }

    // Decodes an obfuscated string; the first four chars seed the XOR and are dropped.
    private static String decrypt(char[] cArr, int i) {
        String str;
        // position and offset are static fields of CharDecodeLock, so the lock keeps concurrent
        // calls from overwriting each other's loop state.
        synchronized (CharDecodeLock.lock) {
            char[] decoded = CharDecodeLock.decode(decodeKey, cArr, i);
            CharDecodeLock.position = 4;
            while (CharDecodeLock.position < decoded.length) {
                CharDecodeLock.offset = CharDecodeLock.position - 4;
                // Each char from index 4 on is XORed with one of the first four chars, cycling by
                // position, and with its zero-based offset times decodeKey, narrowed to a char.
                decoded[CharDecodeLock.position] = (char) (int) (decoded[CharDecodeLock.position] ^ decoded[CharDecodeLock.position % 4] ^ (CharDecodeLock.offset * decodeKey));
                CharDecodeLock.position++;
            }
            str = new String(decoded, 4, decoded.length - 4);
        }
        return str;
    }

    @Override
    public RootLayout getRoot() {
        return view;
    }
}
