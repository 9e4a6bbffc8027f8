/*
 * single shares one EventDispatcher across all lookups, while viewModel builds a PaymentViewModel
 * per owner, each with a fresh PaymentAnalytics.
 */
package dop

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The app's analytics: its event hub and the payment screen's view model that logs to it. */
val analyticsModule = module {
    single { EventDispatcher.getInstance() }
    viewModel { PaymentViewModel(androidApplication(), PaymentAnalytics()) }
}
