/*
 * Registers five singletons in a Koin module: FutureSummaryContent.FutureSummary,
 * Initials.Part.Result, Initials, NegotiationType and Tokenized, each created by its mapper
 * object. For each one it wraps a root-scope BeanDefinition in a SingleInstanceFactory, indexes it
 * under its primary type, adds it to the eager instances when the module is created at start, and
 * wraps it in a KoinDefinition. The first two are also bound by their own class as a secondary
 * type. Before registering anything it builds and interns a string with a private delta-based
 * decoder that shares DecodeState2 under its lock. Shared flow counters advance across calls and
 * throw when their parity is unexpected. The file-level opt-in and suppressions give access to
 * Koin internals such as indexPrimaryType and eagerInstances.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import android.os.Process
import android.text.AndroidCharacter
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

/**
 * Implements Function1 so CardDirf can pass it to also() as a module configuration lambda.
 */
object ConfigurationBuilder : Function1<Module, Unit> {
    /**
     * The decoder reads this array whenever it is non-null, so keyShorts is only used if this
     * becomes null.
     */
    private var keyBytes: ByteArray? = byteArrayOf()
    private var keyShorts: ShortArray? = null
    /**
     * Added to lengthSeed to get the string length; a sum of -1 instead means the length is read
     * from the key table.
     */
    private var lengthOffset: Int = 55
    private var indexOffset: Int = -1766728542
    private var charOffset: Int = 1719072960

    // Counters of the integrity checks that throw on an unexpected state
    private var flowStep: Int = 0
    private var flowState: Int = 1

    init {
        // Starts from flowStep 0, giving flowState (0 + 57) % 128 = 57.
        flowState = (flowStep + 57) % 128
    }

    override fun invoke(p1: Module) {
        // The parity of step is checked at the very end; from flowState 57 it is 92, which is
        // even, so the final check passes.
        val step = flowState + 35
        flowStep = step % 128
        // The string is only interned, not kept; the platform calls here return fixed values that
        // are combined with offsets to form the decoder arguments.
        invoke(
            AndroidCharacter.getMirror('0').code + 1766728494,
            ViewConfiguration.getScrollFriction().compareTo(0f) - 57,
            (Process.getThreadPriority(0) + 20 shr 6) - 1719072924,
            (MotionEvent.axisFromString("") + 1).toByte(),
            (32 - View.resolveSize(0, 0)).toShort()
        ).intern()

        // Root-scope singleton whose instance is produced by FutureSummaryMapper on first resolve.
        val futureSummaryFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                FutureSummaryContent.FutureSummary::class,
                null,
                FutureSummaryMapper,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        // Without this index the resolver could not find the definition by its class.
        p1.indexPrimaryType(futureSummaryFactory)
        // Eager registration makes Koin create the instance at startup instead of on first
        // resolve.
        if (p1._createdAtStart) {
            p1.eagerInstances.add(futureSummaryFactory)
        }
        // bind adds the class to the definition's secondary types as well, so it can also be
        // looked up as a secondary type.
        KoinDefinition(p1, futureSummaryFactory).bind(FutureSummaryContent.FutureSummary::class)

        val tokenPartFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Initials.Part.Result::class,
                null,
                TokenPartMapper,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        p1.indexPrimaryType(tokenPartFactory)
        if (p1._createdAtStart) {
            p1.eagerInstances.add(tokenPartFactory)
        }
        KoinDefinition(p1, tokenPartFactory).bind(Initials.Part.Result::class)

        // Initials has no bind, so it can be resolved only by its primary type; NegotiationMapper
        // and TokenizedMapper both resolve it.
        val initialsFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Initials::class,
                null,
                InitialsMapper,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        p1.indexPrimaryType(initialsFactory)
        if (p1._createdAtStart) {
            // The counter check runs only on the eager path; for example, flowState 57 gives
            // eagerStep 68, which is even, so nothing is thrown.
            val eagerStep = flowState + 11
            flowStep = eagerStep % 128
            p1.eagerInstances.add(initialsFactory)
            if (eagerStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        KoinDefinition(p1, initialsFactory)

        val negotiationFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                NegotiationType::class,
                null,
                NegotiationMapper,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        p1.indexPrimaryType(negotiationFactory)
        if (p1._createdAtStart) {
            // Both updates read flowStep, so flowState ends as (flowStep + 57) % 128; the first
            // value is overwritten at once.
            flowState = (flowStep + 69) % 128
            p1.eagerInstances.add(negotiationFactory)
            flowState = (flowStep + 57) % 128
        }
        KoinDefinition(p1, negotiationFactory)

        val tokenizedFactory = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Tokenized::class,
                null,
                TokenizedMapper,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        p1.indexPrimaryType(tokenizedFactory)
        if (p1._createdAtStart) {
            p1.eagerInstances.add(tokenizedFactory)
        }
        KoinDefinition(p1, tokenizedFactory)

        // Uses the step taken at entry; an odd value aborts registration after all five
        // definitions have been added.
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Decodes an obfuscated string
    private fun invoke(offset: Int, lengthSeed: Int, firstChar: Int, mask: Byte, addend: Short): String {
        // DecodeState2's fields hold the decoder's working state and InitialsMapper uses them too,
        // so the lock keeps the two decoders from interleaving.
        return synchronized(DecodeState2.lock) {
            val sb = StringBuilder()
            var length = lengthSeed + lengthOffset
            // A flag of 1 also shifts the start index by one so the length entry itself is
            // skipped.
            val fromTable = if ((lengthSeed + lengthOffset) == -1) 1 else 0
            if (fromTable != 0) {
                length = if (keyBytes != null) {
                    (keyBytes!![indexOffset + offset] + lengthOffset).toByte()
                        .toInt()
                } else {
                    (keyShorts!![indexOffset + offset] + lengthOffset).toShort()
                        .toInt()
                }
            }
            // A length of zero or less skips the loop and yields an empty string.
            if (length > 0) {
                // Starts at the last key entry for this string; the index moves down by one for
                // each further character.
                DecodeState2.index = offset + length - 2 + indexOffset + fromTable
                DecodeState2.count = 1
                DecodeState2.current = (firstChar + charOffset).toChar()
                sb.append(DecodeState2.current)
                DecodeState2.previous = DecodeState2.current
                while (DecodeState2.count < length) {
                    // Each character is the previous one plus the key entry shifted by addend,
                    // truncated to a byte, and xored with mask, so every output depends on all
                    // earlier ones.
                    DecodeState2.current = if (keyBytes != null) {
                        (DecodeState2.previous.code + ((keyBytes!![DecodeState2.index--] + addend).toByte()
                            .toInt() xor mask.toInt())).toChar()
                    } else {
                        (DecodeState2.previous.code + ((keyShorts!![DecodeState2.index--] + addend).toShort()
                            .toInt() xor mask.toInt())).toChar()
                    }
                    sb.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.count++
                }
            }
            sb.toString()
        }
    }
}
