/*
 * Inflates the inflated_holder layout into a parent and binds its root and three child views,
 * label, first and second, into final fields. inflate adds the new view to the parent before
 * calling bind. bind looks the children up with ViewFinder and throws a NullPointerException
 * naming the first id it could not find. The exception text starts with a prefix that buildText
 * produces from the keyChars and keySeed tables, and static counters are updated on each call to
 * inflate and bind.
 */
package dop;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InflatedHolder implements androidx.viewbinding.ViewBinding {
    /**
     * The root layout; bind casts the inflated view itself to RootLayout, so the layout's root
     * element must be one.
     */
    private final RootLayout iconUri;
    public final LabelView label;
    public final ItemView first;
    public final ItemView second;
    private static int counterDefault;
    private static int counterStub = 1;
    private static char[] keyChars = {};
    private static long keySeed = 7741691062707593389L;

    private InflatedHolder(RootLayout rootLayout, LabelView labelView, ItemView firstChild, ItemView secondChild) {
        this.iconUri = rootLayout;
        this.label = labelView;
        this.first = firstChild;
        this.second = secondChild;
    }

    public static InflatedHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = counterStub + 77;
        counterDefault = i % 128;
        int i2 = i % 2;
        // Inflating with attachToRoot false and then calling addView attaches the view explicitly,
        // so viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.inflated_holder, viewGroup, false);
        viewGroup.addView(inflate);
        InflatedHolder bind = bind(inflate);
        int i3 = counterDefault + 13;
        counterStub = i3 % 128;
        int i4 = i3 % 2;
        return bind;
    }

    private static InflatedHolder bind(View view) {
        int i = counterStub + 59;
        counterDefault = i % 128;
        int i2 = i % 2;
        // holds the id of the view being looked up, so a failure reports the missing one
        int id = R.id.label;
        // Lookups run in the order label, first, second, and the first missing view stops the
        // search, so id then names that view.
        LabelView labelView = (LabelView) ViewFinder.find(view, id);
        if (labelView != null) {
            id = R.id.first;
            ItemView firstChild = (ItemView) ViewFinder.find(view, id);
            if (firstChild != null) {
                id = R.id.second;
                ItemView secondChild = (ItemView) ViewFinder.find(view, id);
                if (secondChild != null) {
                    InflatedHolder inflatedHolder = new InflatedHolder((RootLayout) view, labelView, firstChild, secondChild);
                    int i3 = counterDefault + 69;
                    counterStub = i3 % 128;
                    int i4 = i3 % 2;
                    return inflatedHolder;
                }
            }
        }
        // Turns the failing id into its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(buildText((char) (8794 - TextUtils.getOffsetBefore("", 0)), ImageFormat.getBitsPerPixel(0) + 32, android.os.Process.myTid() >> 22).intern().concat(resourceName));
    }

    /**
     * Builds an i-character string in which character n is keyChars[n + i2] XOR (n * keySeed XOR
     * c), narrowed to char. The loop index lives in the shared CipherState2.index, so the whole
     * loop holds CipherState2.lock to stop concurrent calls from overwriting it.
     */
    private static String buildText(char c, int i, int i2) {
        String str;
        synchronized (CipherState2.lock) {
            char[] cArr = new char[i];
            CipherState2.index = 0;
            while (CipherState2.index < i) {
                cArr[CipherState2.index] = (char) (keyChars[CipherState2.index + i2] ^ ((CipherState2.index * keySeed) ^ c));
                CipherState2.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    @Override
    public RootLayout getRoot() {
        return iconUri;
    }
}
