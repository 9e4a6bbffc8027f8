/*
 * instance is a JvmField, so Java reads it directly as a static field.
 */
package crypto

/** The step events' labels, formatted as the other analytics labels. */
object StepEvents {
    object Step {
        object Formatter {
            @JvmField
            val instance: dop.ValueFormatter = dop.ValueFormatter.Text.Default
        }
    }
}
