/*
 * Declares the toggle repository on top of the checker and storage interfaces, plus the source of
 * the toggles and the model that pairs a toggle with its parsed properties. It also declares the
 * load status and a Crashlytics reporter with a static bridge.
 */
package toggle

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse
import dop.FeatureToggleChecker
import dop.ToggleStorage
import kotlinx.coroutines.Deferred

/** The feature toggles: fetched from the backend, kept by name, asked whether one is on. */
interface ToggleRepository : FeatureToggleChecker, ToggleStorage {
    /**
     * Completes when the refresh ends. A failure surfaces when the Deferred is awaited.
     */
    fun refreshToggles(): Deferred<Unit>
}

/** Where the toggles come from. */
interface ToggleDataSource {
    /**
     * Synchronous by signature: the caller's thread waits for the whole list.
     */
    fun getToggles(): List<NewToggleResponse>
}

/** A toggle with its parsed properties (null when it has none that parse). */
open class ToggleModel<T>(val response: NewToggleResponse, val properties: T?)

/** The FAQ toggle with its properties. */
class FaqToggleModel<T>(response: NewToggleResponse, properties: T?) : ToggleModel<T>(response, properties)

/** The outcome of the last toggle load. */
class ToggleState {
    /**
     * ERROR is the only status, so a null status stands for no error.
     */
    enum class Status { ERROR }
}

/** Where the toggles are kept between loads; nothing in the tree reads or writes it. */
class ToggleStore

/** Reports an error with a message to the app's crash reporting. */
interface ErrorTracker {
    /**
     * The default writes the message to the Crashlytics log, sets each extra as a custom key, and
     * then records the throwable. Custom keys stay set and are attached to later reports as well.
     */
    fun report(error: Throwable, message: String, extras: Map<String, String>?) {
        val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
        crashlytics.log(message)
        // With null extras no keys are set, but the log line and the exception are still sent.
        extras?.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
        crashlytics.recordException(error)
    }

    /**
     * Lets Java call report as a static method, passing the tracker in.
     */
    object Reporter {
        @JvmStatic
        fun report(tracker: ErrorTracker, error: Throwable, message: String, extras: Map<String, String>?) =
            tracker.report(error, message, extras)
    }
}
