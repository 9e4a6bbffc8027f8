/*
 * Contracts for handling a link. A handler maps a Uri to the Intent for its path, and a Session
 * answers per-feature permission checks. An enum supplies the intent extras, and an empty activity
 * serves as the screen that is opened.
 */
package dop

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

/** A link that the app opens ([LoginResponse]): the path it answers and the intent it opens. */
interface UriHandler {
    fun getIntent(uri: Uri): Intent

    val path: String
}

/** The signed-in session that [LoginResponse] asks whether a feature is allowed. */
fun interface Session {
    fun isAllowed(feature: String): Boolean
}

/** The extras of the login link's intent; the value that the tree doesn't give is the constant's name. */
enum class LoginExtras(val value: String) {
    /**
     * The value string repeats the constant's name, so value and name are interchangeable for
     * DEFAULT.
     */
    DEFAULT("DEFAULT"),
}

/** The screen that [LoginResponse] opens when the second feature isn't allowed: the tree names only its class, so it shows nothing. */
class TrustedCallerExceptionBinding : AppCompatActivity()
