/*
 * A singleton that owns one ServiceBinder, created with the object, so every caller of
 * getServiceBinder shares the same instance. getInstance returns the object itself, for Java
 * callers.
 */
package dop

/** The app-wide context of the registration-data screens: the service binder their requests carry. */
object AppContext {
    private val serviceBinder = ServiceBinder()

    @JvmStatic
    fun getInstance(): AppContext = this

    fun getServiceBinder(): ServiceBinder = serviceBinder

    /** The screens call it as their title changes; it is given no screen, so it records nothing. */
    @JvmStatic
    fun trackScreen() {
    }
}

/** The binder that a screen's request parameters carry ([RequestParams]). */
class ServiceBinder
