/*
 * Inflates one fixed layout resource, looks up its app bar, action holder, container, item view
 * and five labels, and keeps them in final fields behind the CoordinatorLayout root. The path is
 * create, then inflate, then bind, which runs the lookups in a fixed order and hands the found
 * views to the private constructor. If any lookup fails, bind builds a NullPointerException
 * message from decrypt plus that view's resource name. Every path writes the static stateIndex and
 * stateSeed counters, and decrypt holds a shared lock while it runs.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class SavedStateHandleController implements onLayout {
    /**
     * stateIndex and stateSeed are shared by all instances and threads. Each write stores a sum of
     * non-negative values modulo 128, so after the first write both stay in 0..127.
     */
    private static int stateIndex;
    /**
     * The four key chars are read only by decrypt. keyA and keyB mix block[0] into block[1]; keyC
     * and keyD mix the new block[1] back into block[0].
     */
    private static char keyA = '\u508d';
    private static char keyB = '\u8f8f';
    private static int stateSeed = 1;
    private static char keyC = '\u373d';
    private static char keyD = '\u22c5';
    public final AppBarLayout appBar;
    public final ActionHolder actionHolder;
    public final LinearLayout container;
    public final ItemView presenter;
    /**
     * bind fills the five labels in the order title, subtitle, icon, footer, badge, which differs
     * from the order the fields are declared here.
     */
    public final LabelView subtitleLabel;
    public final LabelView iconLabel;
    public final LabelView footerLabel;
    public final LabelView badgeLabel;
    private final CoordinatorLayout root;
    public final LabelView titleLabel;

    /**
     * Stores the views exactly as given. In the code shown, bind is the only caller, and it passes
     * a non-null value for every argument.
     */
    private SavedStateHandleController(CoordinatorLayout root, AppBarLayout appBar, ActionHolder actionHolder, LinearLayout container, ItemView presenter, LabelView titleLabel, LabelView subtitleLabel, LabelView iconLabel, LabelView footerLabel, LabelView badgeLabel) {
        try {
            this.root = root;
            this.appBar = appBar;
            this.actionHolder = actionHolder;
            this.container = container;
            this.presenter = presenter;
            this.titleLabel = titleLabel;
            this.subtitleLabel = subtitleLabel;
            this.iconLabel = iconLabel;
            this.footerLabel = footerLabel;
            this.badgeLabel = badgeLabel;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the same root as getRoot, but first advances stateIndex twice from stateSeed; with
     * stateSeed at 1 it becomes 52 and then 96.
     */
    public final CoordinatorLayout onNavigationEvent() {
        int i = ((stateSeed + 51) - 1) + 1;
        stateIndex = i % 128;
        int i2 = i % 2;
        CoordinatorLayout coordinatorLayout = this.root;
        int i3 = ((stateSeed + 95) - 1) + 1;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return coordinatorLayout;
    }

    /**
     * Inflates with no parent, so the returned hierarchy is not attached to any view; callers add
     * getRoot() to their own container when needed.
     */
    public static SavedStateHandleController create(LayoutInflater inflater) {
        int i = ((stateSeed + 97) - 1) + 1;
        stateIndex = i % 128;
        boolean isEven = i % 2 == 0;
        SavedStateHandleController controller;
        if (!isEven) {
            try {
                controller = inflate(inflater, null);
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object[]) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            controller = inflate(inflater, null);
        }
        return controller;
    }

    private static SavedStateHandleController inflate(LayoutInflater inflater, ViewGroup parent) {
        int i = ((stateSeed + 19) - 1) + 1;
        stateIndex = i % 128;
        boolean isEven = i % 2 == 0;
        // attachToRoot comes from parity; with stateSeed 1, i is 20, which is even, so it is
        // false. When parent is null, LayoutInflater ignores that flag and returns the inflated
        // root itself.
        View inflate = inflater.inflate(2131558466, parent, !isEven);
        SavedStateHandleController bind = bind(inflate);
        int i2 = ((stateSeed + 59) - 1) + 1;
        stateIndex = i2 % 128;
        int i3 = 0;
        if (i2 % 2 != 0) {
            i3 = 1;
        }
        if (i3 == 0) {
            return bind;
        }
        try {
            ((Object[]) null).hashCode();
            return bind;
        } catch (Throwable t) {
            throw t;
        }
    }

    // Looks up every child view; a missing one ends in an exception carrying its resource name.
    private static SavedStateHandleController bind(View rootView) {
        // i holds the id of the view that failed. It starts as the app bar id, so a missing app
        // bar skips the labelled block and goes straight to the failure path below.
        int i = 2131362104;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findView(rootView, 2131362104);
        // Each failed lookup records its id in i and breaks out of this block. Only a run where
        // all nine lookups succeed reaches the return inside it.
        missing: {
            if (appBarLayout != null) {
                int i2 = ((stateIndex + 39) - 1) + 1;
                stateSeed = i2 % 128;
                boolean isEven = i2 % 2 == 0;
                ActionHolder actionHolder = (ActionHolder) ViewFinder.findView(rootView, 2131362135);
                if (isEven) {
                    try {
                        ((Object[]) null).hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                if (actionHolder == null) {
                    i = 2131362135;
                    break missing;
                }
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(rootView, 2131364491);
                if (linearLayout == null) {
                    i = 2131364491;
                    break missing;
                }
                ItemView itemView = (ItemView) ViewFinder.findView(rootView, 2131365320);
                if (itemView == null) {
                    i = 2131365320;
                    break missing;
                }
                int i3 = ((stateIndex + 57) - 1) + 1;
                stateSeed = i3 % 128;
                int i4 = i3 % 2;
                LabelView labelView = (LabelView) ViewFinder.findView(rootView, 2131366783);
                if (labelView == null) {
                    i = 2131366783;
                    break missing;
                }
                LabelView labelView2 = (LabelView) ViewFinder.findView(rootView, 2131366786);
                if (labelView2 == null) {
                    i = 2131366786;
                    break missing;
                }
                int i5 = ((stateSeed + 117) - 1) + 1;
                stateIndex = i5 % 128;
                boolean isOdd = i5 % 2 != 0;
                LabelView labelView3 = (LabelView) ViewFinder.findView(rootView, 2131366787);
                if (isOdd) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                if (labelView3 == null) {
                    i = 2131366787;
                    break missing;
                }
                LabelView labelView4 = (LabelView) ViewFinder.findView(rootView, 2131366794);
                if (labelView4 == null) {
                    i = 2131366794;
                    break missing;
                }
                int i6 = ((stateSeed + 101) - 1) + 1;
                stateIndex = i6 % 128;
                boolean isOdd2 = i6 % 2 != 0;
                LabelView labelView5 = (LabelView) ViewFinder.findView(rootView, 2131366795);
                if (isOdd2) {
                    try {
                        int quotient = 44 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                if (labelView5 == null) {
                    i = 2131366795;
                    break missing;
                }
                // The cast requires the inflated layout's root to be a CoordinatorLayout, or a
                // ClassCastException follows. labelView through labelView5 land in the title,
                // subtitle, icon, footer and badge fields, in that order.
                return new SavedStateHandleController((CoordinatorLayout) rootView, appBarLayout, actionHolder, linearLayout, itemView, labelView, labelView2, labelView3, labelView4, labelView5);
            }
        }
        // getResourceName turns the recorded id into its package:type/entry name. Android throws
        // Resources.NotFoundException if that id is unknown.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException(decrypt(new char[]{}, Color.argb(0, 0, 0, 0) + 31).intern().concat(resourceName));
    }

    // Decodes char pairs with a 16-round TEA-style scheme keyed by keyA..keyD.
    private static String decrypt(char[] data, int length) {
        String result;
        // The lock is needed because DecryptState.index is a static cursor shared by every caller;
        // two unsynchronized decodes would skip or repeat each other's pairs.
        synchronized (DecryptState.lock) {
            char[] decoded = new char[data.length];
            DecryptState.index = 0;
            char[] block = new char[2];
            // Reads two chars per step, so data must have an even length, or data[index + 1] runs
            // past the end. length must not exceed data.length, because the result is cut from
            // decoded.
            while (DecryptState.index < data.length) {
                block[0] = data[DecryptState.index];
                block[1] = data[DecryptState.index + 1];
                int i = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    // Each round subtracts a mix of one half from the other. The char casts keep
                    // every value at 16 bits, and the round constant i moves by a fixed step, so
                    // all 16 rounds use different constants.
                    block[1] = (char) (block[1] - (((block[0] + i) ^ ((block[0] << 4) + keyA)) ^ ((block[0] >>> 5) + keyB)));
                    block[0] = (char) (block[0] - (((block[1] + i) ^ ((block[1] << 4) + keyC)) ^ ((block[1] >>> 5) + keyD)));
                    i -= 40503;
                }
                decoded[DecryptState.index] = block[0];
                decoded[DecryptState.index + 1] = block[1];
                DecryptState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Gives the same root as onNavigationEvent without touching the static counters.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
