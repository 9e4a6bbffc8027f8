/*
 * Binds a container view to two label children found by fixed numeric ids: fromView looks them up
 * and wraps the container (cast to RootView) together with both labels, and getRoot returns that
 * container. If a label is missing, fromView throws a NullPointerException whose message is decode
 * output followed by the resource name of the failing id. stepCounter and stepIndex are static and
 * shared across calls. decode holds CharDecodeLock.lock because it works through that class's
 * shared index fields.
 */
package dop;

import android.text.AndroidCharacter;
import android.view.View;

public final class LabelPairGroup implements androidx.viewbinding.ViewBinding {
    /**
     * Key used by decode twice: once in CharDecodeLock.decrypt and again in the per-character XOR.
     */
    private static long cipherKey = -7070503029976854397L;
    private static int stepCounter = 0;
    private static int stepIndex = 1;
    private final RootView root;
    public final LabelView first;
    public final LabelView second;

    private LabelPairGroup(RootView root, LabelView first, LabelView second) {
        this.root = root;
        this.first = first;
        this.second = second;
    }

    public final RootView getRoot() {
        int i = stepCounter + 79;
        stepIndex = i % 128;

        RootView rootView = this.root;
        if (i % 2 == 0) {
            // always throws a NullPointerException
            ((LabelPairGroup) null).baseHashCode();
        }

        i = stepCounter + 45;
        stepIndex = i % 128;
        int parity = i % 2;
        return rootView;
    }

    public static LabelPairGroup fromView(View container) {
        int i;
        // The first label is looked up before the second, so when both are missing the error names
        // the first id.
        LabelView first = (LabelView) ViewFinder.findView(container, 2131366357);

        if (first != null) {
            int i2 = stepCounter + 107;
            stepIndex = i2 % 128;

            LabelView second = (LabelView) ViewFinder.findView(container, 2131366393);
            if (i2 % 2 == 0) {
                // always throws an ArithmeticException
                int quotient = 94 / 0;
            }

            if (second != null) {
                LabelPairGroup labelWidget = new LabelPairGroup((RootView) container, first, second);
                i = stepCounter + 13;
                stepIndex = i % 128;

                if (i % 2 == 0) {
                    // always throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                return labelWidget;
            }
            // i is set to the id that failed so the message names that child.
            i = 2131366393;
        } else {
            i = 2131366357;
        }
        String resourceName = container.getResources().getResourceName(i);
        throw new NullPointerException(decode(new char[0], AndroidCharacter.getMirror('0') - 47).intern().concat(resourceName));
    }

    /**
     * After decryption the first four chars act as a repeating key. Each later char at index k is
     * XORed with the char at k % 4 and with (k - 4) times cipherKey, and the char cast keeps only
     * the low 16 bits of that long result. For k = 6 the key char is xored[2] and the multiplier
     * is 2. Only the chars from index 4 on are returned.
     */
    private static String decode(char[] cipher, int n) {
        String decodedStr;
        synchronized (CharDecodeLock.lock) {
            char[] xored = CharDecodeLock.decrypt(cipherKey, cipher, n);
            CharDecodeLock.index = 4;

            while (CharDecodeLock.index < xored.length) {
                CharDecodeLock.keyIndex = CharDecodeLock.index - 4;

                xored[CharDecodeLock.index] = (char)(xored[CharDecodeLock.index] ^ xored[CharDecodeLock.index % 4] ^ CharDecodeLock.keyIndex * cipherKey);
                CharDecodeLock.index++;
            }

            decodedStr = new String(xored, 4, xored.length - 4);
        }

        return decodedStr;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
