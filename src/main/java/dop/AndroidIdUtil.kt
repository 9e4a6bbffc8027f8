package dop

import org.koin.core.error.InstanceCreationException

abstract class AndroidIdUtil<T>(
    @JvmField val definition: AdjustSessionFailure<T>,
) {
    abstract fun create(context: sign): T

    open fun resolve(context: sign): T {
        log(context)
        return try {
            val params = context.onMessageChannelReady ?: `access$102`()
            definition.onNavigationEvent().invoke(context.onNavigationEvent, params)
        } catch (e: Exception) {
            handleError(e, context)
        }
    }

    private fun log(context: sign) {
        val formattedDefinition = "$definition'"
        val logger = context.ICustomTabsCallback
        val level = AttributionHandler.DEBUG
        if (logger.ICustomTabsCallback <= level) {
            logger.extraCallbackWithResult(level, formattedDefinition)
        }
    }

    private fun handleError(
        e: Exception, context: sign
    ): Nothing {
        val modulePath = resumeSending.extraCallbackWithResult(e)
        val resolvedPathMessage = "* Instance creation error : could not create instance for '$definition': $modulePath"
        val logger = context.ICustomTabsCallback
        val level = AttributionHandler.extraCallbackWithResult
        if (logger.ICustomTabsCallback <= level) {
            logger.extraCallbackWithResult(level, resolvedPathMessage)
        }
        throw InstanceCreationException("Could not create instance for '$definition'", e)
    }

    public override fun equals(other: Any?): Boolean {
        val otherFactory = if (other is AndroidIdUtil<*>) other.definition else null
        return definition == otherFactory
    }

    override fun hashCode(): Int {
        return definition.hashCode()
    }

    companion object
}
