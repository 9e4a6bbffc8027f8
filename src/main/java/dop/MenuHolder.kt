/*
 * Fetches integrations from a registry by type and calls them only when the entry casts to the
 * expected class.
 */
package dop

import android.os.Bundle

class MenuHolder (val menu: IntegrationRegistry) {

    /**
     * Lazy, so the lookup runs once and later registry changes are missed.
     */
    val cached by lazy { menu.integrations[IntegrationType.ENGAGEMENT] as? EngagementIntegration }

    fun provideFirebase(block: FirebaseConsumer) {
        val text = menu.integrations[IntegrationType.FIREBASE] as? FirebaseIntegration

        text?.also {
            block.accept(it)
        }
    }

    fun dispatchBundle(bundle: Bundle) {
        cached?.also {
            it.handler.handleBundle(bundle)
        }
    }
}
