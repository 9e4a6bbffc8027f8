/*
 * Turns an object into a bundle, logs it to Firebase and maybe to a debug sink, and keeps it as
 * lastParams.
 */
package crypto

import android.os.Bundle

class FirebaseEventBuilder : BaseEventBuilder(), EventBuilder {
    /**
     * eventName and params are lateinit: set both before process handles an EventSource, or
     * reading them throws.
     */
    private lateinit var eventName: String

    private var anonymous = false

    private var suppressInternal = false
    lateinit var params: Bundle
    var lastParams: Bundle = Bundle()

    override fun setSuppressInternal(value: Boolean): EventBuilder {
        suppressInternal = value
        return this
    }

    override fun setAnonymous(value: Boolean): EventBuilder {
        anonymous = value
        return this
    }

    override fun setEventName(name: String): EventBuilder {
        eventName = name
        return this
    }

    // Builds the event bundle, logs it to Firebase and, unless suppressed, to the internal sink.
    override fun process(o: Any) {
        // Objects that aren't an EventSource, and null bundles, log nothing and keep lastParams.
        val bundle = (o as? EventSource)?.createBundle(params, eventName, this)
        if (bundle != null) {
            Analytics.firebase().logEvent(eventName, bundle)
            if (!suppressInternal) {
                // An anonymous event reaches the debug sink unnamed; Firebase still gets its name.
                val name = if (anonymous) "" else eventName
                LogSinks.debug.record(name, bundle)
            }
            lastParams = bundle
        }
    }

    override val isEnabled: Boolean
      get() = true
}
