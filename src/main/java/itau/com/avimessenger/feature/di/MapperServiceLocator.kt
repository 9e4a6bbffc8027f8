/*
 * Supplies four JSON mappers, each built on the shared Gson from
 * WithoutDependenciesServiceLocator. initInstancesSuccessfuly fills the cached fields and
 * clearInstances empties them. Each public getter returns its cached mapper when one is set.
 * Otherwise it builds a fresh mapper on every read, so the getters still work before init and
 * after clear.
 */
package itau.com.avimessenger.feature.di

import itau.com.avimessenger.di.base.ChatServiceLocator
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.contact.mapper.ContactMapper
import itau.com.avimessenger.feature.feedback.mapper.FeedbackMapper
import itau.com.avimessenger.feature.message.mapper.MessageMapper
import itau.com.avimessenger.feature.subject.mapper.SubjectMapper

object MapperServiceLocator : ChatServiceLocator() {

    private var contactMapperCleanable: ContactMapper? = null
    private var feedbackMapperCleanable: FeedbackMapper? = null
    private var messageMapperCleanable: MessageMapper? = null
    private var subjectMapperCleanable: SubjectMapper? = null

    /**
     * While the cached field is null, this getter builds a new ContactMapper on each access. The
     * other three getters follow the same rule.
     */
    val contactMapper: ContactMapper
        get() = contactMapperCleanable ?: ContactMapper(
            gson = WithoutDependenciesServiceLocator.gson
        )

    val messageMapper: MessageMapper
        get() = messageMapperCleanable ?: MessageMapper(
            gson = WithoutDependenciesServiceLocator.gson
        )

    val feedbackMapper: FeedbackMapper
        get() = feedbackMapperCleanable ?: FeedbackMapper(
            gson = WithoutDependenciesServiceLocator.gson
        )

    val subjectMapper: SubjectMapper get() = subjectMapperCleanable ?: SubjectMapper(
        gson = WithoutDependenciesServiceLocator.gson
    )

    /**
     * The fields are assigned in order. If a later constructor throws, the mappers assigned before
     * it stay cached while the method returns false.
     */
    override fun initInstancesSuccessfuly(): Boolean =
        try {
            contactMapperCleanable = ContactMapper(WithoutDependenciesServiceLocator.gson)
            messageMapperCleanable = MessageMapper(WithoutDependenciesServiceLocator.gson)
            feedbackMapperCleanable = FeedbackMapper(WithoutDependenciesServiceLocator.gson)
            subjectMapperCleanable = SubjectMapper(WithoutDependenciesServiceLocator.gson)
            true
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }

    override fun clearInstances() {
        contactMapperCleanable = null
        messageMapperCleanable = null
        feedbackMapperCleanable = null
        subjectMapperCleanable = null
    }

    /**
     * The list is empty because these mappers need no other locator.
     */
    override fun dependencyList(): List<ChatServiceLocator> = listOf()
}
