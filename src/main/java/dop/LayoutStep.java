/*
 * Binds two LabelView children under a StepView root. of() finds each child by resource id through
 * ViewFinder.findChild and throws a NullPointerException for the first one missing, built from a
 * decoded prefix plus the resource name. It then casts rootView to StepView, and both getView and
 * getRoot return that view.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

public final class LayoutStep implements androidx.viewbinding.ViewBinding {
    /**
     * Combined into every output char in decode; only its low 16 bits survive the narrowing to
     * char.
     */
    private static long xorKey = -1592677651663195194L;
    private final StepView view;
    public final LabelView first;
    public final LabelView second;

    private LayoutStep(
            StepView view,
            LabelView first,
            LabelView second) {
        this.view = view;
        this.first = first;
        this.second = second;
    }

    public final StepView getView() {
        return view;
    }

    public static LayoutStep of(View rootView) {
        LabelView first = (LabelView) ViewFinder.findChild(rootView, 2131366350);
        if (first == null) {
            String resourceName = rootView.getResources().getResourceName(2131366350);
            // The key argument is computed at call time; the decoded prefix is interned and then
            // joined with the missing resource's name.
            throw new NullPointerException(decode(new char[]{}, KeyEvent.normalizeMetaState(0) + 55229)
                    .intern().concat(resourceName));
        }
        LabelView second = (LabelView) ViewFinder.findChild(rootView, 2131366433);
        if (second == null) {
            String resourceName = rootView.getResources().getResourceName(2131366433);
            throw new NullPointerException(decode(new char[]{}, KeyEvent.normalizeMetaState(0) + 55229)
                    .intern().concat(resourceName));
        }

        // The StepView cast runs only after both lookups succeed, so a root of the wrong type
        // fails with ClassCastException only when both children exist.
        return new LayoutStep(
                (StepView) rootView,
                first,
                second);
    }

    // XOR-decodes an obfuscated string using a per-position key
    private static String decode(char[] encoded, int key) {
        String s;
        synchronized (XorDecodeState.lock) {
            XorDecodeState.key = key;
            char[] decoded = new char[encoded.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < encoded.length) {
                decoded[XorDecodeState.index] = (char) (int) (encoded[XorDecodeState.index]
                        ^ XorDecodeState.index * XorDecodeState.key ^ xorKey);
                XorDecodeState.index++;
            }
            s = new String(decoded);
        }
        return s;
    }

    /**
     * Returns the same StepView as getView, with the ViewBinding return type narrowed.
     */
    @Override
    public StepView getRoot() {
        return view;
    }
}
