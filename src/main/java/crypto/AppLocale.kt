/*
 * The locale is read once, on first use, so later changes to the device locale leave it unchanged.
 */
package crypto

import java.util.Locale

/** The locale the app formats its texts in: the device's default when the class loads. */
object AppLocale {
    @JvmField
    val current: Locale = Locale.getDefault()
}
