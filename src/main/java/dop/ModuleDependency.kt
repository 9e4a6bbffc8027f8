/*
 * Turns an anticipation deep link into an Intent. The handler's path comes from the module, and
 * getIntent targets the module's Activity with the link's Uri as the Intent data, so that screen
 * reads the link from its Intent's data.
 */
package dop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** The anticipation module as its deep link needs it: the path that the link names and the screen it opens. */
interface ModuleDependency {
    fun deepLinkPath(): String

    fun screen(): Class<out Activity>
}

/** The anticipation's deep link: the anticipation module's path, and its screen with the link's Uri. */
class DeepLinkAnticipationRequest(private val module: ModuleDependency, private val context: Context) : DeepLinkHandler {
    override fun getPath(): String = module.deepLinkPath()

    override fun getIntent(uri: Uri): Intent = Intent(context, module.screen()).setData(uri)

    companion object
}
