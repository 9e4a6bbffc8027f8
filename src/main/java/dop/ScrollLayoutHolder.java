/*
 * Binds a scroll layout's view tree to typed fields: two included layouts and a DetailsTextView,
 * each found by resource id. bind looks the three ids up in a fixed order and stops at the first
 * one missing. It then throws a NullPointerException whose message ends with that id's resource
 * name. A built holder exposes the bindings, and getRoot returns the root ScrollView.
 */
package dop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public final class ScrollLayoutHolder implements androidx.viewbinding.ViewBinding {
    private static int sIndex = 0;
    private static int sSeed = 1;
    private static long sKey = -4902836399389960242L;
    private static char[] sKeyChars = new char[]{};
    private final ScrollView scrollView;
    public final app.IncludedLayoutBinding firstChild;
    public final app.IncludedLayoutBinding secondChild;
    public final DetailsTextView data;

    private ScrollLayoutHolder(ScrollView scrollView, app.IncludedLayoutBinding child, app.IncludedLayoutBinding secondChild, DetailsTextView data) {
        this.scrollView = scrollView;
        this.firstChild = child;
        this.secondChild = secondChild;
        this.data = data;
    }

    public static ScrollLayoutHolder bind(View view) {
        // The static counters sIndex and sSeed are updated here and on success, but the returned
        // holder does not depend on them.
        sIndex = (sSeed + 7) % 128;
        // i holds the id to report if a lookup fails; it starts at the first id and moves to
        // whichever later id was not found.
        int i = 2131362742;
        View firstView = ViewFinder.findChildById(view, 2131362742);
        app.IncludedLayoutBinding firstBinding;
        View secondView;
        app.IncludedLayoutBinding secondBinding;
        DetailsTextView detailsView;
        if (firstView != null) {
            firstBinding = app.IncludedLayoutBinding.bind(firstView);
            secondView = ViewFinder.findChildById(view, 2131362746);
            if (secondView != null) {
                secondBinding = app.IncludedLayoutBinding.bind(secondView);
                detailsView = (DetailsTextView) ViewFinder.findChildById(view, 2131363455);
                if (detailsView != null) {
                    // The root view itself is cast to ScrollView, so bind needs a ScrollView as
                    // its argument.
                    ScrollLayoutHolder scrollLayoutHolder = new ScrollLayoutHolder((ScrollView) view, firstBinding, secondBinding, detailsView);
                    sSeed = (sIndex + 71) % 128;
                    return scrollLayoutHolder;
                }
                i = 2131363455;
            } else {
                i = 2131362746;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // The message prefix is built by decode, and the resource name of the missing id is
        // appended to it.
        throw new NullPointerException(decode((char) (Color.rgb(0, 0, 0) + 16824481),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31, -1 - TextUtils.indexOf("", '0', 0)).intern()
                .concat(resourceName));
    }

    private static String decode(char c, int i, int i2) {
        String str;
        // decode holds CipherState2.lock because its loop counter is the shared static
        // CipherState2.index, which concurrent callers would otherwise overwrite; each output char
        // mixes a key char at offset i2, the index times sKey and c.
        synchronized (CipherState2.lock) {
            char[] cArr = new char[i];
            CipherState2.index = 0;
            while (CipherState2.index < i) {
                cArr[CipherState2.index] = (char) (sKeyChars[CipherState2.index + i2] ^ (((char) ((int) (((long) CipherState2.index) * sKey))) ^ c));
                CipherState2.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }
}
