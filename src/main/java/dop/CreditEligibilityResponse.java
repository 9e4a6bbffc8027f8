/*
 * Binds a credit view root to its sales and browser child views. create tries sales, then browser,
 * and returns the binding only when both are found. Otherwise it throws a NullPointerException
 * whose message joins a decoded prefix with the missing id's resource name. The prefix is decoded
 * by the same index-times-key XOR scheme as the default error binding, under StringCipher.lock.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

public final class CreditEligibilityResponse implements androidx.viewbinding.ViewBinding {
    private static long KEY = 3232339056943561751L;

    private final CreditView view;

    public final SalesView sales;
    public final BrowserView browser;

    private CreditEligibilityResponse(CreditView view, SalesView sales, BrowserView browser) {
        this.view = view;
        this.sales = sales;
        this.browser = browser;
    }

    @Override
    public final CreditView getRoot() {
        return this.view;
    }

    /** Binds the child views of root; throws if a required one is missing. */
    public static CreditEligibilityResponse create(View root) {
        SalesView sales;
        BrowserView browser;
        int id;
        if ((sales = (SalesView) ViewFinder.findView(root, ResourceIds.Ids.salesId)) == null) {
            id = ResourceIds.Ids.salesId;
        } else if ((browser = (BrowserView) ViewFinder.findView(root, ResourceIds.Ids.browserId)) == null) {
            id = ResourceIds.Ids.browserId;
        } else {
            return new CreditEligibilityResponse((CreditView) root, sales, browser);
        }
        String resourceName = root.getResources().getResourceName(id);
        // getMaxKeyCode() is well below 65536, so the shift gives 0 and decrypt's key is 32999.
        throw new NullPointerException(decrypt(new char[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 32999).intern().concat(resourceName));
    }

    /** Decodes an obfuscated string by XOR with the position, the key and KEY. */
    private static String decrypt(char[] d, int r) {
        synchronized (StringCipher.lock) {
            StringCipher.key = r;
            char[] result = new char[d.length];
            StringCipher.index = 0;
            while (StringCipher.index < d.length) {
                // index * key is int arithmetic that may wrap. XOR with KEY widens the result to
                // long, and the char cast keeps only the low 16 bits.
                result[StringCipher.index] = (char) (d[StringCipher.index] ^ (StringCipher.index * StringCipher.key) ^ KEY);
                StringCipher.index++;
            }
            return new String(result);
        }
    }
}
