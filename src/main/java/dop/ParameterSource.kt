/*
 * Declares four getters of ParamState lists, of which only eventsFor takes an input, plus an error
 * flag reported apart from the lists.
 */
package dop

/** The analytics parameters that events may carry: per event, by default, of the user, of items. */
interface ParameterSource {
    fun eventsFor(eventName: String): List<ParamState>
    fun defaultParameters(): List<ParamState>
    fun userParameters(): List<ParamState>
    fun itemParameters(): List<ParamState>
    fun hasError(): Boolean
}
