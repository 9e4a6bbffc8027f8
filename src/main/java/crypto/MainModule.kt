/*
 * Koin module that builds MainViewModel with a Lazy over deepLinkHandlers(), so that call runs on
 * the first deep link rather than when the view model is made.
 */
package crypto

import dop.deepLinkHandlers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The main screen's view model; the deep-link handlers are resolved when a deep link arrives. */
val mainModule = module {
    viewModel { MainViewModel(lazy { deepLinkHandlers() }) }
}
