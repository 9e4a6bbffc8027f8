/*
 * Looks the Application up in Koin's global container on every call, so Koin must already be
 * started.
 */
package crypto

import android.app.Application
import org.koin.core.context.GlobalContext

/** The running application, as Koin's androidContext holds it. */
object AppHolder {
    @JvmStatic
    fun application(): Application = GlobalContext.get().get()
}
