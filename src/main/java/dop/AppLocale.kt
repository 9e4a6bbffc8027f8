/*
 * Reads the default locale on every call, so a changed default takes effect at once.
 */
package dop

import java.util.Locale

/** The locale the app formats and cases its texts in: the device's current default. */
object AppLocale {
    fun current(): Locale = Locale.getDefault()
}
