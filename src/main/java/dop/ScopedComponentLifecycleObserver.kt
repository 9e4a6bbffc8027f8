/*
 * A lifecycle observer that ignores every event except destroy. On destroy, it unregisters its
 * ScopedComponent from ComponentRegistry and passes a bound reference to that component's
 * onCleared.
 */
package dop

public class ScopedComponentLifecycleObserver(response: ScopedComponent) :
    LifecycleCallbacks {

    private val response = response

    override fun onCreate(owner: LifecycleHost) {

    }

    override fun onStart(owner: LifecycleHost) {
    }

    override fun onResume(owner: LifecycleHost) {
    }

    override fun onPause(owner: LifecycleHost) {
    }

    override fun onStop(owner: LifecycleHost) {
    }

    override fun onDestroy(owner: LifecycleHost) {
        ComponentRegistry.unregister(
            response,
            response::onCleared
        )
    }
}
