package dop

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/** Registers the definitions of this module. */
class ChannelSetupLambda internal constructor() : Lambda<Unit>(1), Function1<DependencyLambda, Unit> {
    override fun invoke(module: DependencyLambda) {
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
        private fun declareDefinitions(module: DependencyLambda) {
            val flags = byteArrayOf()
            Intrinsics.checkNotNullParameter(module, decodeFields(flags, false, intArrayOf()).intern())

            val modelDefinition = SessionSetupLambda.INSTANCE
            val modelQualifier = ScopeCatalog.rootQualifier()
            val modelProvider = FactoryProvider(
                ComponentDefinition(
                    modelQualifier, ApplicationModel::class, null,
                    modelDefinition, DefinitionKind.Factory, emptyList()
                )
            )
            module.register(modelProvider)
            DefinitionBinding(module, modelProvider)

            val apiDefinition = ActivitySetupLambda.INSTANCE
            val apiQualifier = ScopeCatalog.rootQualifier()
            val apiProvider = SingletonProvider(
                ComponentDefinition(
                    apiQualifier, ActivationApi::class, null,
                    apiDefinition, DefinitionKind.Singleton, emptyList()
                )
            )
            module.register(apiProvider)
            if (module.isStarted) {
                branchState = (branchSeed + 79) % 128
                module.eagerProviders.add(apiProvider)
            }
            DefinitionBinder.bind(DefinitionBinding(module, apiProvider), ActivationApi::class)

            val requestDefinition = LikertSetupLambda.INSTANCE
            val requestQualifier = ScopeCatalog.rootQualifier()
            val requestProvider = SingletonProvider(
                ComponentDefinition(
                    requestQualifier, LikertFeedBackRequest::class, null,
                    requestDefinition, DefinitionKind.Singleton, emptyList()
                )
            )
            module.register(requestProvider)
            if (module.isStarted) {
                val next = branchState + 109
                branchSeed = next % 128
                module.eagerProviders.add(requestProvider)
                if (next % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            DefinitionBinder.bind(DefinitionBinding(module, requestProvider), FeedbackProvider::class)

            val companyDefinition = CompanySetupLambda.INSTANCE
            val companyQualifier = ScopeCatalog.rootQualifier()
            val companyProvider = FactoryProvider(
                ComponentDefinition(
                    companyQualifier, Company::class, null,
                    companyDefinition, DefinitionKind.Factory, emptyList()
                )
            )
            module.register(companyProvider)
            DefinitionBinder.bind(DefinitionBinding(module, companyProvider), CompanyDataSource::class)
        }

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
            chars = charArrayOf()
        }
    }
}
