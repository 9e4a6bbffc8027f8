package dop

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application base that [MainApplication] extends: starts Koin with the application as its
 * Android context and registers the activity callbacks.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@BaseApplication)
            modules(systemServicesModule, ApiModule.module)
        }
        registerActivityLifecycleCallbacks(ActivityTracker())
        registerActivityLifecycleCallbacks(ActivityCallbacks())
    }
}
