// Stand-ins for the Facebook SDK's app-event internals that its copy of the app-event collection
// (Tax) names: the key of an app's events and the app's anonymous id. The SDK's event state is
// DadosEnderecosAdapter$ViewHolder.java beside this file. No event leaves the device.
package dop

import android.content.Context
import java.util.UUID

/** The key under which the collection keeps one app's events. */
class EventKey

/** The app's anonymous id: made once and kept in the app's preferences. */
object IdentityProvider {
    @JvmStatic
    fun get(context: Context): String {
        val preferences = context.getSharedPreferences("dop.IdentityProvider", Context.MODE_PRIVATE)
        return preferences.getString("anonymousId", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("anonymousId", it).apply() }
    }
}
