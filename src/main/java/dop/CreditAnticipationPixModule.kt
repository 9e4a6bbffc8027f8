/*
 * Koin definitions wire the credit, anticipation and Pix repositories, API clients and view models
 * together. Each single is built on first request and then shared. The factory for
 * SynchronousCreditDataSource builds a new client on every resolution and takes its second
 * argument from the caller's parameters. View models that take parameters pass them on with get {
 * params }, so the dependency they resolve sees the same values.
 */
package dop

import com.google.firebase.crashlytics.FirebaseCrashlytics
import crypto.CreditApiClient
import crypto.ErrorConverter
import crypto.EstablishmentBanksProvider
import crypto.EstablishmentBanksSource
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Credit, anticipation and Pix: their repositories and data sources on the backend's services, and
 * the view models of their jobs. The credit client answers the screen that creates it, a CreditView
 * passed as its parameter. The credit module of the first commit (DeeplinkHandler: the credit
 * repository, the offers' data source and the analytics provider) is included; its repository's
 * service is the backend's service factory.
 */
val creditAnticipationPixModule = module {
    // DeeplinkHandler is constructed with the module and its result is dropped; also hands the
    // DependencyModule itself to includes.
    includes(DependencyModule(false).also { DeeplinkHandler(it) })
    // The lambda resolves ServiceFactory each time the provider is asked, not when the module
    // loads.
    single<ServiceProvider> { ServiceProvider { get<ServiceFactory>() } }
    // A factory rather than a single, so every injection makes a new CreditApiClient; params.get()
    // takes the value the caller passes in its parameters.
    factory<SynchronousCreditDataSource> { params -> CreditApiClient(get(), params.get()) }
    // ErrorConverter is created here for this single, not resolved from the graph.
    single<AnticipationDataSource> { AnticipationRepository(get(), ErrorConverter(get())) }
    single<HaveDifferentConditions> { InsufficientFunds(get()) }
    single<EstablishmentBanksDataSource> { EstablishmentBanksRepository(get()) }
    single<crypto.AnticipationApi> { AnticipationApiClient(get(), get()) }
    // The Offer service is created by ServiceFactory only once, because this definition is a
    // single.
    single<crypto.getContractedBilling> { crypto.OfferRepository(get<ServiceFactory>().create(crypto.Offer::class.java)) }
    single<EstablishmentBanksSource> {
        // runBlocking blocks the calling thread until the fetch's Deferred completes, which turns
        // the asynchronous fetch into the plain value the provider's lambda returns; get is
        // resolved again on each call.
        EstablishmentBanksProvider { runBlocking { get<EstablishmentBanksDataSource>().fetchEstablishmentBanks().await() } }
    }

    // The caller's parameters are forwarded so that the data source resolved for this view model
    // receives them.
    viewModel { params -> ColumnOrderPreserver(androidApplication(), get { params }) }
    viewModel { params -> CreditSimulationController(androidApplication(), get { params }) }
    viewModel { params -> SetRetainInstanceUsageViolation(androidApplication(), get { params }) }
    viewModel { FragmentTagUsageViolation(androidApplication(), get()) }
    viewModel { SolicitationCardViewContainer(androidApplication(), get()) }
    viewModel { DateTimeViewModel(androidApplication(), get()) }
    viewModel { crypto.PixKeyHolder(androidApplication(), get()) }
    viewModel { crypto.CreditAccountViewModel(androidApplication()) }
    viewModel { PointOfSaleViewModel(androidApplication()) }
    viewModel { AnticipationBalanceScreen(androidApplication(), get()) }
    viewModel { ReferenceMonthViewModel(androidApplication()) }
    // The Crashlytics instance comes from the Firebase singleton, not from the Koin graph.
    viewModel { SimulationViewModel(androidApplication(), get(), get(), FirebaseCrashlytics.getInstance()) }
    viewModel { AnticipationController(androidApplication(), get()) }
    viewModel { getFirstPayment(androidApplication()) }
}
