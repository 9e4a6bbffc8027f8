/*
 * Registers one Koin module: single definitions are created once and shared, viewModel ones per
 * owner, and every get() resolves by the parameter's type from this or the app's other loaded
 * modules.
 */
package dop

import br.com.nornetro.core.provider.adapters.AppMoshi
import br.com.nornetro.provider.api.ServicesMenuProvider
import br.com.nornetro.provider.api.impl.ServicesMenuProviderImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import repository.ServiceReceiptRepository
import repository.ServiceReceiptSource
import toggle.DefaultToggleRepository
import toggle.ErrorTracker
import toggle.ToggleDataSource
import toggle.ToggleRepository
import toggle.ToggleStore

/**
 * The services menu, feature toggles, order tracking, service receipts, help and web pages: their
 * providers, repositories and view models. The API interfaces and the providers of the backend
 * come from the app's API module.
 */
val servicesAndHelpModule = module {
    single<ServicesMenuProvider> { ServicesMenuProviderImpl(get()) }
    // These empty objects compile only because FragmentContainer, and below ErrorTracker and
    // ReceiptRouter, declare no abstract members.
    single<FragmentContainer> { object : FragmentContainer {} }
    single { WebViewDependencies() }
    // The four get() calls resolve by the constructor's parameter types; androidContext() needs
    // Koin started with an Android context.
    single<ServiceMenuSource> { ServiceMenuRepository(get(), get(), get(), get(), androidContext()) }

    single<ToggleDataSource> { NewToggleProvider(get()) }
    single { ToggleStore() }
    single<ErrorTracker> { object : ErrorTracker {} }
    single<ToggleRepository> { DefaultToggleRepository(get(), AppMoshi.instance, get(), get()) }
    // Both lookups return the one ToggleRepository single, so checking and storing share a single
    // instance.
    single<FeatureToggleChecker> { get<ToggleRepository>() }
    single<ToggleStorage> { get<ToggleRepository>() }

    // bind also exposes the same TrackingRepository instance under TrackingDataSource.
    single { TrackingRepository(get()) } bind TrackingDataSource::class
    viewModel { TrackingCompleteResponse(androidApplication(), get()) }
    viewModel { TrackingDetailsViewModel(get()) }
    viewModel { TrackingDetailsTypeIcon(get()) }
    viewModel { PageViewModel(androidApplication()) }
    viewModel { ToolbarHostViewModel() }

    single<AnticipationDefaultErrorResponse> { LikertFeedbackService(get()) }
    single<LikertFeedbackAction> { LikertFeedbackSubmitter(get()) }

    single<ServiceReceiptSource> { ServiceReceiptRepository(get()) }
    single<ReceiptRouter> { object : ReceiptRouter {} }
    viewModel { ReceiptViewModel(androidApplication(), get(), get()) }
    // The filter comes from the parameters given when the view model is requested; asking without
    // one makes Koin throw.
    viewModel { parameters -> ServiceReceiptsScreen(parameters.get(), get()) }
}
