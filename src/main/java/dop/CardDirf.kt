package dop

object CardDirf {
    private val cardModule = Registry(false).also(ConfigurationBuilder::invoke)

    @JvmStatic
    fun getModule(): Registry {
        return cardModule
    }
}
