/*
 * Process-wide holder of a weakly referenced context, which stays null until something assigns it.
 */
package itau.com.avimessenger.builder

import android.content.Context
import java.lang.ref.WeakReference

object ContextApplication {
    var applicationContext: WeakReference<Context>? = null
}
