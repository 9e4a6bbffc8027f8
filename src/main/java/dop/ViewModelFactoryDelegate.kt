package dop

/**
 * Creates models through the given initializers.
 * When several initializers match the requested class, the last one is used.
 */
class ViewModelFactoryDelegate(
    private vararg val factories: ModelInitializer<*>
) : ModelProvider.ModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseViewModel> create(c: Class<T>, delegate: CreationParams): T {
        var model: BaseViewModel? = null
        for (factory in factories) {
            if (factory.modelClass == c) {
                model = factory.initializer.invoke(delegate) as? BaseViewModel
            }
        }
        return model as T?
            ?: throw IllegalArgumentException("No initializer set for given class ${c.name}")
    }

    override fun create(c: Class<out BaseViewModel>): BaseViewModel =
        DefaultModelCreator.create(c)
}
