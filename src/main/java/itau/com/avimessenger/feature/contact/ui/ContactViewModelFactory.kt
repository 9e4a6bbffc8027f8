/*
 * Builds ContactViewModel from the shared ContactServiceLocator repository, giving the view model
 * and its SelectContactInteractor separate ContactMapper instances built on the same Gson.
 */
package itau.com.avimessenger.feature.contact.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.common.SelectContactInteractor
import itau.com.avimessenger.feature.contact.di.ContactServiceLocator
import itau.com.avimessenger.feature.contact.mapper.ContactMapper

class ContactViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the new ContactViewModel is cast to whatever T the caller
        // requested.
        return ContactViewModel(
            ContactServiceLocator.contactRepository,
            ContactMapper(WithoutDependenciesServiceLocator.gson),
            SelectContactInteractor(
                ContactServiceLocator.contactRepository,
                ContactMapper(WithoutDependenciesServiceLocator.gson)
            ),
        ) as T
    }
}
