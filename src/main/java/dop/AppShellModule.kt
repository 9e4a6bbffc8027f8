package dop

import br.com.nornetro.core.provider.adapters.AppMoshi
import br.com.nornetro.provider.api.UserDataProvider
import br.com.nornetro.provider.api.errorConverter.ChangeUserPwdErrorConverter
import br.com.nornetro.provider.api.impl.UserDataProviderImpl
import crypto.ConverterConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app shell's declarations: login, the one-time code (PIN), the user's data and password, the
 * point of sale's notifications and the resources that view models format texts from. The services
 * they call come from [backendModule].
 */
val appShellModule = module {
    single<ResourceProvider> { ResourceProvider { androidContext().resources } }

    single<LoginDataSource> {
        LoginRemoteDataSource(get(), get<ConverterConfig>().converter, HeaderValueProvider.RANDOM)
    }
    single<LoginErrorHandler> { LoginErrorHandlerImpl(AppLogger.get()) }
    single<LoginBiometryRepository> { LoginBiometryRepositoryImpl(get(), get()) }

    single<GeneratePinApi> { CreditTaxesResponse(get()) }
    viewModel { PinViewModel(androidApplication(), get()) }

    factory { ChangeUserPwdErrorConverter(get(), AppMoshi.instance) }
    single<UserDataProvider> { UserDataProviderImpl(get(), get(), lazy { get() }) }

    single { OperationRate(get()) }

    single<common.IntentSource> { common.IntentProvider(androidContext()) }
    single<ScreenNavigator> { MainScreenNavigator(get()) }
    viewModel { ConsentDialogViewModel() }
    viewModel { LaunchDialogViewModel(get()) }
    viewModel { BlockViewModel() }
}

/**
 * The app shell's decompiled feature modules that load: the deep-link service ([crypto.DeeplinkModule]),
 * the shared-element transitions ([crypto.sharedSink]) and the feature screen's definitions
 * ([FactoryRegistration]). [crypto.InjectionModule] stays out: one of its qualifiers is a hidden string.
 */
val appShellFeatureModules: List<Module>
    get() = listOf(crypto.DeeplinkModule.deeplink, crypto.sharedSink(), Module(false).also(FactoryRegistration))
