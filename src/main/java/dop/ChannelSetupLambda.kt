/*
 * Registers four injection definitions in a module, using the companion lambdas of the other
 * classes as their builders. ApplicationModel and Company are factories, so each lookup builds a
 * new instance. ActivationApi and LikertFeedBackRequest are singletons, and they are queued for
 * eager creation when the module is marked created-at-start. The bindings form a chain: Company
 * needs ActivationApi, LikertFeedBackRequest needs CompanyDataSource, and ApplicationModel needs
 * FeedbackProvider. decodeFields turns a slice of a character table into the parameter name used
 * in the null check.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import crypto.ApplicationModel
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

/** Registers the definitions of this module. */
class ChannelSetupLambda internal constructor() : Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * Receives the module to fill. It only adds definitions and returns nothing.
     */
    override fun invoke(module: Module) {
        branchState = (branchSeed + 37) % 128
        declareDefinitions(module)
        val next = branchState + 111
        branchSeed = next % 128
        if (next % 2 != 0) {
            85 / 0
        }
    }

    companion object {
        private var chars: CharArray = CharArray(0)

        // Counters that drive the odd/even branch checks of this class.
        private var branchSeed: Int = 0
        private var branchState: Int = 0

        @JvmField
        val INSTANCE: ChannelSetupLambda

        init {
            branchState = 1
            initKeys()
            INSTANCE = ChannelSetupLambda()
            val next = branchSeed + 17
            branchState = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        @JvmStatic
        private fun declareDefinitions(module: Module) {
            val flags = byteArrayOf()
            // The decoded text is the name reported by checkNotNullParameter if module is null.
            Intrinsics.checkNotNullParameter(module, decodeFields(flags, false, intArrayOf()).intern())

            // ApplicationModel is a factory under the root scope qualifier with no extra
            // qualifier, built by SessionSetupLambda on each lookup.
            val modelDefinition = SessionSetupLambda.INSTANCE
            val modelQualifier = ScopeRegistry.rootScopeQualifier
            val modelProvider = FactoryInstanceFactory(
                BeanDefinition(
                    modelQualifier, ApplicationModel::class, null,
                    modelDefinition, DefinitionKind.Factory, emptyList()
                )
            )
            // indexPrimaryType records the provider under ApplicationModel so that lookups by that
            // class find it. No secondary type is bound here.
            module.indexPrimaryType(modelProvider)
            KoinDefinition(module, modelProvider)

            val apiDefinition = ActivitySetupLambda.INSTANCE
            val apiQualifier = ScopeRegistry.rootScopeQualifier
            // A single ActivationApi per container, built by ActivitySetupLambda on first use.
            val apiProvider = SingleInstanceFactory(
                BeanDefinition(
                    apiQualifier, ActivationApi::class, null,
                    apiDefinition, DefinitionKind.Singleton, emptyList()
                )
            )
            module.indexPrimaryType(apiProvider)
            // A module flagged created-at-start queues its singletons in eagerInstances so they
            // are built when the container starts; factories are not queued.
            if (module._createdAtStart) {
                branchState = (branchSeed + 79) % 128
                module.eagerInstances.add(apiProvider)
            }
            // bind adds ActivationApi as a secondary type, which is the same class as the primary
            // type.
            KoinDefinition(module, apiProvider).bind(ActivationApi::class)

            val requestDefinition = LikertSetupLambda.INSTANCE
            val requestQualifier = ScopeRegistry.rootScopeQualifier
            // A single LikertFeedBackRequest, also reachable as FeedbackProvider, which
            // SessionSetupLambda resolves when it builds ApplicationModel.
            val requestProvider = SingleInstanceFactory(
                BeanDefinition(
                    requestQualifier, LikertFeedBackRequest::class, null,
                    requestDefinition, DefinitionKind.Singleton, emptyList()
                )
            )
            module.indexPrimaryType(requestProvider)
            if (module._createdAtStart) {
                val next = branchState + 109
                branchSeed = next % 128
                module.eagerInstances.add(requestProvider)
                if (next % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            KoinDefinition(module, requestProvider).bind(FeedbackProvider::class)

            val companyDefinition = CompanySetupLambda.INSTANCE
            val companyQualifier = ScopeRegistry.rootScopeQualifier
            // Company is a factory bound to CompanyDataSource, the type LikertSetupLambda
            // resolves. Each lookup wraps the ActivationApi singleton in a new Company.
            val companyProvider = FactoryInstanceFactory(
                BeanDefinition(
                    companyQualifier, Company::class, null,
                    companyDefinition, DefinitionKind.Factory, emptyList()
                )
            )
            module.indexPrimaryType(companyProvider)
            KoinDefinition(module, companyProvider).bind(CompanyDataSource::class)
        }

        /**
         * values holds four numbers: the start index in chars, the length, a code subtracted from
         * every character, and a left-rotation count. The steps always run in this order: slice,
         * optional bit step, rotation, optional reversal, subtraction.
         */
        private fun decodeFields(
            decodeStep: ByteArray?,
            reverse: Boolean,
            values: IntArray
        ): String {
            synchronized(DecodeState.lock) {
                val decodeIndex = values[0]
                val length = values[1]
                val rotate = values[2]
                val residual = values[3]
                val nextBuffer = CharArray(length)
                System.arraycopy(chars, decodeIndex, nextBuffer, 0, length)

                var current = nextBuffer
                if (decodeStep != null) {
                    val next = CharArray(length)
                    DecodeState.index = 0
                    var prev: Char = 0.toChar()
                    while (DecodeState.index < length) {
                        // Each output code is twice the input code, plus the step bit, minus the
                        // previous output. For example, code 3 with bit 1 and a previous output of
                        // 0 gives 7, and the next character then subtracts 7.
                        next[DecodeState.index] = if (decodeStep[DecodeState.index].toInt() == 1) {
                            (((current[DecodeState.index].code shl 1) + 1) - prev.code).toChar()
                        } else {
                            (((current[DecodeState.index].code shl 1)) - prev.code).toChar()
                        }
                        prev = next[DecodeState.index]
                        DecodeState.index++
                    }
                    current = next
                }

                // This is a left rotation by residual; for example, abcde with residual 2 becomes
                // cdeab.
                if (residual > 0) {
                    val temp = CharArray(length)
                    System.arraycopy(current, 0, temp, 0, length)
                    System.arraycopy(temp, 0, current, length - residual, residual)
                    System.arraycopy(temp, residual, current, 0, length - residual)
                }

                if (reverse) {
                    val temp = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        temp[DecodeState.index] = current[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    current = temp
                }

                // values[2] is the same number as rotate. A value of zero or less leaves every
                // code unchanged.
                if (rotate > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        current[DecodeState.index] = (current[DecodeState.index].code - values[2]).toChar()
                        DecodeState.index++
                    }
                }

                return String(current)
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // Sets the character table that decodeFields slices from.
            chars = charArrayOf()
        }
    }
}
