/*
 * Builds a SubjectViewModel for whatever class is requested. Repositories come from the service
 * locators, and both mappers are created fresh on each call with a new ErrorsEmptyActivity.
 */
package itau.com.avimessenger.feature.subject.ui

import dop.ErrorsEmptyActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import itau.com.avimessenger.feature.contact.di.ContactServiceLocator
import itau.com.avimessenger.feature.contact.mapper.ContactMapper
import itau.com.avimessenger.feature.message.di.MessageServiceLocator
import itau.com.avimessenger.feature.subject.di.SubjectServiceLocator
import itau.com.avimessenger.feature.subject.mapper.SubjectMapper

class SubjectViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        val messageRepository = MessageServiceLocator.getMessageRepository()
        val subjectRepository = SubjectServiceLocator.getSubjectRepository()
        val contactRepository = ContactServiceLocator.contactRepository
        val mapperSubject = SubjectMapper(ErrorsEmptyActivity())
        val contactMapper = ContactMapper(ErrorsEmptyActivity())
        // The cast is unchecked, so a request for another ViewModel type only fails where the
        // caller uses the result.
        return SubjectViewModel(subjectRepository, messageRepository, contactRepository, mapperSubject, contactMapper) as T
    }
}
