/*
 * One instance, created when the companion initialises, is returned by ICustomTabsCallback(); the
 * private constructor prevents others, and each event goes to the hub unchanged.
 */
package dop

/** Hands a clicked item, as a UI event, to the app's analytics hub ([EventDispatcher]). */
class setSdkClickHandler private constructor() {
    fun onNavigationEvent(event: Any) {
        EventDispatcher.getInstance().dispatch(event)
    }

    companion object {
        private val instance = setSdkClickHandler()

        @JvmStatic
        fun ICustomTabsCallback(): setSdkClickHandler = instance
    }
}
