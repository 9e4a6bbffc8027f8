/*
 * Parameter names flagged mandatory or blocked wherever these rules apply.
 */
package dop

data class EventRules(
    val mandatories: List<String>,
    val blocked: List<String>
)
