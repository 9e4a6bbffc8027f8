/*
 * A fluent contract that toggles the visibility of the icon, subtitle, title, divider, action and
 * badge; each call returns a builder for chaining.
 */
package crypto

interface VisibilityBuilder {

    fun showIcon(visibility: Boolean): VisibilityBuilder

    fun showSubtitle(visibility: Boolean): VisibilityBuilder

    fun showTitle(visibility: Boolean): VisibilityBuilder

    fun showDivider(visibility: Boolean): VisibilityBuilder

    fun showAction(visibility: Boolean): VisibilityBuilder

    fun showBadge(visibility: Boolean): VisibilityBuilder
}
