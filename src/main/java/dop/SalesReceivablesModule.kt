/*
 * Registers this area's dependencies in a Koin module: the income report use cases as factories,
 * the API, services and repositories as singletons, and the sharing removal's view model. Each
 * `get()` is resolved by type when its instance is first created, so a missing definition fails at
 * that point rather than at startup. Single definitions share one instance per Koin container,
 * while factory definitions build a new one on each request.
 */
package dop

import app.AnalyticsTracker
import app.ShareReceivablesRemoveViewModel
import app.ShareReceivablesRepository
import app.ShareRemoveAnalytics
import app.ShareStatusHolder
import app.UserSession
import app.UserSessionProvider
import br.com.nornetro.core.entity.CalendarHolder
import br.com.nornetro.provider.api.CurrentSalesApi
import br.com.nornetro.provider.api.CurrentSalesApiProvider
import br.com.nornetro.provider.api.impl.CurrentSalesApiProviderImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Sales, receivables, income report and payment links: the use cases, data sources and repositories
 * of these areas, on the API services and providers that the backend's module declares.
 */
val salesReceivablesModule = module {
    // The income report's detail view model (DefaultCallback) takes the report and its PDF as use cases.
    factory<DirfDetailUseCase> {
        // The repository is resolved when the factory runs and captured by the lambda, so each use
        // case instance calls the repository it was built with.
        val reports = get<DirfReportRepository>()
        DirfDetailUseCase { year, pv -> reports.report(year, pv) }
    }
    factory<DirfPaymentUseCase> {
        val reports = get<DirfReportRepository>()
        DirfPaymentUseCase { year, pv, target -> reports.savePdf(year, pv, target) }
    }

    // Creates the `CurrentSalesApi` service once from the shared `ServiceFactory`; the provider on
    // the next line receives it by type.
    single { get<ServiceFactory>().create(CurrentSalesApi::class.java) }
    single<CurrentSalesApiProvider> { CurrentSalesApiProviderImpl(get()) }

    single { PaymentService(get()) }
    single { ChargesService(get()) }
    single { CashBackService(get(), get()) }
    single { ReceivablesChannel(get()) }
    single { BlocksService(get()) }
    // Receives its five services by type in constructor order: payment, charges, receivables
    // channel, cash back and blocks.
    single { SalesRepository(get(), get(), get(), get(), get()) }
    single<ChargesRepository> { ChargesRepositoryImpl(get(), get()) }
    single { crypto.SalesSummaryService(get()) }
    single { crypto.ReceivablesSummaryService(get()) }
    // Gets a new `CalendarHolder` of its own rather than a shared one.
    single { crypto.ReceivablesRepository(CalendarHolder(), get(), get()) }

    single<PaymentLinkGateway> { PaymentLinkService(get()) }

    single<ShareReceivablesGateway> { ShareReceivablesGatewayImpl(get()) }
    single { ShareReceivablesRepository(get()) }
    single<UserSessionProvider> { UserSession() }
    // Factory definition, so every request builds a new instance from the application context.
    factory { getFirstPayment(androidApplication()) }
    single<AnalyticsTracker> { ShareRemoveAnalytics(get()) }
    // The removal is opened from a sharing status, which its screen passes as the parameter.
    viewModel { (status: ShareStatusHolder) ->
        ShareReceivablesRemoveViewModel(androidApplication(), get(), get(), status, get(), CalendarHolder())
    }
}
