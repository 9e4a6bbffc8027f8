/*
 * Gathers static helpers that the Koin-related code uses for platform services such as exception
 * text, identifiers, locking, concurrent maps and the global Koin context.
 */
package crypto

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.KoinContext

object PlatformTools {

    // Exception text followed by its stack trace, cut off at the first reflection frame
    @JvmStatic
    fun describe(e: Exception) = "$e" + "\n\t" + e.stackTrace
        .takeWhile { "sun.reflect" !in it.className }
        .joinToString("\n\t")

    @JvmStatic
    fun className(kClass: KClass<*>) = kClass.java.name

    @JvmStatic
    fun randomId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun lazyMode() = LazyThreadSafetyMode.SYNCHRONIZED

    @JvmStatic
    fun sessionReceiver(): KoinContext = GlobalContext as KoinContext

    @JvmStatic
    fun <R> withLock(lock: Any, block: () -> R): R {
        // Runs block while holding lock's monitor and returns its result; ScopeHolder closes a
        // scope under that scope's own lock this way.
        return synchronized(lock) {
            block()
        }
    }

    @JvmStatic
    fun <K, V> concurrentMap(): MutableMap<K, V> = ConcurrentHashMap()

}
