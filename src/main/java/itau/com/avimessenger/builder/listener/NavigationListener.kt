/*
 * Each click reaches one method: the raw next value as a string, or an already parsed Uri.
 */
package itau.com.avimessenger.builder.listener

import android.net.Uri

/** Where a chosen message option leads: another step of the chat, or an outside address. */
interface NavigationListener {
    fun onClickInternalOption(nextValue: String)
    fun onClickExternalOption(uri: Uri)
}
