/*
 * Holds objects that need no other locator: the codec from CodecFactory.gson(), an AppExecutors
 * and a FeedbackCommentsUtil.
 */
package itau.com.avimessenger.di.base

import dop.CodecFactory
import dop.ErrorsEmptyActivity
import itau.com.avimessenger.AppExecutors
import itau.com.avimessenger.feature.feedback.ui.comment.FeedbackCommentsUtil

object WithoutDependenciesServiceLocator : ChatServiceLocator() {

    private var gsonCleanable: ErrorsEmptyActivity? = null
    private var appExecutorsCleanable: AppExecutors? = null
    private var feedbackCommentsUtilCleanable: FeedbackCommentsUtil? = null

    /**
     * Before init or after a clear these getters create a fresh object on each call, so two calls
     * to getAppExecutors() give two different AppExecutors.
     */
    val gson get() = gsonCleanable ?: CodecFactory.gson()

    fun getAppExecutors() = appExecutorsCleanable ?: AppExecutors()

    val feedbackCommentsUtil get() = feedbackCommentsUtilCleanable ?: FeedbackCommentsUtil()

    override fun initInstancesSuccessfuly(): Boolean {
        return try {
            gsonCleanable = CodecFactory.gson()

            appExecutorsCleanable = AppExecutors()

            feedbackCommentsUtilCleanable = FeedbackCommentsUtil()

            // An exception during creation gives false without being printed; objects created
            // before it stay cached.
            true
        } catch (ex: Throwable) {
            false
        }
    }

    override fun clearInstances() {
        gsonCleanable = null
        appExecutorsCleanable = null
        feedbackCommentsUtilCleanable = null
    }

    override fun dependencyList(): List<ChatServiceLocator> {
        return listOf()
    }
}
