/*
 * Looks up a card item's child views by id from a root view and holds them as final fields, along
 * with the root, which must be a BindingRoot. bind checks each of the seven required children in a
 * fixed order. It keeps the id of the latest lookup so the failure message can name the missing
 * view, and it builds the binding only when all seven are found. getRoot and bind also recompute
 * the static counter from counterSeed. decode builds the message text from decodeTable while
 * holding DecodeState's shared lock.
 */
package crypto;

import dop.IconButton;
import dop.BindingRoot;
import dop.ViewFinder;
import dop.LabelView;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * counterSeed is not reassigned in this class, so every step derived from it is fixed: getRoot
     * computes 1 + 117 = 118, and bind computes 1 + 15 = 16 and 1 + 97 = 98.
     */
    private static int counterSeed = 1;
    private static int counter;
    /**
     * decode reads these two values: each output character is a table entry minus decodeShift.
     */
    private static char[] decodeTable = {};
    private static int decodeShift = 65;
    /**
     * Both flags start true and are not changed in this class, so decode takes its byte-key path.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    public final HeaderLayout header;
    public final MaterialCardView card;
    public final IconButton icon;
    public final LabelView label;
    public final LabelView subtitle;
    public final LabelView caption;
    public final IconButton action;
    private final BindingRoot target;

    /**
     * The constructor is private, so instances come only from bind, which passes it views it has
     * already checked for null.
     */
    private CardItemBinding(BindingRoot target, HeaderLayout header, MaterialCardView card, IconButton icon, LabelView label, LabelView subtitle, LabelView caption, IconButton action) {
        this.target = target;
        this.header = header;
        this.card = card;
        this.icon = icon;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.action = action;
    }

    public final BindingRoot getRoot() {
        // With counterSeed at 1, step is 34, so counter becomes 34 here and is then replaced by
        // 118 below.
        int step = counterSeed + 33;
        counter = step % 128;
        int parity = step % 2;
        BindingRoot root = this.target;
        int branch;
        try {
            int nextStep = counterSeed + 117;
            counter = nextStep % 128;
            // nextStep is 118, which is even, so branch is 7 and the method returns root directly.
            branch = nextStep % 2 != 0 ? 34 : 7;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 34) {
            return root;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return root;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Throws with the resource name of the first required child view that is missing.
    public static CardItemBinding bind(View view) {
        // id always holds the id currently being checked, so when a check fails, the id left
        // behind names the missing child.
        int id = R.id.header;
        HeaderLayout header = (HeaderLayout) ViewFinder.findChildById(view, id);
        // Every failed lookup leaves this labeled block, either by falling past the nested ifs or
        // through break missing, and reaches the throw below.
        missing: {
            // A non-null header yields 28, which differs from 99, so the lookups continue; a null
            // header yields 99 and skips to the throw.
            if ((header != null ? 28 : 99) != 99) {
                id = R.id.card;
                MaterialCardView card = (MaterialCardView) ViewFinder.findChildById(view, id);
                if (card != null) {
                    id = R.id.icon;
                    IconButton icon = (IconButton) ViewFinder.findChildById(view, id);
                    if (icon != null) {
                        id = R.id.label;
                        LabelView label = (LabelView) ViewFinder.findChildById(view, id);
                        if ((label != null ? 42 : 92) == 42) {
                            // step is 1 + 15 = 16, so counter becomes 16, step % 2 is 0, and the
                            // else branch performs the subtitle lookup.
                            int step = counterSeed + 15;
                            counter = step % 128;
                            LabelView subtitle;
                            if (step % 2 != 0) {
                                id = R.id.subtitle;
                                subtitle = (LabelView) ViewFinder.findChildById(view, id);
                                try {
                                    Object obj = null;
                                    obj.hashCode();
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (subtitle == null) {
                                    break missing;
                                }
                            } else {
                                id = R.id.subtitle;
                                subtitle = (LabelView) ViewFinder.findChildById(view, id);
                                // A null subtitle yields 45 and leaves the block with id set to
                                // the subtitle id.
                                if ((subtitle != null ? 48 : 45) == 45) {
                                    break missing;
                                }
                            }
                            id = R.id.caption;
                            LabelView caption = (LabelView) ViewFinder.findChildById(view, id);
                            if ((caption != null ? 0 : 1) == 0) {
                                // nextStep is 98, so counter becomes 98 before the last lookup.
                                int nextStep = counterSeed + 97;
                                counter = nextStep % 128;
                                int parity = nextStep % 2;
                                id = R.id.action;
                                IconButton action = (IconButton) ViewFinder.findChildById(view, id);
                                if (action != null) {
                                    // The root view itself is cast to BindingRoot, so bind needs a
                                    // view of that type as well as all seven children.
                                    return new CardItemBinding((BindingRoot) view, header, card, icon, label, subtitle, caption, action);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        // The exception message is the interned decode result followed directly by the resource
        // name.
        throw new NullPointerException(decode(null, null,
                127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                new byte[]{})
                .intern().concat(resourceName));
    }

    // Rebuilds a string from the lookup table, reading the given keys in reverse order.
    private static String decode(int[] intKeys, char[] charKeys, int offset, byte[] byteKeys) {
        String result;
        // DecodeState.length and DecodeState.index are shared static fields, so the lock stops two
        // concurrent decodes from overwriting each other's loop state.
        synchronized (DecodeState.lock) {
            char[] table = decodeTable;
            int shift = decodeShift;
            if (decodeFromBytes) {
                // Output position i reads key length - 1 - i. Each character is table[key +
                // offset] - shift, and the output has as many characters as there are keys.
                char[] chars = new char[DecodeState.length = byteKeys.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    chars[DecodeState.index] = (char) (table[byteKeys[DecodeState.length
                            - 1 - DecodeState.index] + offset] - shift);
                    DecodeState.index++;
                }
                return new String(chars);
            }
            // The char and int paths subtract offset from each key instead of adding it.
            if (decodeFromChars) {
                char[] chars = new char[DecodeState.length = charKeys.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    chars[DecodeState.index] = (char) (table[charKeys[DecodeState.length
                            - 1 - DecodeState.index] - offset] - shift);
                    DecodeState.index++;
                }
                return new String(chars);
            }
            char[] chars = new char[DecodeState.length = intKeys.length];
            DecodeState.index = 0;
            while (DecodeState.index < DecodeState.length) {
                chars[DecodeState.index] = (char) (table[intKeys[DecodeState.length
                        - 1 - DecodeState.index] - offset] - shift);
                DecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
