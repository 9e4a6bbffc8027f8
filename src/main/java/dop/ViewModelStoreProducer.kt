/*
 * Fetches the error listener from the container tied to the owner, passing the stored qualifier
 * and the factoryProducer lambda. Although the declared type is Any?, invoke narrows its return
 * type to ErrorListener.
 */
package dop

import android.content.ComponentCallbacks
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver

class ViewModelStoreProducer(
    private val owner: ComponentCallbacks,
    private val storeProducer: DependencyQualifier,
    private val factoryProducer: () -> Any?
) : () -> Any? {

    override fun invoke(): DefaultActivityLifecycleObserver.ErrorListener {
        return ComponentCallbacksInjection
            .getContainer(owner)
            .get(
                DefaultActivityLifecycleObserver.ErrorListener::class,
                storeProducer,
                factoryProducer
            )
    }
}
