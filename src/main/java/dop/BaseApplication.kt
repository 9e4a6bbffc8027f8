/*
 * Boots the process-wide dependency graph. Its onCreate starts Koin with the application as its
 * context and the app's module lists, then registers two activity lifecycle observers and
 * initializes ads through AppStateHolder. Those later steps can resolve Koin definitions only
 * because startKoin has already returned. The Dirf module is assembled by hand from three
 * DeepLinkRegistry loaders.
 */
package dop

import android.app.Application
import crypto.defaultConfig
import crypto.mainModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application base that [MainApplication] extends: starts Koin with the application as its
 * Android context and registers the activity callbacks.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Koin can be started only once per process, because a second startKoin throws, so
        // subclasses must not start it again.
        startKoin {
            androidContext(this@BaseApplication)
            // The call to dirfModule() and Balance.current() runs here, so their loading happens
            // during onCreate, before Koin exists.
            modules(systemServicesModule, ApiModule.module, dirfModule(), Balance.current(), defaultConfig)
            modules(salesReceivablesModule)
            modules(backendModule)
            modules(creditAnticipationPixModule)
            modules(br.com.nornetro.ui.errorHandling.errorHandlingModule)
            modules(appShellModule)
            modules(appShellFeatureModules)
            modules(servicesAndHelpModule)
            modules(analyticsModule)
            modules(mainModule)
            modules(deepLinkHandlerModules)
        }
        // Registered after Koin starts, so any lookups the callbacks make when activities are
        // created find their definitions.
        registerActivityLifecycleCallbacks(ActivityTracker())
        registerActivityLifecycleCallbacks(ActivityCallbacks())
        // Runs last, when Koin and both callbacks are already in place.
        AppStateHolder.initializeAds(this)
    }

    // DeepLinkRegistry.createModule() also declares the Dirf deep link, whose qualifier is a hidden
    // string whose table is empty in this tree; its other declarations are loaded part by part.
    private fun dirfModule() = DependencyModule(false).also {
        // Loads data sources, then repositories, then view models, and also() returns the same
        // module once it is filled.
        DeepLinkRegistry.loadDataSources(it)
        DeepLinkRegistry.loadRepositories(it)
        DeepLinkRegistry.loadViewModels(it)
    }
}
