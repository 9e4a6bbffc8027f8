/*
 * Matches filter events whose items share at least one value with the stored mapping values, and
 * the keys play no part in matching.
 */
package dop

class MappedValueFilter : ValueFilter {

    private var mappings: Map<String, String> = emptyMap()

    override fun matches(event: FilterEvent): Boolean {
        // Duplicate values are dropped, and with empty mappings no event matches.
        val enabledProducts = mappings.values.distinct()
        return event.items().intersect(enabledProducts).isNotEmpty()
    }

    override fun hasValues(): Boolean {
        return mappings.isNotEmpty()
    }

    override fun update(mappings: Map<String, String>) {
        this.mappings = mappings
    }

    override fun clear() {
        mappings = emptyMap()
    }
}
