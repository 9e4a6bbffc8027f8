/*
 * Base for dependency-injection factories that build instances from a Koin BeanDefinition. resolve
 * logs the definition at debug level and runs the definition's lambda with the context scope and
 * parameters. On any Exception it logs the stack trace at error level and throws an
 * InstanceCreationException that wraps the caught exception. create is left to subclasses, and
 * equality and hashing depend only on the definition.
 */
package dop

import org.koin.core.definition.BeanDefinition
import org.koin.core.error.InstanceCreationException
import org.koin.core.instance.InstanceContext
import org.koin.core.logger.Level
import org.koin.core.parameter.emptyParametersHolder
import org.koin.mp.KoinPlatformTools

abstract class AndroidIdUtil<T>(
    @JvmField val definition: BeanDefinition<T>,
) {
    abstract fun create(context: InstanceContext): T

    open fun resolve(context: InstanceContext): T {
        log(context)
        return try {
            // Absent parameters fall back to an empty holder, so the lambda always receives one.
            val params = context.parameters ?: emptyParametersHolder()
            definition.definition.invoke(context.scope, params)
        } catch (e: Exception) {
            handleError(e, context)
        }
    }

    private fun log(context: InstanceContext) {
        val formattedDefinition = "$definition'"
        val logger = context.logger
        val level = Level.DEBUG
        // Koin levels rise from DEBUG toward ERROR, so this prints only when the logger is set to
        // DEBUG.
        if (logger.level <= level) {
            logger.display(level, formattedDefinition)
        }
    }

    /**
     * Declared as returning Nothing, which lets resolve's catch branch type-check as T. The caught
     * exception is kept as the cause.
     */
    private fun handleError(
        e: Exception, context: InstanceContext
    ): Nothing {
        val modulePath = KoinPlatformTools.getStackTrace(e)
        val resolvedPathMessage = "* Instance creation error : could not create instance for '$definition': $modulePath"
        val logger = context.logger
        val level = Level.ERROR
        if (logger.level <= level) {
            logger.display(level, resolvedPathMessage)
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
