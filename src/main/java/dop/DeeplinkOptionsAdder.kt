/*
 * Registers a singleton MappedResponse definition, built by ResponseViewMapper, in the root scope
 * of whatever Koin module is passed to invoke. It builds the BeanDefinition by hand, wraps it in a
 * SingleInstanceFactory and indexes it under its primary type, which is why Koin's internal API is
 * opted into and visibility checks are suppressed. If the module was created with createdAtStart,
 * the factory is also queued as an eager instance. A private char routine keeps its loop state in
 * the shared TimerCipherState object.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

internal object DeeplinkOptionsAdder : (Module) -> Unit {

    /**
     * Lets this object be passed to Module.apply, as DeeplinkHolder does. It adds the definition
     * to the given module, with counter updates before and after.
     */
    override fun invoke(option: Module) {
        stateA = (stateC + 43) % 128
        option.addOption()
        stateC = (stateA + 69) % 128
    }

    // Parity counters: stateC stays odd and stateA even, so the throwing branch is not reached.
    private var stateC: Int = 1

    private var stateA: Int = 0

    private var shift = 149

    init {
        stateA = (stateC + 99) % 128
    }

    /**
     * Uses rootScopeQualifier, a null qualifier and an empty secondary-type list, so the
     * definition is found only by MappedResponse::class with no qualifier.
     */
    private fun Module.addOption() {
        val definition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            MappedResponse::class,
            null,
            ResponseViewMapper,
            Kind.Singleton,
            emptyList()
        )
        val factory = SingleInstanceFactory(definition)
        // Without indexing, the factory would not be registered in the module and the scope could
        // not resolve MappedResponse.
        indexPrimaryType(factory)
        // DeeplinkHolder.check is built with Module(false), so for that module this branch is
        // skipped.
        if (_createdAtStart) {
            val next = stateA + 17
            stateC = next % 128
            eagerInstances.add(factory)
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            stateA = (stateC + 77) % 128
        }
        KoinDefinition(this, factory)
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars.
    private fun decrypt(
        chars: CharArray,
        offset: Int,
        reverse: Boolean,
        rotation: Int,
        length: Int
    ): String {
        // The loop index and current char live in the shared TimerCipherState, not in locals, so
        // callers must be serialised on its lock.
        return synchronized(TimerCipherState.lock) {
            // length is used in place of chars.size, so it must not exceed chars.size, and
            // rotation must not exceed length.
            var result = CharArray(length)
            TimerCipherState.values = 0
            while (TimerCipherState.values < length) {
                TimerCipherState.current = chars[TimerCipherState.values]
                // Each output char is the input code plus offset minus shift; for example, code
                // 200 with offset 0 and shift 149 gives 51.
                result[TimerCipherState.values] = (TimerCipherState.current.code + offset).toChar()
                result[TimerCipherState.values] = (result[TimerCipherState.values].code - shift).toChar()
                TimerCipherState.values++
            }
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" has its first two
            // chars moved to the end, giving "cdeab".
            if (rotation > 0) {
                TimerCipherState.lastDigit = rotation
                val p = CharArray(length)
                System.arraycopy(result, 0, p, 0, length)
                System.arraycopy(p, 0, result, length - TimerCipherState.lastDigit, TimerCipherState.lastDigit)
                System.arraycopy(p, TimerCipherState.lastDigit, result, 0, length - TimerCipherState.lastDigit)
            }
            // Reversal is applied after rotation, so the order of these two steps changes the
            // result.
            if (reverse) {
                val p = CharArray(length)
                TimerCipherState.values = 0
                while (TimerCipherState.values < length) {
                    p[TimerCipherState.values] = result[length - TimerCipherState.values - 1]
                    TimerCipherState.values++
                }
                result = p
            }
            String(result)
        }
    }
}
