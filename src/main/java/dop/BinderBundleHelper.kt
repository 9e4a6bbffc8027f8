/*
 * Stores an IBinder in a Bundle under the given key through a static JVM entry point.
 */
package dop

import android.os.Bundle
import android.os.IBinder
import kotlin.jvm.JvmStatic

internal object BinderBundleHelper {

    @JvmStatic
    fun putBinder(bundle: Bundle, str: String, binder: IBinder?) {
        bundle.putBinder(str, binder);
    }
}
