/*
 * Looks up the Android Context or Application in a Koin scope and turns any lookup failure into a
 * MissingAndroidContextException that tells the caller to register it with androidContext().
 */
package crypto

import android.app.Application
import android.content.Context
import org.koin.android.error.MissingAndroidContextException

object AndroidScopeResolvers {

    @JvmStatic
    fun resolveContext(scope: Scope): Context = try {
        scope.get(Context::class, null, null)
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }

    @JvmStatic
    fun resolveApplication(scope: Scope): Application = try {
        scope.get(Application::class, null, null)
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
}
