/*
 * Registers three credit definitions on a Koin module when invoked: a CreditRepository factory
 * built by WebsiteMapper, and CreditSimulationOfferResponse and CreditSubscriptionResponse
 * singletons built by SimulationOfferMapper and SubscriptionResponseMapper. Each definition is
 * indexed under its own class and then bound to a contract type. That binding is how the mappers'
 * resolve calls for OfferDataSource and CreditSubscriptionBank find them.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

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
        // Factory kind, so Koin runs WebsiteMapper again for every request and each caller gets
        // its own CreditRepository.
        val websiteDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CreditRepository::class,
            null,
            WebsiteMapper,
            Kind.Factory,
            emptyList()
        )
        val websiteFactory = FactoryInstanceFactory(websiteDefinition)
        // Makes the factory findable by CreditRepository; the bind that follows adds
        // CreditRepositoryContract as a second lookup key for the same factory.
        deeplinkInstance.indexPrimaryType(websiteFactory)
        KoinDefinition(deeplinkInstance, websiteFactory).bind(CreditRepositoryContract::class)

        val offerDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CreditSimulationOfferResponse::class,
            null,
            SimulationOfferMapper,
            Kind.Singleton,
            emptyList()
        )
        // Singleton kind: the first request runs SimulationOfferMapper and later requests reuse
        // that one instance.
        val offerSingleton = SingleInstanceFactory(offerDefinition)
        deeplinkInstance.indexPrimaryType(offerSingleton)
        // With createdAtStart set on the module, the singleton is queued to be built when Koin
        // starts rather than on first use.
        if (deeplinkInstance._createdAtStart) {
            deeplinkInstance.eagerInstances.add(offerSingleton)
            val step = guardState + 105
            guardCounter = step % 128
        }
        KoinDefinition(deeplinkInstance, offerSingleton).bind(OfferDataSource::class)

        val subscriptionDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CreditSubscriptionResponse::class,
            null,
            SubscriptionResponseMapper,
            Kind.Singleton,
            emptyList()
        )
        val subscriptionSingleton = SingleInstanceFactory(subscriptionDefinition)
        deeplinkInstance.indexPrimaryType(subscriptionSingleton)
        if (deeplinkInstance._createdAtStart) {
            deeplinkInstance.eagerInstances.add(subscriptionSingleton)
        }
        KoinDefinition(deeplinkInstance, subscriptionSingleton).bind(CreditSubscriptionBank::class)

        val step = guardState + 17
        guardCounter = step % 128
        if (step % 2 == 0) {
            39 / 0
        }
    }

    /**
     * The lock covers the shared index and position fields of CharDecodeLock. The first four
     * prepared chars serve as a repeating key: each later char at index i is XORed with chars[i %
     * 4] and (i − 4) * key, cut to 16 bits, and the text from index 4 on is returned; index 6, for
     * example, mixes with chars[2] and 2 * key.
     */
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
