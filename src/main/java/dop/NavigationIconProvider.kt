/*
 * Supplies a NavigationIcon through its single create method.
 */
package dop

interface NavigationIconProvider {
    fun create(): NavigationIcon
}
