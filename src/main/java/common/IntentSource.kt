/*
 * Declares the intents and screen classes that IntentProvider supplies, along with helpers they
 * use. These are an action intent limited to the app's own package, a no-op extras hook for the
 * centralizer intent, and empty activities that serve only as intent targets.
 */
package common

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The intents of the app's screens that [IntentProvider] builds. */
interface IntentSource {
    fun createLaunchIntent(context: Context): Intent
    fun createMainIntent(context: Context): Intent
    /**
     * Takes an Activity, under the ServiceStubProxy alias declared below.
     */
    fun isMainActivity(context: ServiceStubProxy): Boolean
    fun getCentralizerClass(): Class<*>
    fun getLinkClass(): Class<*>
    fun getMainClass(): Class<*>
    fun createCentralizerIntent(context: Context?, addExtras: Boolean, retorno: Boolean): Intent
    fun createLinkIntent(context: Context): Intent
    fun createMainIntentWithExtras(context: Context): Intent
    fun getAppContext(): Context
    fun createCreditIntent(context: Context): Intent
    fun createTopicsIntent(context: Context): Intent
    fun createTerminalIntent(): Intent
    fun createAuthorizationIntent(): Intent
    val label: String
    fun createDelegatedIntent(context: Context, action: String?): Intent
}

/** The screen that [IntentSource.isMainActivity] is asked about. */
typealias ServiceStubProxy = android.app.Activity

/** The extras of the centralizer's intent; the tree doesn't show which they are, so it adds none (README). */
object ContentItemHelper {
    fun addExtras(intent: Intent) {}
}

/** Builds the intent of an action within the app ([IntentSource.createDelegatedIntent]). */
class ActionIntentFactory {
    /**
     * setPackage keeps the action from resolving to another app's component; a null action gives
     * an intent that carries only the package.
     */
    fun createIntent(context: Context, action: String?): Intent = Intent(action).setPackage(context.packageName)

    companion object {
        // One shared instance, created when the companion is first used.
        val instance = ActionIntentFactory()
    }
}

// The screens that IntentProvider opens: the tree names only their classes, so they show nothing.
class CentralizerStatusActivity : AppCompatActivity()

class LinkActivity : AppCompatActivity()

class CreditEstablishmentMailActivity : AppCompatActivity()

class TopicsActivity : AppCompatActivity()

class TerminalActivity : AppCompatActivity()

class AuthorizationActivity : AppCompatActivity()
