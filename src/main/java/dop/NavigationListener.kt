/*
 * Callback contract with one no-argument onEvent notification.
 */
package dop

interface NavigationListener {
    fun onEvent()
}
