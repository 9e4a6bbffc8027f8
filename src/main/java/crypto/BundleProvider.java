/*
 * Supplies extras as a Bundle; this base getExtras returns null, and the protected constructor
 * limits creation to subclasses and the package.
 */
package crypto;

import android.os.Bundle;

public class BundleProvider {

    protected BundleProvider() {

    }

    public Bundle getExtras() {
        return null;
    }
}
