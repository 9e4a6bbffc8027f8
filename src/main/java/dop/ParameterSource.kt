package dop

/** The analytics parameters that events may carry: per event, by default, of the user, of items. */
interface ParameterSource {
    fun eventsFor(eventName: String): List<ParameterItem>
    fun defaultParameters(): List<ParameterItem>
    fun userParameters(): List<ParameterItem>
    fun itemParameters(): List<ParameterItem>
    fun hasError(): Boolean
}
