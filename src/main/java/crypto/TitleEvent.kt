/*
 * Carries one integer title value, exposed as a public JVM field.
 */
package crypto

class TitleEvent(title: Int) {
    @JvmField
    val title: Int = title
}
