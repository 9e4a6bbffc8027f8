package dop

object DeeplinkHandler : Function1<DependencyModule, Unit> {

    private var key: Long = 0L

    // Opaque counters that steer the guard branches below.
    private var guardState = 0
    private var guardCounter = 1

    init {
        initKey()
        val step = guardState + 55
        guardCounter = step % 128
    }

    override fun invoke(p1: DependencyModule) {
        val step = guardState + 63
        guardCounter = step % 128
        handleDeeplink(p1)
        if (step % 2 == 0) {
            47 / 0
        }
        val next = guardCounter + 61
        guardState = next % 128
        if (next % 2 != 0) {
            50 / 0
        }
    }

    // Registers the credit definitions on the given module and binds them to their contracts.
    private fun handleDeeplink(deeplinkInstance: DependencyModule) {
        val websiteDefinition = ComponentDefinition(
            RootScopes.rootQualifier(),
            CreditRepository::class,
            null,
            WebsiteMapper,
            DefinitionKind.Factory,
            emptyList()
        )
        val websiteFactory = FactoryProvider(websiteDefinition)
        deeplinkInstance.register(websiteFactory)
        DefinitionBinds.bind(
            DefinitionBinding(deeplinkInstance, websiteFactory),
            CreditRepositoryContract::class
        )

        val offerDefinition = ComponentDefinition(
            RootScopes.rootQualifier(),
            CreditSimulationOfferResponse::class,
            null,
            SimulationOfferMapper,
            DefinitionKind.Singleton,
            emptyList()
        )
        val offerSingleton = SingletonProvider(offerDefinition)
        deeplinkInstance.register(offerSingleton)
        if (deeplinkInstance.createAtStart) {
            deeplinkInstance.eagerInstances.add(offerSingleton)
            val step = guardState + 105
            guardCounter = step % 128
        }
        DefinitionBinds.bind(
            DefinitionBinding(deeplinkInstance, offerSingleton),
            OfferDataSource::class
        )

        val subscriptionDefinition = ComponentDefinition(
            RootScopes.rootQualifier(),
            CreditSubscriptionResponse::class,
            null,
            SubscriptionResponseMapper,
            DefinitionKind.Singleton,
            emptyList()
        )
        val subscriptionSingleton = SingletonProvider(subscriptionDefinition)
        deeplinkInstance.register(subscriptionSingleton)
        if (deeplinkInstance.createAtStart) {
            deeplinkInstance.eagerInstances.add(subscriptionSingleton)
        }
        DefinitionBinds.bind(
            DefinitionBinding(deeplinkInstance, subscriptionSingleton),
            CreditSubscriptionBank::class
        )

        val step = guardState + 17
        guardCounter = step % 128
        if (step % 2 == 0) {
            39 / 0
        }
    }

    private fun decodeFirst(input: CharArray, start: Int): String {
        synchronized(CharDecodeLock.lock) {
            val chars = CharDecodeLock.prepare(key, input, start)
            CharDecodeLock.index = 4
            while (CharDecodeLock.index < chars.size) {
                CharDecodeLock.position = CharDecodeLock.index - 4
                chars[CharDecodeLock.index] =
                    ((chars[CharDecodeLock.index].code.toLong() xor
                            chars[CharDecodeLock.index % 4].code.toLong() xor
                            (CharDecodeLock.position * key)).toInt().toChar())
                CharDecodeLock.index++
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    private fun initKey() {
        key = 7535309034175971582L
    }

}
