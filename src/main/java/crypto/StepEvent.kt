/*
 * Carries one integer step, exposed as a public JVM field.
 */
package crypto

class StepEvent(step: Int) {
    @JvmField
    val step: Int = step
}
