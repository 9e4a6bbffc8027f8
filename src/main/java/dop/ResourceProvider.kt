/*
 * A single-method interface, so a lambda returning Resources can implement it.
 */
package dop

import android.content.res.Resources

/** Gives the app's resources to whoever formats texts from them ([ResourceStrings]). */
fun interface ResourceProvider {
    fun resources(): Resources
}
