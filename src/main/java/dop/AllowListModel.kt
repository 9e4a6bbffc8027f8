/*
 * Holds parameter lists and keyed EventRules; itemsParameters alone may be null.
 */
package dop

data class AllowListModel(
    val defaultParameters: List<ParamEntry>,
    val userParameters: List<ParamEntry>,
    val eventParameters: List<ParamEntry>,
    val itemsParameters: List<ParamEntry>?,
    val events: Map<String, EventRules>
)
