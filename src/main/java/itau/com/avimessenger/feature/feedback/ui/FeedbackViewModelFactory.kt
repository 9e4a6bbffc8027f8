/*
 * Supplies FeedbackViewModel to ViewModelProvider. It takes the repository from
 * FeedbackServiceLocator and builds a new FeedbackMapper over the shared Gson on each create call.
 * The model is returned through an unchecked cast to whatever class was requested.
 */
package itau.com.avimessenger.feature.feedback.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.feedback.di.FeedbackServiceLocator
import itau.com.avimessenger.feature.feedback.mapper.FeedbackMapper
import itau.com.avimessenger.feature.feedback.repository.FeedbackRepository

internal class FeedbackViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val feedbackRepository = FeedbackServiceLocator.getFeedbackRepository()
        val feedbackMapper = FeedbackMapper(WithoutDependenciesServiceLocator.gson)

        return FeedbackViewModel(
            feedbackRepository,
            feedbackMapper
        ) as T

    }
}
