/*
 * Static wrappers that store a nullable Size or SizeF in a Bundle under the given key.
 */
package dop

import android.os.Bundle
import android.util.Size
import android.util.SizeF

internal object BundleSizeUtils {

    @JvmStatic
    fun putSize(bundle: Bundle, s: String, size: Size?) {
        bundle.putSize(s, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, s: String, f: SizeF?) {
        bundle.putSizeF(s, f)
    }
}
