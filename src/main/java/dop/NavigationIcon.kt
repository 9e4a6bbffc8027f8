/*
 * A class with no state or members; instances differ only by identity.
 */
package dop

class NavigationIcon
