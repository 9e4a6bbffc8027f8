/*
 * Binds a ContainerView root to two ActionButton and two IconButton children, found by numeric id
 * and cast to their types. fromView checks them in order and, at the first one missing, throws a
 * NullPointerException whose message is decode's text followed by that id's resource name. decode
 * holds CharDecodeLock.lock because it works through that class's static index fields, and it
 * turns the array from CharDecodeLock.decrypt into text.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

public final class IconButtonPlayerControls implements androidx.viewbinding.ViewBinding {
    private static long cipherKey = -6090728912563656684L;
    private static int stepCounter = 0;
    private static int stepIndex = 1;
    private final ContainerView container;
    public final ActionButton first;
    public final ActionButton second;
    public final IconButton third;
    public final IconButton fourth;

    private IconButtonPlayerControls(
            ContainerView container,
            ActionButton first,
            ActionButton second,
            IconButton third,
            IconButton fourth) {
        this.container = container;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static IconButtonPlayerControls fromView(View container) {
        int i;
        ActionButton first = (ActionButton) ViewFinder.findView(container, 2131362201);
        if (first != null) {
            // stepCounter is private and never assigned, so it stays 0: step is 95, step % 2 is 1,
            // and stepIndex only ever takes 95, 123 or 27.
            int step = stepCounter + 95;
            stepIndex = step % 128;
            ActionButton second = (ActionButton) ViewFinder.findView(container, 2131362205);
            if (step % 2 == 0) {
                // always throws a NullPointerException
                ((IconButtonPlayerControls) null).baseHashCode();
            }
            if (second != null) {
                IconButton third = (IconButton) ViewFinder.findView(container, 2131363432);
                if (third != null) {
                    int i2 = stepCounter + 123;
                    stepIndex = i2 % 128;
                    int parity = i2 % 2;
                    IconButton fourth = (IconButton) ViewFinder.findView(container, 2131365922);
                    if (fourth != null) {
                        // container must be a ContainerView, or the cast throws ClassCastException
                        // even after all four children were found.
                        IconButtonPlayerControls viewBinding = new IconButtonPlayerControls((ContainerView) container, first, second, third, fourth);
                        i = stepCounter + 27;
                        stepIndex = i % 128;
                        parity = i % 2;
                        return viewBinding;
                    }
                    // i records the id of the first missing child, in lookup order, for the
                    // message thrown below.
                    i = 2131365922;
                } else {
                    i = 2131363432;
                }
            } else {
                i = 2131362205;
            }
        } else {
            i = 2131362201;
        }
        String resourceName = container.getResources().getResourceName(i);
        throw new NullPointerException(decode(new char[0], KeyEvent.keyCodeFromString("")).intern().concat(resourceName));
    }

    private static String decode(char[] cipher, int n) {
        String decodedStr;
        synchronized (CharDecodeLock.lock) {
            char[] xored = CharDecodeLock.decrypt(cipherKey, cipher, n);
            // Starts at 4 because the first four chars act as a repeating key. Each later char is
            // XORed with xored[index % 4] and with keyIndex times cipherKey, cut to 16 bits, so
            // the char at index 4 has keyIndex 0 and uses only xored[0].
            CharDecodeLock.index = 4;

            while (CharDecodeLock.index < xored.length) {
                CharDecodeLock.keyIndex = CharDecodeLock.index - 4;

                xored[CharDecodeLock.index] = (char)(xored[CharDecodeLock.index] ^ xored[CharDecodeLock.index % 4] ^ CharDecodeLock.keyIndex * cipherKey);
                CharDecodeLock.index++;
            }

            // The four key chars are left out of the result; an array shorter than 4 makes this
            // constructor throw IndexOutOfBoundsException.
            decodedStr = new String(xored, 4, xored.length - 4);
        }

        return decodedStr;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    @Override
    public ContainerView getRoot() {
        return container;
    }
}
