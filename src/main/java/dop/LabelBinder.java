/*
 * Binds a root layout and its two LabelView children into one object, looking up each child by
 * resource id. bind checks the first child, then the second. If either lookup returns null, it
 * throws a NullPointerException whose message ends with that child's resource name. The root view
 * is stored as both holder and view.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

public final class LabelBinder implements androidx.viewbinding.ViewBinding {
    private final RootLayout holder;
    public final LabelView subtitleLabel;
    public final LabelView titleLabel;
    public final RootLayout view;
    private static int sIndex = 1;
    private static int sSeed;
    private static long key = 1003516766550453175L;

    /**
     * Only bind calls this, and it passes the same root for both layout parameters.
     */
    private LabelBinder(RootLayout rootLayout, RootLayout rootLayout2, LabelView labelView, LabelView labelView2) {
        this.holder = rootLayout;
        this.view = rootLayout2;
        this.titleLabel = labelView;
        this.subtitleLabel = labelView2;
    }

    public static LabelBinder bind(View view) {
        int i = sSeed + 5;
        sIndex = i % 128;
        int i2 = 2131362042;
        missing: {
            RootLayout rootLayout = (RootLayout) view;
            LabelView labelView = (LabelView) ViewFinder.findChildById(view, 2131362041);
            if (i % 2 == 0) {
                // always throws NullPointerException
                ((LabelBinder) null).baseHashCode();
            }
            // When the first lookup fails, i2 is switched to that child's id so the error names
            // it. Breaking out of the labeled block skips the second lookup.
            if (labelView == null) {
                i2 = 2131362041;
                break missing;
            }
            LabelView labelView2 = (LabelView) ViewFinder.findChildById(view, 2131362042);
            if (labelView2 != null) {
                LabelBinder labelBinder = new LabelBinder(rootLayout, rootLayout, labelView, labelView2);
                sSeed = (sIndex + 47) % 128;
                return labelBinder;
            }
        }
        // Reached only when a child lookup returned null. i2 still holds the second id unless the
        // first lookup failed.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException(decode(new char[]{}, 1 - TextUtils.indexOf("", "")).intern().concat(resourceName));
    }

    private static String decode(char[] cArr, int i) {
        String str;
        // The lock guards DecodeState's shared static index and step fields, which the loop below
        // changes on every pass.
        synchronized (DecodeState.lock) {
            char[] expanded = DecodeState.expand(key, cArr, i);
            DecodeState.index = 4;
            while (DecodeState.index < expanded.length) {
                DecodeState.step = DecodeState.index - 4;
                // Each char from position 4 onward is XORed with one of the first four chars,
                // chosen by index modulo 4, and with step times key, then truncated to a char.
                expanded[DecodeState.index] = (char) ((int) (((expanded[DecodeState.index] ^ expanded[DecodeState.index % 4]) ^ (DecodeState.step * key))));
                DecodeState.index++;
            }
            // The first four chars are left out of the returned string.
            str = new String(expanded, 4, expanded.length - 4);
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Returns holder, which bind sets to the same root as the public view field.
     */
    @Override
    public RootLayout getRoot() {
        return holder;
    }
}
