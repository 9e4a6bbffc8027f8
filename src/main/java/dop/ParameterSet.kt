package dop

class ParameterSet(
    private var eventParameters: Map<String, List<ParameterItem>>,
    private var defaultParameters: List<ParameterItem>,
    private var userParameters: List<ParameterItem>,
    private var itemsParameters: List<ParameterItem>,
    private var hasError: Boolean,
) : ParameterSource {
    override fun eventsFor(eventName: String): List<ParameterItem> = eventParameters[eventName] ?: emptyList()

    override fun defaultParameters(): List<ParameterItem> = defaultParameters

    override fun userParameters(): List<ParameterItem> = userParameters

    override fun itemParameters(): List<ParameterItem> = itemsParameters

    override fun hasError(): Boolean = hasError
}
