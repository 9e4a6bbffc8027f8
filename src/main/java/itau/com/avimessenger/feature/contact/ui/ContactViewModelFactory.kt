package itau.com.avimessenger.feature.contact.ui

import dop.setOnItemSelectedListener
import dop.setPositiveButtonIcon
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.common.SelectContactInteractor
import itau.com.avimessenger.feature.contact.di.ContactServiceLocator
import itau.com.avimessenger.feature.contact.mapper.ContactMapper

class ContactViewModelFactory : setPositiveButtonIcon.ICustomTabsCallback {
    override fun <T : setOnItemSelectedListener> create(modelClass: Class<T>): T {
        // modelClass is ignored: every call returns a new ContactViewModel, cast unchecked to T.
        // The view model and interactor share the locator's repository but get separate mappers.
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
