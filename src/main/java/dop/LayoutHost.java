/*
 * View binding for the home layout: inflation creates the root, and binding finds five required
 * children by id and stores them with the root in one holder. A missing child ends binding with a
 * NullPointerException naming that child's resource, with a message prefix built by the char
 * cipher below. Static counters are stepped on each call and kept in 0 to 127 by the modulo.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class LayoutHost implements androidx.viewbinding.ViewBinding {
    private static int cipherIntKey;
    private static int flowState = 1;
    private static char cipherCharKey;
    private static long cipherLongKey = 2169283354512171543L;
    private static int flowSeed;
    /**
     * Returned by both getOwnerView and getRoot; contentView holds the same object.
     */
    private final RootLayout ownerView;
    public final DetailsView data;
    public final FrameLayout layout;
    public final ListPanel payment;
    public final RootLayout contentView;
    public final LoadingPanel totalizer;
    public final WebView webView;

    private LayoutHost(RootLayout ownerView, DetailsView data, FrameLayout layout, ListPanel payment,
            RootLayout contentView, LoadingPanel totalizer, WebView webView) {
        this.ownerView = ownerView;
        this.data = data;
        this.layout = layout;
        this.payment = payment;
        this.contentView = contentView;
        this.totalizer = totalizer;
        this.webView = webView;
    }

    public final RootLayout getOwnerView() {
        int step = flowSeed + 105;
        flowState = step % 128;
        RootLayout view = this.ownerView;
        if (step % 2 == 0) {
            int trap = 14 / 0;
        }
        return view;
    }

    public static LayoutHost inflate(LayoutInflater inflater) {
        int step = flowSeed + 121;
        flowState = step % 128;
        // No parent is passed, so the root comes back detached and the caller must add it to a
        // hierarchy.
        LayoutHost host;
        if (step % 2 == 0) {
            host = inflate(inflater, null);
            int trap = 14 / 0;
        } else {
            host = inflate(inflater, null);
        }
        return host;
    }

    private static LayoutHost inflate(LayoutInflater inflater, ViewGroup parent) {
        int step = flowState + 63;
        flowSeed = step % 128;
        int parity = step % 2;
        // With attachToRoot false, a non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        LayoutHost host = bind(root);
        int next = flowSeed + 39;
        flowState = next % 128;
        int nextParity = next % 2;
        return host;
    }

    private static LayoutHost bind(View view) {
        // The id is reassigned before each lookup so that on failure it names the first child not
        // found.
        int id = R.id.view_data_binding;
        DetailsView data = (DetailsView) ViewFinder.findChildViewById(view, id);
        if (data != null) {
            int step = flowState + 13;
            flowSeed = step % 128;
            int parity = step % 2;
            id = R.id.frame;
            FrameLayout layout = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (layout != null) {
                id = R.id.list;
                ListPanel payment = (ListPanel) ViewFinder.findChildViewById(view, id);
                if (payment != null) {
                    int next = flowState + 107;
                    flowSeed = next % 128;
                    int nextParity = next % 2;
                    // The root is cast rather than searched for, so the layout's top view must be
                    // a RootLayout.
                    RootLayout root = (RootLayout) view;
                    id = R.id.loading;
                    LoadingPanel totalizer = (LoadingPanel) ViewFinder.findChildViewById(view, id);
                    if (totalizer != null) {
                        id = R.id.webview;
                        WebView webView = (WebView) ViewFinder.findChildViewById(view, id);
                        if (webView != null) {
                            return new LayoutHost(root, data, layout, payment, root, totalizer, webView);
                        }
                    }
                }
            }
        }

        // Report which child view could not be found
        String resourceName = view.getResources().getResourceName(id);
        // The decoded prefix is interned and the missing child's resource name is appended to it.
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                -1037343357 - TextUtils.indexOf("", ""), (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29239))
                .intern().concat(resourceName));
    }

    /**
     * XORs each input char with a running key stream and three static keys; it works on clones, so
     * the caller's key and seed arrays stay unchanged, and it reads both at slots 0 to 3.
     */
    private static String decode(char[] chars, char[] key, char[] seed, int offset, char mask) {
        String result;
        // The loop index and current value are shared statics, so the lock keeps concurrent calls
        // from overwriting each other's progress.
        synchronized (XorCipherState.lock) {
            char[] keyCopy = key.clone();
            char[] seedCopy = seed.clone();
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            seedCopy[2] += (char) offset;
            int length = chars.length;
            char[] out = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                int seedSlot = (XorCipherState.index + 2) % 4;
                int keySlot = (XorCipherState.index + 3) % 4;
                // At index 0 the seed slot is 2 and the key slot is 3: the new key is key[0]*32718
                // plus seed[2], mod 65535. The quotient from key[3] becomes seed[3], then key[3]
                // takes the new value.
                XorCipherState.current = (char) ((keyCopy[XorCipherState.index % 4] * 32718 + seedCopy[seedSlot]) % 65535);
                seedCopy[keySlot] = (char) ((keyCopy[keySlot] * 32718 + seedCopy[seedSlot]) / 65535);
                keyCopy[keySlot] = XorCipherState.current;
                int position = XorCipherState.index;
                char encoded = chars[XorCipherState.index];
                // Only the low 16 bits of the combined XOR survive the char cast.
                out[position] = (char) (int) (keyCopy[keySlot] ^ encoded ^ cipherLongKey ^ cipherIntKey ^ cipherCharKey);
                XorCipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return ownerView;
    }
}
