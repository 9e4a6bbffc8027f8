/*
 * Inflates or binds a five-child item layout into typed fields, and throws NullPointerException
 * naming the first child that is missing. The static slot and counter fields are updated modulo
 * 128 across getRoot, inflate, inflateHolder and bind. decode XORs chars with a position-dependent
 * value and the static key, while holding DecodeState.LOCK.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class ItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Folded into every decoded char; because it is a long, the XOR result is narrowed back to its
     * low 16 bits.
     */
    private static long key = 1799791393102951634L;
    private final RootView root;
    public final ItemView itemView;
    public final LabelView titleView;
    public final LabelView subtitleView;
    public final LabelView actionView;
    public final ActionHolder holder;
    private static int slot;
    private static int counter = 1;

    private ItemBinding(RootView root, LabelView titleView, ItemView itemView, LabelView subtitleView,
            LabelView actionView, ActionHolder holder) {
        this.root = root;
        this.titleView = titleView;
        this.itemView = itemView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.holder = holder;
    }

    /**
     * With counter at 1, next is 90, which is even, so the branch is skipped and root is returned.
     */
    public final RootView getRoot() {
        int next = counter + 89;
        slot = next % 128;
        RootView result = root;
        if (next % 2 != 0) {
            // deliberately throws when reached
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Inflates without a parent, so the new view is not attached to any container.
     */
    public static ItemBinding inflate(LayoutInflater inflater) {
        int next = counter + 39;
        slot = next % 128;
        // From the initial state, inflateHolder sets slot to 16. bind then leaves slot at 2 and
        // counter at 63, and the next line sets counter to 41.
        ItemBinding binding = inflateHolder(inflater, (ViewGroup) null);
        next = slot + 39;
        counter = next % 128;
        return binding;
    }

    /**
     * With a null parent, LayoutInflater ignores the attachToRoot flag, so the parity-derived
     * third argument has no effect here.
     */
    private static ItemBinding inflateHolder(LayoutInflater inflater, ViewGroup parent) {
        int next = counter + 15;
        slot = next % 128;
        return bind(inflater.inflate(2131558484, parent, next % 2 != 0));
    }

    /**
     * Views are looked up in a fixed order, and id tracks the current one so the failure message
     * can name it.
     */
    static ItemBinding bind(View view) {
        int id = 2131364873;
        LabelView titleView = (LabelView) ViewFinder.find(view, 2131364873);
        if (titleView != null) {
            int next = counter + 7;
            slot = next % 128;
            id = 2131364874;
            ItemView itemView = (ItemView) ViewFinder.find(view, 2131364874);
            if (itemView != null) {
                next = counter + 1;
                slot = next % 128;
                id = 2131364875;
                LabelView subtitleView = (LabelView) ViewFinder.find(view, 2131364875);
                if (next % 2 != 0) {
                    // deliberately throws when reached
                    int length = ((Object[]) null).length;
                }
                if (subtitleView != null) {
                    id = 2131364876;
                    LabelView actionView = (LabelView) ViewFinder.find(view, 2131364876);
                    if (actionView != null) {
                        id = 2131364877;
                        ActionHolder holder = (ActionHolder) ViewFinder.find(view, 2131364877);
                        if (holder != null) {
                            // The cast requires the bound view itself to be a RootView.
                            ItemBinding binding = new ItemBinding((RootView) view, titleView, itemView, subtitleView,
                                    actionView, holder);
                            next = slot + 61;
                            counter = next % 128;
                            if (next % 2 == 0) {
                                // deliberately throws when reached
                                int length = ((Object[]) null).length;
                            }
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the missing view's resource name is added to the
        // decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{},
                (ViewConfiguration.getTapTimeout() >> 16) + 63737).intern().concat(resourceName));
    }

    // XOR-decodes an obfuscated string
    private static String decode(char[] chars, int seed) {
        String result;
        // DecodeState's pointer and index are static, so the lock keeps concurrent decodes
        // separate.
        synchronized (DecodeState.LOCK) {
            DecodeState.pointer = seed;
            char[] decoded = new char[chars.length];
            DecodeState.index = 0;
            while (DecodeState.index < chars.length) {
                // Each char is XORed with index times the seed and with key, so the same input
                // char decodes differently at each position.
                decoded[DecodeState.index] = (char) (int) (chars[DecodeState.index]
                        ^ DecodeState.index * DecodeState.pointer ^ key);
                DecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
