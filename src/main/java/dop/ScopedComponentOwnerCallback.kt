/*
 * When a component is ready, this callback only checks that the lifecycle owner is non-null, and
 * throws NullPointerException if it is null.
 */
package dop

public class ScopedComponentOwnerCallback internal constructor(private val lifecycleOwner: LifecycleHost?) :
    ScopedComponentListener {

    override fun onComponentReady(response: ScopedComponent) {
        lifecycleOwner!!
    }
}
