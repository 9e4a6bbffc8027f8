/*
 * Read-only contract for label, text, color and button layout settings.
 */
package dop

interface AdLayout {
    val label: LabelSpec

    val text: String

    val color: ColorSpec

    val button: ButtonSpec
}
