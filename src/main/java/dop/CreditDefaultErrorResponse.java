/*
 * Binds a credit view root to seven child views: three labels, a mode view, two state labels and a
 * radio group. create searches for them in a fixed order and throws a NullPointerException at the
 * first null result. The message joins a decoded prefix with that id's resource name. decrypt XORs
 * each char with its index times the key and with KEY, keeping key and index in StringCipher's
 * statics under StringCipher.lock.
 */
package dop;

import android.view.View;
import android.widget.RadioGroup;

public final class CreditDefaultErrorResponse implements androidx.viewbinding.ViewBinding {
    /**
     * Mixed into every decoded char, but only its low 16 bits survive the final cast to char.
     */
    private static long KEY = 1875300450055234950L;

    private final CreditView view;

    public final LabelView firstLabel;
    public final LabelView secondLabel;
    public final ModeView mode;
    public final StateLabel labelOne;
    public final StateLabel labelTwo;
    public final RadioGroup group;
    public final LabelView thirdLabel;

    private CreditDefaultErrorResponse(CreditView view, LabelView firstLabel, LabelView secondLabel, ModeView mode, StateLabel labelOne, StateLabel labelTwo, RadioGroup group, LabelView thirdLabel) {
        this.view = view;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.mode = mode;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.group = group;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public final CreditView getRoot() {
        return this.view;
    }

    /** Binds the child views of root; throws if a required one is missing. */
    public static CreditDefaultErrorResponse create(View root) {
        LabelView firstLabel, secondLabel;
        ModeView mode;
        StateLabel labelOne, labelTwo;
        RadioGroup group;
        LabelView thirdLabel;
        int id;
        // Each else-if runs only after every earlier lookup found its view. When several views are
        // absent, this order decides which id gets reported.
        if ((firstLabel = (LabelView) ViewFinder.findView(root, R.id.refViewId)) == null) {
            id = R.id.refViewId;
        } else if ((secondLabel = (LabelView) ViewFinder.findView(root, R.id.secondRefId)) == null) {
            id = R.id.secondRefId;
        } else if ((mode = (ModeView) ViewFinder.findView(root, R.id.modeId)) == null) {
            id = R.id.modeId;
        } else if ((labelOne = (StateLabel) ViewFinder.findView(root, R.id.labelId)) == null) {
            id = R.id.labelId;
        } else if ((labelTwo = (StateLabel) ViewFinder.findView(root, R.id.label1Id)) == null) {
            id = R.id.label1Id;
        } else if ((group = (RadioGroup) ViewFinder.findView(root, R.id.groupId)) == null) {
            id = R.id.groupId;
        } else if ((thirdLabel = (LabelView) ViewFinder.findView(root, R.id.refTwoId)) == null) {
            id = R.id.refTwoId;
        } else {
            return new CreditDefaultErrorResponse((CreditView) root, firstLabel, secondLabel, mode, labelOne, labelTwo, group, thirdLabel);
        }
        String resourceName = root.getResources().getResourceName(id);
        // combineMeasuredStates(0, 0) is 0, so decrypt receives 48647 as its key.
        throw new NullPointerException(decrypt(new char[]{}, View.combineMeasuredStates(0, 0) + 48647).intern().concat(resourceName));
    }

    /** Decodes an obfuscated string by XOR with the position, the key and KEY. */
    private static String decrypt(char[] data, int key) {
        // The key and index live in shared static fields, so the lock stops parallel calls from
        // mixing each other's values.
        synchronized (StringCipher.lock) {
            StringCipher.key = key;
            char[] result = new char[data.length];
            StringCipher.index = 0;
            while (StringCipher.index < data.length) {
                // Worked step: at index 2 with key 48647 the product is 97294, which is XORed with
                // KEY and then cut to 16 bits.
                result[StringCipher.index] = (char) (data[StringCipher.index] ^ (StringCipher.index * StringCipher.key) ^ KEY);
                StringCipher.index++;
            }
            return new String(result);
        }
    }
}
