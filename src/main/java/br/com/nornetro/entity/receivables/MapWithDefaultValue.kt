package br.com.nornetro.entity.receivables

class MapWithDefaultValue<T, K>(
    originalMap: Map<T, K>,
    private val defaultValue: K
) {
    private val map: MutableMap<T, K> = mutableMapOf()

    /**
     * Copies entries at construction, so later changes to the caller's map never reach get.
     */
    init {
        for ((key, value) in originalMap) {
            map[key] = value
        }
    }

    // Falls back to the default value when the key is absent or mapped to null
    fun get(key: T): K {
        return if (map.containsKey(key)) {
            map[key]
        } else {
            defaultValue
        } ?: defaultValue
    }

}
