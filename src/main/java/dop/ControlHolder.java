/*
 * Binds a control surface: create takes an already built view, fetches six child views by resource
 * id through ViewFinder, and stores them with the passed view, cast to IconHost, in final fields.
 * The passed view is what both getRoot and getIconHost return, while the root field holds a
 * separate child looked up by id. A missing child stops binding with a NullPointerException whose
 * message is built by decode and ends in that child's resource name.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

/**
 * Immutable view holder of the control surface.
 */
public final class ControlHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Mixed into every char in decode; after the casts to int and char only its low 16 bits reach
     * the output.
     */
    private static long keyMask = -8701605379365615097L;
    public final FooterView footer;
    public final LabelView labelA;
    public final LabelView labelB;
    public final LabelView labelC;
    public final LabelView labelD;
    /**
     * Holds the view handed to create, which is returned both by getIconHost and by getRoot.
     */
    private final IconHost iconHost;
    public final RootView root;

    private ControlHolder(
            IconHost iconHost,
            RootView root,
            FooterView footer,
            LabelView labelA,
            LabelView labelB,
            LabelView labelC,
            LabelView labelD) {
        this.iconHost = iconHost;
        this.root = root;
        this.footer = footer;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
    }

    public IconHost getIconHost() {
        return this.iconHost;
    }

    /**
     * Ids are looked up in a fixed order (root, footer, then labels A to D), and the first null
     * result ends the method, so later ids are never looked up. The passed view must be an
     * IconHost, or the cast before construction throws ClassCastException.
     */
    public static ControlHolder create(View view) {
        RootView root = (RootView) ViewFinder.find(view, 2131365768);
        if (root != null) {
            FooterView footer = (FooterView) ViewFinder.find(view, 2131365800);
            if (footer != null) {
                LabelView labelA = (LabelView) ViewFinder.find(view, 2131366238);
                if (labelA != null) {
                    LabelView labelB = (LabelView) ViewFinder.find(view, 2131366239);
                    if (labelB != null) {
                        LabelView labelC = (LabelView) ViewFinder.find(view, 2131366240);
                        if (labelC != null) {
                            LabelView labelD = (LabelView) ViewFinder.find(view, 2131366241);
                            if (labelD != null) {
                                return new ControlHolder(
                                        (IconHost) view,
                                        root,
                                        footer,
                                        labelA,
                                        labelB,
                                        labelC,
                                        labelD);
                            }
                            // Each failure branch resolves the name of the id that came back null,
                            // so the exception message tells which view is absent; getResourceName
                            // throws Resources.NotFoundException for an id it does not know.
                            String resourceName = view.getResources().getResourceName(2131366241);
                            throw new NullPointerException(decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 57974).intern().concat(resourceName));
                        }
                        String resourceName = view.getResources().getResourceName(2131366240);
                        throw new NullPointerException(decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 57974).intern().concat(resourceName));
                    }
                    String resourceName = view.getResources().getResourceName(2131366239);
                    throw new NullPointerException(decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 57974).intern().concat(resourceName));
                }
                String resourceName = view.getResources().getResourceName(2131366238);
                throw new NullPointerException(decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 57974).intern().concat(resourceName));
            }
            String resourceName = view.getResources().getResourceName(2131365800);
            throw new NullPointerException(decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 57974).intern().concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(2131365768);
        throw new NullPointerException(decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 57974).intern().concat(resourceName));
    }

    // XOR-decodes a string with an index-dependent mask.
    private static String decode(char[] chars, int factor) {
        // The index and factor are static fields of KeyState, so the whole loop runs under
        // KeyState.lock; without it, two callers would overwrite each other's index partway
        // through.
        synchronized (KeyState.lock) {
            KeyState.factor = factor;
            char[] out = new char[chars.length];
            KeyState.index = 0;
            while (KeyState.index < chars.length) {
                // Char i is XORed with i times factor and with keyMask, then cut to 16 bits; for i
                // = 0 the product is 0, so only keyMask changes the first char.
                out[KeyState.index] = (char) (int) (chars[KeyState.index] ^ KeyState.index * KeyState.factor ^ keyMask);
                KeyState.index = KeyState.index + 1;
            }
            return new String(out);
        }
    }

    /**
     * Satisfies ViewBinding by returning the view passed to create, not the root field found by
     * id.
     */
    @Override
    public IconHost getRoot() {
        return iconHost;
    }
}
