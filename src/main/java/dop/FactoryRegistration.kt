/*
 * Registers four factory definitions in a Koin module, so each lookup builds a new instance
 * through the matching factory object. They form a chain: RemoteApi feeds FeatureRepositoryImpl,
 * bound as FeatureRepository, which feeds FeatureUseCaseImpl, bound as FeatureUseCase, which
 * FeatureViewModel takes. decodeChars is a 16-round block routine over pairs of 16-bit chars keyed
 * by the four key constants. It keeps its index in the shared BlockState under that object's lock.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

public object FactoryRegistration : Function1<Module, Unit> {
  /**
   * These are the four 16-bit keys. keyA and keyB mix into the second char of each pair, and keyC
   * and keyD mix into the first.
   */
  private val keyA: Char = '\u4bf8'

  private val keyB: Char = '\u2b2e'

  private val keyC: Char = '\ub8a0'

  private val keyD: Char = '\ub15f'

  public override fun invoke(p1: Module) = registerFactories(p1 )

  private fun registerFactories(p1: Module) {
    val directionFactory: AttributionDirectionFactory = AttributionDirectionFactory
    val directionQualifier: Qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
    val directionKind: Kind = Kind.Factory
    val directionBindings: List<Nothing> = emptyList<Nothing>()
    // The arguments are the scope qualifier, the primary type, no name qualifier, the factory
    // function, the kind and an empty list of secondary types. Kind.Factory means no instance is
    // cached.
    val directionDefinition: BeanDefinition<RemoteApi> = BeanDefinition(directionQualifier,RemoteApi::class, null, directionFactory, directionKind, directionBindings)
    val directionInstance = FactoryInstanceFactory(directionDefinition)
    p1.indexPrimaryType(directionInstance)
    KoinDefinition(p1,directionInstance).bind(RemoteApi::class)
    val focusFactory: FocusRequestFactory = FocusRequestFactory
    val focusQualifier: Qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
    val focusKind: Kind = Kind.Factory
    val focusBindings: List<Nothing> = emptyList<Nothing>()
    val focusDefinition: BeanDefinition<FeatureRepositoryImpl> = BeanDefinition(focusQualifier,FeatureRepositoryImpl::class, null, focusFactory, focusKind, focusBindings)
    val focusInstance = FactoryInstanceFactory(focusDefinition)
    p1.indexPrimaryType(focusInstance)
    // The implementation class is the primary type, so this extra binding is what lets
    // GuessRectFactory resolve it as FeatureRepository.
    KoinDefinition(p1,focusInstance).bind(FeatureRepository::class)
    val guessrectfactory: GuessRectFactory = GuessRectFactory
    val rectQualifier: Qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
    val factory: Kind = Kind.Factory
    val rectBindings: List<Nothing> = emptyList<Nothing>()
    val rectDefinition: BeanDefinition<FeatureUseCaseImpl> = BeanDefinition(rectQualifier,FeatureUseCaseImpl::class, null, guessrectfactory, factory, rectBindings)
    val rectInstance = FactoryInstanceFactory(rectDefinition)
    p1.indexPrimaryType(rectInstance)
    KoinDefinition(p1,rectInstance).bind(FeatureUseCase::class)
    val eventfactory: EventFactory = EventFactory
    val eventQualifier: Qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
    val eventKind: Kind = Kind.Factory
    val eventBindings: List<Nothing> = emptyList<Nothing>()
    val eventDefinition: BeanDefinition<FeatureViewModel> = BeanDefinition(eventQualifier,FeatureViewModel::class, null, eventfactory, eventKind, eventBindings)
    val eventInstance = FactoryInstanceFactory(eventDefinition)
    p1.indexPrimaryType(eventInstance)
    // There is no bind here, so FeatureViewModel is found only under its own type.
    KoinDefinition(p1,eventInstance)
  }

  // Decrypts pairs of characters with a 16-round TEA-style cipher
  private fun decodeChars(p1: CharArray, p2: Int): String {
    synchronized(BlockState.lock) {
      val dstBuffer: CharArray = CharArray(p1.size)
      BlockState.index = 0
      val dcoded: CharArray = CharArray(2)
      while (BlockState.index < p1.size) {
        dcoded[0] = (p1[BlockState.index])
        dcoded[1] = (p1[BlockState.index + 1])
        // sum starts at 58224 and drops by 40503 each round, ending at 58224 − 16·40503 = −589824.
        // Each step is computed in Int and cut back to 16 bits by toChar.
        var sum: Int = 58224
        for (round in 0 until 16) {
          // The second char is updated from the first before the first is updated from the new
          // second, so swapping these two lines changes the output.
          dcoded[1] = (dcoded[1].code - ((((dcoded[0].code shl 4) + keyA.code) xor (dcoded[0].code + sum) xor ((dcoded[0].code ushr 5) + keyB.code)))).toChar()
          dcoded[0] = (dcoded[0].code - ((((dcoded[1].code shl 4) + keyC.code) xor (dcoded[1].code + sum) xor ((dcoded[1].code ushr 5) + keyD.code)))).toChar()
          sum -= 40503
        }
        dstBuffer[BlockState.index] = (dcoded[0])
        dstBuffer[BlockState.index + 1] = (dcoded[1])
        BlockState.index += 2
      }
      return String(dstBuffer, 0, p2)
    }
  }
}
