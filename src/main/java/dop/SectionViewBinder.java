/*
 * Binds an inflated view tree to typed fields: bind looks up a Section and two LabelView children
 * by id under the given root and wraps them, with the root, in an immutable holder. If any lookup
 * returns null, bind stops at that child and throws a NullPointerException whose message ends with
 * that child's resource name. The static counters are stepped modulo 128 as bind runs, and their
 * parity picks between branches that perform the same lookup. decode builds the message prefix
 * from the static encoded table under the CipherState lock.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class SectionViewBinder
        implements Bindable {

    // State that decides which of the equivalent lookup branches runs
    private static int flowMirror;
    private static int flowState = 1;
    // Encoded text and key for decode()
    private static char[] encodedChars = {};
    private static long decodeKey = -1168523534089247490L;

    /**
     * The views found under the root by id; all three are non-null once bind returns.
     */
    public final LabelView first;
    public final LabelView second;
    public final Section section;

    private final View rootView;

    private SectionViewBinder(View rootView,
                       Section section,
                       LabelView first,
                       LabelView second) {
        this.rootView = rootView;
        this.section = section;
        this.first = first;
        this.second = second;
    }

    public static SectionViewBinder bind(View root) {
        int counter = flowState + 93;
        flowMirror = counter % 128;
        int parity = counter % 2;
        int id = R.id.section;
        // Each failed lookup breaks out of this block with id still holding the missing child's
        // id, which the code after the block turns into the resource name in the message.
        lookup: {
            Section section = (Section) ViewUtils.findChild(root, id);
            if (section == null) {
                break lookup;
            }
            int afterSection = flowState + 87;
            flowMirror = afterSection % 128;
            LabelView first;
            if (afterSection % 2 != 0) {
                id = R.id.first;
                first = (LabelView) ViewUtils.findChild(root, id);
                int trap = 92 / 0;
                if (first == null) {
                    break lookup;
                }
            } else {
                id = R.id.first;
                first = (LabelView) ViewUtils.findChild(root, id);
                if (first == null) {
                    break lookup;
                }
            }
            int afterFirst = flowMirror + 47;
            flowState = afterFirst % 128;
            LabelView second;
            if (afterFirst % 2 == 0) {
                id = R.id.second;
                second = (LabelView) ViewUtils.findChild(root, id);
                int trap = 42 / 0;
                if (second == null) {
                    break lookup;
                }
            } else {
                id = R.id.second;
                second = (LabelView) ViewUtils.findChild(root, id);
                if (second == null) {
                    break lookup;
                }
            }
            return new SectionViewBinder(root, section, first, second);
        }
        String sid = root.getResources().getResourceName(id);
        throw new NullPointerException(decode((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31, Drawable.resolveOpacity(0, 0)).intern()
                .concat(sid));
    }

    /**
     * XORs each of length characters taken from encodedChars at offset with its position times
     * decodeKey and with key; at position 0 the product is 0, so the first character is
     * encodedChars[offset] ^ key. CipherState.position is a shared static cursor, so the loop runs
     * under CipherState.lock.
     */
    private static String decode(char key, int length, int offset) {
        String result;
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            CipherState.position = 0;
            while (CipherState.position < length) {
                chars[CipherState.position] = (char) (int) (encodedChars[CipherState.position + offset]
                        ^ CipherState.position * decodeKey ^ key);
                CipherState.position++;
            }
            result = new String(chars);
        }
        return result;
    }


    @Override
    public View getRoot() {
        return rootView;
    }
}
