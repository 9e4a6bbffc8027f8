package dop

import crypto.ConverterConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The app shell's declarations: login, the one-time code (PIN) and the resources that view models
 * format texts from. The services they call come from [backendModule].
 */
val appShellModule = module {
    single<ResourceProvider> { ResourceProvider { androidContext().resources } }

    single<LoginDataSource> {
        LoginRemoteDataSource(get(), get<ConverterConfig>().converter, HeaderValueProvider.RANDOM)
    }

    single<GeneratePinApi> { CreditTaxesResponse(get()) }
    viewModel { PinViewModel(androidApplication(), get()) }
}
