package dop

/** What ContactCreatorProxyReference refers to: reloads the contact being created. */
interface ContactCreator {
    fun reload()
}
