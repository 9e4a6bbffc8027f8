package dop

import android.content.Intent
import android.net.Uri

/** A deep-link target: the path it answers and the intent that opens it for a link. */
interface IntentSource {
    fun getIntent(uri: Uri): Intent

    fun getPath(): String
}
