/*
 * Serves event, default, user and item parameter lists, plus an error flag, through the
 * ParameterSource interface.
 */
package dop

/**
 * All values come from the constructor, and no method here reassigns them.
 */
class ParameterSet(
    private var eventParameters: Map<String, List<ParamState>>,
    private var defaultParameters: List<ParamState>,
    private var userParameters: List<ParamState>,
    private var itemsParameters: List<ParamState>,
    private var hasError: Boolean,
) : ParameterSource {
    /**
     * An event name with no entry gives an empty list, never null.
     */
    override fun eventsFor(eventName: String): List<ParamState> = eventParameters[eventName] ?: emptyList()

    override fun defaultParameters(): List<ParamState> = defaultParameters

    override fun userParameters(): List<ParamState> = userParameters

    override fun itemParameters(): List<ParamState> = itemsParameters

    override fun hasError(): Boolean = hasError
}
