/*
 * Base for the chat's service locators: a locator first initializes every locator in its
 * dependencyList, then its own instances, and records success in isInitialized.
 */
package itau.com.avimessenger.di.base

abstract class ChatServiceLocator {

    var isInitialized: Boolean = false

    fun initServiceLocatorInstancesSuccessfuly(): Boolean {
        // Once initialized, later calls do nothing; a failed attempt leaves the flag false, so the
        // next call retries from the dependencies.
        if(isInitialized) return true

        if (!initDependenciesSuccessfuly()) {
            return false
        }

        if (!initInstancesSuccessfuly()) {
            return false
        }

        isInitialized = true
        return true
    }

    private fun initDependenciesSuccessfuly(): Boolean {
        return try {
            for (dependency in dependencyList()) {
                if (!dependency.initServiceLocatorInstancesSuccessfuly()) {
                    return false
                }
            }

            true
        } catch (ex: Throwable) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Clears only this locator; its dependencies keep their instances and flags.
     */
    fun clearServiceLocatorInstances() {
        clearInstances()
        isInitialized = false
    }

    protected abstract fun initInstancesSuccessfuly(): Boolean

    protected abstract fun clearInstances()

    protected abstract fun dependencyList(): List<ChatServiceLocator>
}
