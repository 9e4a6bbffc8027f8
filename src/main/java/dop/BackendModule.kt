/*
 * Registers the app's network layer in Koin as one dependency chain: a single ServiceFactory, one
 * service per interface created from it by api(), error converters built on a shared
 * ConverterConfig, and providers and data sources that take those services as constructor
 * arguments. Nothing is built when the module loads. Each single is created on its first request,
 * and that request pulls in through get() whatever its constructor needs, down to the
 * ServiceFactory. Every definition is keyed by its declared type alone, so consumers must inject
 * the interface types named in the angle brackets.
 */
package dop

import app.CreditProtocolApi
import br.com.nornetro.provider.api.BanksApi
import br.com.nornetro.provider.api.BanksApiProvider
import br.com.nornetro.provider.api.BlocksApi
import br.com.nornetro.provider.api.BlocksApiProvider
import br.com.nornetro.provider.api.CashBackApi
import br.com.nornetro.provider.api.CashBackApiProvider
import br.com.nornetro.provider.api.ChargesApi
import br.com.nornetro.provider.api.ChargesApiProvider
import br.com.nornetro.provider.api.ChatApi
import br.com.nornetro.provider.api.CustomerServiceApi
import br.com.nornetro.provider.api.CustomerServiceApiProvider
import br.com.nornetro.provider.api.DeleteUserApi
import br.com.nornetro.provider.api.DownloadApi
import br.com.nornetro.provider.api.DownloadApiProvider
import br.com.nornetro.provider.api.EstablishmentApi
import br.com.nornetro.provider.api.EstablishmentApiProvider
import br.com.nornetro.provider.api.FAQApiAI
import br.com.nornetro.provider.api.FAQApiKe3Provider
import br.com.nornetro.provider.api.FAQNotLoggedApi
import br.com.nornetro.provider.api.FAQNotLoggedProvider
import br.com.nornetro.provider.api.Fl2PixApi
import br.com.nornetro.provider.api.Fl2PixApiProvider
import br.com.nornetro.provider.api.LogoutApi
import br.com.nornetro.provider.api.MaterialSupplyApi
import br.com.nornetro.provider.api.MaterialSupplyApiProvider
import br.com.nornetro.provider.api.PaymentsApi
import br.com.nornetro.provider.api.PaymentsApiProvider
import br.com.nornetro.provider.api.PixApi
import br.com.nornetro.provider.api.PixApiProvider
import br.com.nornetro.provider.api.PlansAndFeesApi
import br.com.nornetro.provider.api.PlansAndFeesApiProvider
import br.com.nornetro.provider.api.ReceivablesApi
import br.com.nornetro.provider.api.ReceivablesReportsApi
import br.com.nornetro.provider.api.ReportsProvider
import br.com.nornetro.provider.api.SaleApi
import br.com.nornetro.provider.api.SaleCancellationApi
import br.com.nornetro.provider.api.SaleCancellationSearchApi
import br.com.nornetro.provider.api.SaleCancellationSearchApiProvider
import br.com.nornetro.provider.api.SaleCancellationUserValidationApi
import br.com.nornetro.provider.api.SaleCancellationUserValidationApiProvider
import br.com.nornetro.provider.api.SalesReportsApi
import br.com.nornetro.provider.api.ServiceReceiptApi
import br.com.nornetro.provider.api.ServiceReceiptApiProvider
import br.com.nornetro.provider.api.ServicesMenuApi
import br.com.nornetro.provider.api.ShareReceivablesApi
import br.com.nornetro.provider.api.ShareReceivablesApiProvider
import br.com.nornetro.provider.api.SurveysApi
import br.com.nornetro.provider.api.SurveysApiProvider
import br.com.nornetro.provider.api.TrackingApi
import br.com.nornetro.provider.api.TrackingApiProvider
import br.com.nornetro.provider.api.UsersManagementApi
import br.com.nornetro.provider.api.VouchersApi
import br.com.nornetro.provider.api.WhatsappApi
import br.com.nornetro.provider.api.errorConverter.MaterialSupplyErrorConverter
import br.com.nornetro.provider.api.errorConverter.PixErrorConverter
import br.com.nornetro.provider.api.impl.BanksApiProviderImpl
import br.com.nornetro.provider.api.impl.BlocksApiProviderImpl
import br.com.nornetro.provider.api.impl.CashBackApiProviderImpl
import br.com.nornetro.provider.api.impl.ChargesApiProviderImpl
import br.com.nornetro.provider.api.impl.CustomerServiceApiProviderImpl
import br.com.nornetro.provider.api.impl.DownloadApiProviderImpl
import br.com.nornetro.provider.api.impl.EstablishmentApiProviderImpl
import br.com.nornetro.provider.api.impl.FAQApiKe3ProviderImpl
import br.com.nornetro.provider.api.impl.FAQNotLoggedProviderImpl
import br.com.nornetro.provider.api.impl.Fl2PixApiProviderImpl
import br.com.nornetro.provider.api.impl.MaterialSupplyApiProviderImpl
import br.com.nornetro.provider.api.impl.PaymentsApiProviderImpl
import br.com.nornetro.provider.api.impl.PixApiProviderImpl
import br.com.nornetro.provider.api.impl.PlansAndFeesApiProviderImpl
import br.com.nornetro.provider.api.impl.ReportsProviderImpl
import br.com.nornetro.provider.api.impl.SaleCancellationSearchApiProviderImpl
import br.com.nornetro.provider.api.impl.SaleCancellationUserValidationApiProviderImpl
import br.com.nornetro.provider.api.impl.ServiceReceiptProviderImpl
import br.com.nornetro.provider.api.impl.ShareReceivablesApiProviderImpl
import br.com.nornetro.provider.api.impl.SurveysApiProviderImpl
import br.com.nornetro.provider.api.impl.TrackingApiProviderImpl
import core.PaymentLinkApi
import crypto.ConverterConfig
import crypto.CreditAdministrationUserProvider
import crypto.DirfClient
import crypto.DirfEndpoints
import crypto.FeatureToggleApi
import crypto.NewToggleService
import crypto.SessionApi
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The backend: one [ServiceFactory] built from the backend.baseUrl setting ([ServiceFactories]),
 * the Retrofit services created from it, and the providers and data sources that wrap them.
 * The tree's own API definitions (StateApiDefinition, ActivitySetupLambda, ...) resolve a
 * ServiceFactory under a qualifier whose name is a hidden string; this one has no qualifier.
 */
val backendModule = module {
    // This is the only unqualified ServiceFactory here, and every api() call resolves it, so all
    // services below share the one instance that ServiceFactories.create() returns, along with
    // whatever base URL it was built with.
    single<ServiceFactory> { ServiceFactories.create() }

    // As a single, each service object is created once on first injection and then reused; api()
    // takes the class of the type in angle brackets and passes it to the factory's create.
    single { api<AnticipationService>() }
    single { api<BanksApi>() }
    single { api<BanksService>() }
    single { api<BlocksApi>() }
    single { api<CashBackApi>() }
    single { api<ChargesApi>() }
    single { api<ChatApi>() }
    single { api<CreditAdministrationUserApi>() }
    single { api<CreditApi>() }
    single { api<CreditProtocolApi>() }
    single { api<CreditValuesResponse>() }
    single { api<CustomerServiceApi>() }
    single { api<DeleteUserApi>() }
    single { api<DownloadApi>() }
    single { api<EstablishmentApi>() }
    single { api<FAQApiAI>() }
    single { api<FAQNotLoggedApi>() }
    single { api<FeatureToggleApi>() }
    single { api<Fl2PixApi>() }
    single { api<LoginApi>() }
    single { api<LogoutApi>() }
    single { api<MaterialSupplyApi>() }
    single { api<OutOfHour>() }
    single { api<PageService>() }
    single { api<PaymentLinkApi>() }
    single { api<PaymentsApi>() }
    single { api<PixApi>() }
    single { api<PlansAndFeesApi>() }
    single { api<PositiveConfirmationApi>() }
    single { api<ReceivablesApi>() }
    single { api<ReceivablesReportsApi>() }
    single { api<ReportIncomeApi>() }
    single { api<SaleApi>() }
    single { api<SaleCancellationApi>() }
    single { api<SaleCancellationSearchApi>() }
    single { api<SaleCancellationUserValidationApi>() }
    single { api<SalesReportsApi>() }
    single { api<ServiceReceiptApi>() }
    single { api<ServicesMenuApi>() }
    single { api<SessionApi>() }
    single { api<ShareReceivablesApi>() }
    single { api<SolicitationService>() }
    single { api<SurveysApi>() }
    single { api<TrackingApi>() }
    single { api<UsersManagementApi>() }
    single { api<VouchersApi>() }
    // Each type above is its own Koin key, so listing one twice without a qualifier would put two
    // definitions on that key.
    single { api<WhatsappApi>() }

    // The error converters that the Pix and material-supply providers take; what they don't single
    // out goes to the base converter, as PixErrorConverterTest builds it.
    single { ConverterConfig(BaseErrorConverter(DefaultErrorMapper())) }
    // Unlike the single above it, this is a factory: every injection gets a new PixErrorConverter,
    // though all of them wrap the same ConverterConfig instance.
    factory { PixErrorConverter(get()) }
    // Follows the same pattern: a new converter for each injection, built around the shared
    // ConverterConfig.
    factory { MaterialSupplyErrorConverter(get()) }

    // Each provider is bound to its interface type, so get<BanksApiProvider>() finds it while
    // get<BanksApiProviderImpl>() would not. The get() inside is resolved by the type of the
    // Impl's constructor parameter, which creates the matching service at this point if nothing
    // has created it yet.
    single<BanksApiProvider> { BanksApiProviderImpl(get()) }
    single<BlocksApiProvider> { BlocksApiProviderImpl(get()) }
    single<CashBackApiProvider> { CashBackApiProviderImpl(get()) }
    // As singles, providers live as long as the Koin application and keep the service instance
    // they were built with.
    single<ChargesApiProvider> { ChargesApiProviderImpl(get()) }
    single<CustomerServiceApiProvider> { CustomerServiceApiProviderImpl(get()) }
    single<DownloadApiProvider> { DownloadApiProviderImpl(get()) }
    single<EstablishmentApiProvider> { EstablishmentApiProviderImpl(get()) }
    single<FAQApiKe3Provider> { FAQApiKe3ProviderImpl(get()) }
    single<FAQNotLoggedProvider> { FAQNotLoggedProviderImpl(get()) }
    // Makes two get() calls, each matched by the type of its constructor parameter; if no loaded
    // module defines one of those types, Koin throws when this provider is first requested, not at
    // startup.
    single<Fl2PixApiProvider> { Fl2PixApiProviderImpl(get(), get()) }
    single<MaterialSupplyApiProvider> { MaterialSupplyApiProviderImpl(get(), get()) }
    single<PaymentsApiProvider> { PaymentsApiProviderImpl(get()) }
    single<PixApiProvider> { PixApiProviderImpl(get(), get()) }
    single<PlansAndFeesApiProvider> { PlansAndFeesApiProviderImpl(get()) }
    // Also takes two dependencies; a missing definition for either shows up only on the first
    // request for ReportsProvider.
    single<ReportsProvider> { ReportsProviderImpl(get(), get()) }
    single<SaleCancellationSearchApiProvider> { SaleCancellationSearchApiProviderImpl(get()) }
    single<SaleCancellationUserValidationApiProvider> { SaleCancellationUserValidationApiProviderImpl(get()) }
    single<ServiceReceiptApiProvider> { ServiceReceiptProviderImpl(get()) }
    single<ShareReceivablesApiProvider> { ShareReceivablesApiProviderImpl(get()) }
    single<SurveysApiProvider> { SurveysApiProviderImpl(get()) }
    single<TrackingApiProvider> { TrackingApiProviderImpl(get()) }

    // The data sources that wrap one service each.
    single<DirfEndpoints> { DirfClient(get()) }
    // Bound only under CreditAdministrationUserProvider, so a request for UserResponseProvider
    // itself finds no definition.
    single<CreditAdministrationUserProvider> { UserResponseProvider(get()) }
    single<GeneratePinDataSource> { GeneratePinGateway(get()) }
    single<NewToggleService> { NewToggleProvider(get()) }
    // Wrapped the same way: the one get() is resolved by the constructor parameter type of
    // AnticipationSolicitationSourceImpl when SolicitationDataSource is first requested.
    single<SolicitationDataSource> { AnticipationSolicitationSourceImpl(get()) }
    single<CreditUpdateProtocolApi> { CreditUpdateProtocolClient(get()) }
}

/**
 * The reified T lets callers name just the type; for api<PixApi>(), create receives PixApi's Class
 * object. As a Scope extension, it resolves the ServiceFactory from the scope of the definition
 * that calls it.
 */
private inline fun <reified T : Any> Scope.api(): T = get<ServiceFactory>().create(T::class.java)
