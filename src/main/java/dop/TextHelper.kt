/*
 * Only a lowercase first character is titlecased, using the default locale; any other string,
 * including an empty one, comes back unchanged.
 */
package dop

import java.util.Locale

/** A date or label as the screens show it: with its first letter in upper case. */
fun String.toDisplayText(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** [toDisplayText] for the callers that call it through this name. */
object TextHelper {
    @JvmStatic
    fun toDisplayText(text: String): String = text.toDisplayText()
}
