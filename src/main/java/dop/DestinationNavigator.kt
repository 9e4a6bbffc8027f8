/*
 * Contract for building Intents from a Destination or Uri, finding a Destination by name, and
 * checking whether a Uri is handled.
 */
package dop

import android.content.Intent
import android.net.Uri
import crypto.Destination

interface DestinationNavigator {

    fun createIntent(destination: Destination?): Intent?

    fun createUriIntent(uri: Uri?): Intent?

    fun findDestination(name: String?): Destination?

    fun canHandle(uri: Uri?): Boolean
}
