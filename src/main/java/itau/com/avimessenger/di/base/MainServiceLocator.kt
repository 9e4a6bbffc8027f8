/*
 * Root locator that initializes and clears the app's other chat locators as one unit; it declares
 * no dependencies and does the work in its own instance hooks.
 */
package itau.com.avimessenger.di.base

import itau.com.avimessenger.db.di.MessengerDBServiceLocator
import itau.com.avimessenger.feature.contact.di.ContactServiceLocator
import itau.com.avimessenger.feature.di.MapperServiceLocator
import itau.com.avimessenger.feature.feedback.di.FeedbackServiceLocator
import itau.com.avimessenger.feature.message.di.MessageServiceLocator
import itau.com.avimessenger.feature.subject.di.SubjectServiceLocator
import itau.com.avimessenger.socket.di.AppSocketServiceLocator
import itau.com.avimessenger.toggle.di.ToggleServiceLocator

object MainServiceLocator : ChatServiceLocator() {

    /**
     * Initialization follows this order; stopping at the first failure leaves the locators before
     * it initialized, and a retry skips them because their flag is already set.
     */
    private val servicesLocators = listOf<ChatServiceLocator>(
        MessengerDBServiceLocator,
        ToggleServiceLocator,
        AppSocketServiceLocator,
        WithoutDependenciesServiceLocator,
        MapperServiceLocator,
        ContactServiceLocator,
        SubjectServiceLocator,
        FeedbackServiceLocator,
        MessageServiceLocator
    )

    override fun initInstancesSuccessfuly(): Boolean {
        try {
            for(service in servicesLocators) {
                if(!service.initServiceLocatorInstancesSuccessfuly()) {
                    return false
                }
            }
            return true
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Clears every listed locator and resets its flag, so the next initialization rebuilds all of
     * them.
     */
    override fun clearInstances() {
        for(service in servicesLocators) {
            service.clearServiceLocatorInstances()
        }
    }

    override fun dependencyList(): List<ChatServiceLocator> {
        return listOf()
    }
}
