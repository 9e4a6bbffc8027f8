/*
 * Puts a Koin instance name under a fixed key: into a Bundle for the fake-door screen, or into an
 * Intent extra for PageActivity. The screen that reads the name must use the same constant.
 */
package servicesmenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dop.PageActivity

/** The arguments of the fake-door screen: the Koin name of the fake door's status. */
object FakeDoorScreen {
    const val KOIN_INSTANCE_NAME = "fakeDoorKoinInstanceName"

    fun createArguments(koinInstanceName: String): Bundle =
        Bundle().apply { putString(KOIN_INSTANCE_NAME, koinInstanceName) }
}

/** Opens the web page registered in Koin under a name, in [PageActivity]. */
object WebViewScreen {
    const val KOIN_INSTANCE_NAME = "webViewKoinInstanceName"

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity; Android refuses
     * this start from a non-Activity context.
     */
    fun open(context: Context, koinInstanceName: String) {
        context.startActivity(
            Intent(context, PageActivity::class.java).putExtra(KOIN_INSTANCE_NAME, koinInstanceName)
        )
    }
}
