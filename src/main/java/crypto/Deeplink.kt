package crypto

class Deeplink(val createdAtStart: Boolean = false) {
    private val key: String = PlatformTools.generateId()
    var granularOptions = HashSet<EagerInstance<*>>()
    val utilsByKey = HashMap<String, AndroidIdUtil<*>>()
    val sources = HashSet<AttributionSource>()
    internal val children = mutableListOf<Deeplink>()

    fun register(definition: AndroidIdUtil<*>) {
        definition.run {
            val mapKey = AdjustPreinstallReferrerReceiver.buildKey(
                declaration.type,
                declaration.qualifier,
                declaration.scope
            )

            utilsByKey[mapKey] = this
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Deeplink
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int = key.hashCode()
}
