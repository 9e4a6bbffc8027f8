/*
 * Caches each fetched toggle by name, next to a ToggleModel whose properties a subclass fills in
 * through createRect, and answers the toggle lookups from that cache. A subclass supplies the map
 * and calls updateToggles after each fetch. That call also clears loadStatus, which a subclass
 * sets through setLoadStatus, for example to ERROR, when a load fails.
 */
package toggle

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse

/**
 * Keeps the toggles by name with their properties, which a subclass parses ([createRect]), and
 * answers whether one is on.
 */
abstract class BaseToggleRepository(
    private val jsonConverter: JsonConverter,
    private val toggleStore: ToggleStore
) : ToggleRepository {

    /**
     * Keyed by toggle name. A later toggle with the same name, in the same list or a later update,
     * replaces the earlier one, and names missing from an update keep their old entry.
     */
    abstract val cachedToggles: HashMap<String, Pair<NewToggleResponse, ToggleModel<*>>>

    /** The toggle of [pair] with its parsed properties. */
    abstract fun createRect(pair: Pair<NewToggleResponse, ToggleModel<*>>): ToggleModel<*>

    /**
     * Null means no failure since the last update. Other classes can read it but cannot set it.
     */
    var loadStatus: ToggleState.Status? = null
        private set

    protected fun setLoadStatus(status: ToggleState.Status) {
        loadStatus = status
    }

    /**
     * createRect receives a model whose properties are null, and what it returns is stored as the
     * pair's second half. getProperties answers with that.
     */
    protected fun updateToggles(toggles: List<NewToggleResponse>) {
        toggles.forEach { toggle ->
            cachedToggles[toggle.name] = Pair(toggle, createRect(Pair(toggle, ToggleModel(toggle, null))))
        }
        // Clears an earlier ERROR once any update runs, even with an empty list.
        loadStatus = null
    }

    /**
     * An unknown name counts as off, and so does any enabled value other than true.
     */
    override fun isEnabled(name: String): Boolean = cachedToggles[name]?.first?.enabled == true

    /**
     * Null for an unknown name, or when createRect left the properties null.
     */
    override fun getProperties(name: String): Any? = cachedToggles[name]?.second?.properties

    /**
     * Gives the same value as getProperties: the parsed properties, not the raw response.
     */
    override fun getToggle(name: String): Any? = getProperties(name)

    companion object {
        // The only way to reach the private jsonConverter, for example from a subclass parsing
        // properties in createRect.
        @JvmStatic
        fun jsonConverterOf(repository: BaseToggleRepository): JsonConverter = repository.jsonConverter
    }
}
