/*
 * ContactFragment picks one by an exact, case-sensitive match of these names against the warning
 * model's type.
 */
package itau.com.avimessenger.feature.contact.model

/** The colours an informative warning above the contacts comes in. */
enum class InformativeWarningType {
    YELLOW,
    BLUE,
    RED,
    GREEN,
    PURPLE
}
