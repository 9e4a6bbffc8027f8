/*
 * Inflates the item_container layout and holds its root view plus the title and subtitle labels.
 * inflate first inflates without attaching and then adds the view to the parent only if asked. It
 * then passes the view to bind, which looks up both labels by id and throws when either is absent.
 * decodeString produces the prefix of that exception's message under a lock shared through
 * TeaCipherState. The static stateA and stateB fields are rewritten as these methods run.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class ItemContainerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * key1 to key4 are the four constants mixed into every decoding round in decodeString.
     */
    private static char key1 = 51526;
    private static int stateA = 1;
    private static char key4 = 8396;
    private static char key3 = 14957;
    private static char key2 = 56252;
    private static int stateB = 0;
    private final RootLayout rootLayout;
    /**
     * bind sets contentLayout and rootLayout to the same root view.
     */
    public final RootLayout contentLayout;
    public final LabelView titleView;
    public final LabelView subtitleView;

    private ItemContainerBinding(RootLayout rootLayout2, RootLayout contentLayout2, LabelView titleView2, LabelView subtitleView2) {
        this.rootLayout = rootLayout2;
        this.contentLayout = contentLayout2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
    }

    public final RootLayout getRoot() {
        int i = (stateB + 113) % 128;
        stateA = i % 128;
        int i2 = i % 2;
        RootLayout rootLayout2 = this.rootLayout;
        int i3 = (stateB + 125) % 128;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return rootLayout2;
    }

    public static ItemContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root;
        int i = (stateA + 13) % 128;
        stateB = i % 128;
        // Both branches make the same call; passing false leaves attaching to the explicit addView
        // below.
        if (!(i % 2 == 0)) {
            root = inflater.inflate(R.layout.item_container, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_container, parent, false);
        }
        if (attachToParent) {
            parent.addView(root);
            int i2 = (stateB + 43) % 128;
            stateA = i2 % 128;
            int i3 = i2 % 2;
        }
        return bind(root);
    }

    private static ItemContainerBinding bind(View rootView) {
        int i = (stateB + 103) % 128;
        stateA = i % 128;
        int i2 = i % 2;
        // The cast assumes that the layout's top-level view is a RootLayout; any other type fails
        // with ClassCastException.
        RootLayout rootLayout2 = (RootLayout) rootView;
        // missingId always holds the id searched most recently, so the error below names whichever
        // label was not found.
        int missingId = R.id.title_view;
        LabelView titleView = (LabelView) ViewFinder.findChildViewById(rootView, missingId);
        if (titleView != null) {
            int i3 = (stateB + 79) % 128;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            missingId = R.id.subtitle_view;
            LabelView subtitleView = (LabelView) ViewFinder.findChildViewById(rootView, missingId);
            if (subtitleView != null) {
                ItemContainerBinding itemContainerBinding = new ItemContainerBinding(rootLayout2, rootLayout2, titleView, subtitleView);
                int i5 = (stateA + 103) % 128;
                stateB = i5 % 128;
                if ((i5 % 2 == 0 ? 'S' : 18) == 'S') {
                    return itemContainerBinding;
                }
                throw null;
            }
        }
        // getResourceName turns the failing id into its resource name, which is appended to the
        // decoded prefix.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString(new char[0], (ViewConfiguration.getTapTimeout() >> 16) + 31).intern().concat(resourceName));
    }

    private static String decodeString(char[] input, int count) {
        String str;
        // TeaCipherState.index is a shared static cursor, so holding the lock keeps concurrent
        // decodes from interleaving.
        synchronized (TeaCipherState.LOCK) {
            char[] result = new char[input.length];
            TeaCipherState.index = 0;
            char[] v = new char[2];
            // Input is read two chars at a time, and each pair goes through 16 rounds in which n
            // is reduced after every round.
            while (TeaCipherState.index < input.length) {
                v[0] = input[TeaCipherState.index];
                v[1] = input[TeaCipherState.index + 1];
                int n = 58224;
                int i = 0;
                while (i < 16) {
                    v[1] = (char) (v[1] - (((v[0] << 4) + key2) ^ (v[0] + n ^ ((v[0] >>> 5) + key1))));
                    v[0] = (char) (v[0] - (((v[1] << 4) + key3) ^ (v[1] + n ^ ((v[1] >>> 5) + key4))));
                    n -= 40503;
                    i++;
                }
                result[TeaCipherState.index] = v[0];
                result[TeaCipherState.index + 1] = v[1];
                TeaCipherState.index += 2;
            }
            // Only the first count chars of result make up the returned string.
            str = new String(result, 0, count);
        }
        return str;
    }
}
