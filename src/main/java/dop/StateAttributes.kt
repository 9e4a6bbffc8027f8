/*
 * Read-only contract exposing flags, a label and two integers that describe one element's state.
 */
package dop

public interface StateAttributes {
    fun isEnabled(): Boolean

    fun isVisible(): Boolean

    fun isActive(): Boolean

    fun label(): String

    fun count(): Int

    fun code(): Int

    fun isSelected(): Boolean
}
