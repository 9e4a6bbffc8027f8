/*
 * A fun interface, so a lambda can supply isValid, which may return null.
 */
package dop

fun interface ValidityCheck {
    fun isValid(): Boolean?
}
