/*
 * Caches one chat toggle parsed with the shared Gson. Init builds and keeps it, reporting failure
 * as false instead of throwing, and clear drops it.
 */
package itau.com.avimessenger.toggle.di

import itau.com.avimessenger.di.base.ChatServiceLocator
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.toggle.ChatToggle
import itau.com.avimessenger.toggle.ChatToggleDefinition

/**
 * Holds the chat toggle read from the channel's settings. Before init, or after clear, each read
 * builds it anew.
 */
object ToggleServiceLocator : ChatServiceLocator() {

    private var chatToggleCleanable: ChatToggle? = null

    /**
     * Before init, or after clear, every read parses again and returns a new instance, and a parse
     * failure then throws to the caller.
     */
    val chatToggle: ChatToggle
        get() = chatToggleCleanable ?: ChatToggleDefinition.create(WithoutDependenciesServiceLocator.gson)

    override fun initInstancesSuccessfuly(): Boolean =
        try {
            chatToggleCleanable = ChatToggleDefinition.create(WithoutDependenciesServiceLocator.gson)
            true
        } catch (throwable: Throwable) {
            // Every Throwable is caught and only printed, so a bad setting shows up as a false
            // result here.
            throwable.printStackTrace()
            false
        }

    override fun clearInstances() {
        chatToggleCleanable = null
    }

    /**
     * Listed because the toggle is parsed with that locator's Gson.
     */
    override fun dependencyList(): List<ChatServiceLocator> = listOf(WithoutDependenciesServiceLocator)
}
