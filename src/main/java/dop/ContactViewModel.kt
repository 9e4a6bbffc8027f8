/*
 * Keeps a name and label from setContact and, through notifyIfReady, submits them to the
 * repository once both are non-empty; getState returns the injected holder.
 */
package dop

import android.app.Application

class ContactViewModel(
    application: Application,
    private val measureChild: StateHolder,
    private val firstPayment: ContactRepository
) : BaseViewModel(application), StateOwner {
    private var contactName: String = ""
    private var contactLabel: String = ""

    companion object {
        private const val EMPTY = ""
    }

    override fun getState(): StateHolder {
        return measureChild
    }

    fun setContact(name: String, label: String) {
        contactName = name
        contactLabel = label
    }

    fun notifyIfReady() {
        // Call order matters: before setContact runs, both fields are empty, so nothing is
        // submitted.
        if (contactName.isEmpty()) {
            return
        }
        if (contactLabel.isNotEmpty()) {
            firstPayment.submit(contactName, contactLabel, null)
        } else return
    }
}
