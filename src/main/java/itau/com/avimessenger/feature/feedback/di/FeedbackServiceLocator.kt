package itau.com.avimessenger.feature.feedback.di

import itau.com.avimessenger.di.base.ChatServiceLocator
import itau.com.avimessenger.feature.di.MapperServiceLocator
import itau.com.avimessenger.feature.feedback.repository.FeedbackRepository
import itau.com.avimessenger.socket.di.AppSocketServiceLocator

object FeedbackServiceLocator : ChatServiceLocator() {
    /**
     * [feedbackRepositoryCleanable] instance of [FeedbackRepository] cleaned by [clearInstances]
     */
    private var feedbackRepositoryCleanable: FeedbackRepository? = null

    /**
     * Create a new instance of [FeedbackRepository]
     *
     * @return true if the instance was created, false otherwise
     */
    override fun initInstancesSuccessfuly() = try {
        feedbackRepositoryCleanable = FeedbackRepository(
            AppSocketServiceLocator.appSocket,
            MapperServiceLocator.feedbackMapper,
            AppSocketServiceLocator.socketValuesCatcher
        )
        true
    } catch (t: Throwable) {
        t.printStackTrace()
        false
    }

    /**
     * Clear the instance of [FeedbackRepository]
     */
    override fun clearInstances() {
        feedbackRepositoryCleanable = null
    }

    /**
     * @return list of dependencies of [FeedbackServiceLocator]
     */
    override fun dependencyList(): List<ChatServiceLocator> =
        listOf(AppSocketServiceLocator, MapperServiceLocator)

    /**
     * Get instance of [FeedbackRepository] or create a new instance
     */
    fun getFeedbackRepository(): FeedbackRepository {
        return feedbackRepositoryCleanable ?: FeedbackRepository(
            AppSocketServiceLocator.appSocket,
            MapperServiceLocator.feedbackMapper,
            AppSocketServiceLocator.socketValuesCatcher
        )
    }
}
