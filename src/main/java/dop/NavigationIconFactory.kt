/*
 * Returns a new NavigationIcon on each create call, never a shared instance.
 */
package dop

class NavigationIconFactory : NavigationIconProvider {
    override fun create(): NavigationIcon {
        return NavigationIcon()
    }
}
