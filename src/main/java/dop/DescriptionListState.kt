package dop

/** The sales descriptions that a summary lists, and the position of the one selected. */
data class DescriptionListState(val descriptions: List<Any>, val selectedIndex: Int)
