/*
 * Holds three color resource ids read from R, plus an enum declared with no constants, so
 * ItemState has no values at all.
 */
package dop

/** The colours that [StateResources] gives each item state: colour resources of their own names. */
object AppResources {
    object Default {
        val primary = R.color.primary
        val secondary = R.color.secondary
        val tertiary = R.color.tertiary
    }
}

/** An item's state, which [StateResources] reads by ordinal; no file names a constant. */
enum class ItemState
