/*
 * Binds a details section by finding two included layouts and a DetailsPanel by id inside an
 * inflated ContainerLayout. bind returns a binding only when all three views are found. Otherwise
 * it throws a NullPointerException whose message ends with the resource name of the first view
 * that is missing. The static counters are advanced as the lookups proceed. The message prefix
 * comes from decodeString, which holds CipherState3's lock while it uses that class's shared index
 * and carry fields.
 */
package dop;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class DetailsSectionBinding implements androidx.viewbinding.ViewBinding {
    // Masks mixed into every decoded character.
    private static long sMaskLong;
    private static char sMaskChar = '\ufa1e';
    // Flow counters that choose between equivalent branches.
    private static int sStepCounter;
    private static int sPathCounter = 1;
    private static int sMaskInt;

    /**
     * The root view, returned unchanged by getRoot.
     */
    private final ContainerLayout owner;
    public final app.IncludedLayoutBinding initializer;
    public final app.IncludedLayoutBinding fling;
    public final DetailsPanel data;

    private DetailsSectionBinding(ContainerLayout owner, app.IncludedLayoutBinding initializer, app.IncludedLayoutBinding fling2, DetailsPanel data) {
        this.owner = owner;
        this.initializer = initializer;
        this.fling = fling2;
        this.data = data;
    }

    public static DetailsSectionBinding bind(View view) {
        // The counters stay in the range 0 to 127; for example, sStepCounter 126 gives 129 % 128 =
        // 1.
        int step = sStepCounter + 3;
        sPathCounter = step % 128;
        // Starts as the header id, so a missing header reports that id without any further
        // assignment.
        int missingId = 2131362720;
        View headerView = ViewFinder.findById(view, 2131362720);
        if (headerView != null) {
            step = sPathCounter + 15;
            sStepCounter = step % 128;
            app.IncludedLayoutBinding initializer = app.IncludedLayoutBinding.bind(headerView);
            View footerView = ViewFinder.findById(view, 2131362721);
            if (step % 2 != 0) {
                int trap = 31 / 0;
            }
            if (footerView != null) {
                app.IncludedLayoutBinding fling = app.IncludedLayoutBinding.bind(footerView);
                DetailsPanel data = (DetailsPanel) ViewFinder.findById(view, 2131363450);
                if (data != null) {
                    // The cast requires the view passed in to be a ContainerLayout, or a
                    // ClassCastException is thrown.
                    return new DetailsSectionBinding((ContainerLayout) view, initializer, fling, data);
                }
                // Reached only when both included layouts exist but the panel is missing.
                missingId = 2131363450;
            } else {
                step = sPathCounter + 27;
                sStepCounter = step % 128;
                missingId = 2131362721;
            }
        }
        // Reports the first required view that is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        // TextUtils.indexOf on an empty string returns -1, so the char argument evaluates to 30901
        // + 1 = 30902.
        throw new NullPointerException(decodeString(new char[] {}, new char[] {}, new char[] {},
                1528017545 - (ViewConfiguration.getTouchSlop() >> 8), (char) (30901 - TextUtils.indexOf("", '0', 0, 0)))
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated string with a linear congruential keystream.
    private static String decodeString(char[] cArr, char[] cArr2, char[] cArr3, int ii, char c) {
        String str;
        // The lock is held because index and carry are static fields that every call shares.
        synchronized (CipherState3.sLock) {
            // Both key arrays are cloned, so the caller's arrays stay unchanged while the copies
            // are mutated.
            char[] cArr4 = (char[]) cArr2.clone();
            char[] cArr5 = (char[]) cArr3.clone();
            cArr4[0] = (char) (c ^ cArr4[0]);
            cArr5[2] += (char) ii;
            int length = cArr.length;
            char[] cArr6 = new char[length];
            CipherState3.index = 0;
            while (CipherState3.index < length) {
                // i1 and i2 point two and three positions ahead, wrapping modulo 4, so each step
                // updates a different cell of the four-char state.
                int i1 = (CipherState3.index + 2) % 4;
                int i2 = (CipherState3.index + 3) % 4;
                // The new key char is (key × 32718 + state) mod 65535, and the integer quotient of
                // the same kind of sum becomes the next state value.
                CipherState3.carry = (char) ((cArr4[CipherState3.index % 4] * 32718 + cArr5[i1]) % 65535);
                cArr5[i2] = (char) ((cArr4[i2] * 32718 + cArr5[i1]) / 65535);
                cArr4[i2] = CipherState3.carry;
                int index = CipherState3.index;
                char c1 = cArr[CipherState3.index];
                // Each output char is the input char XORed with the fresh key char and the three
                // masks; the char cast keeps only the low 16 bits.
                cArr6[index] = (char) (int) (cArr4[i2] ^ c1 ^ sMaskLong ^ sMaskInt ^ sMaskChar);
                CipherState3.index++;
            }
            str = new String(cArr6);
        }
        return str;
    }

    @Override
    public ContainerLayout getRoot() {
        return owner;
    }
}
