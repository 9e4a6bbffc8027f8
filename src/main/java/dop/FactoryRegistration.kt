package dop

public object FactoryRegistration : Function1<DefinitionModule, Unit> {
  private val keyA: Char = '\u4bf8'

  private val keyB: Char = '\u2b2e'

  private val keyC: Char = '\ub8a0'

  private val keyD: Char = '\ub15f'

  public override fun invoke(p1: DefinitionModule) = registerFactories(p1 )

  private fun registerFactories(p1: DefinitionModule) {
    val directionFactory: AttributionDirectionFactory = AttributionDirectionFactory
    val directionQualifier: DefinitionQualifier = RootScopeRegistry.rootQualifier() as DefinitionQualifier
    val directionKind: AdjustSigner = AdjustSigner.Factory
    val directionBindings: List<Nothing> = emptyList<Nothing>()
    val directionDefinition: AdjustSessionFailure<RemoteApi> = AdjustSessionFailure(directionQualifier,RemoteApi::class, null, directionFactory, directionKind, directionBindings)
    val directionInstance = FactoryProvider(directionDefinition)
    p1.register(directionInstance)
    DefinitionBinding.bind(AdjustThirdPartySharing(p1,directionInstance),RemoteApi::class)
    val focusFactory: FocusRequestFactory = FocusRequestFactory
    val focusQualifier: DefinitionQualifier = RootScopeRegistry.rootQualifier() as DefinitionQualifier
    val focusKind: AdjustSigner = AdjustSigner.Factory
    val focusBindings: List<Nothing> = emptyList<Nothing>()
    val focusDefinition: AdjustSessionFailure<FeatureRepositoryImpl> = AdjustSessionFailure(focusQualifier,FeatureRepositoryImpl::class, null, focusFactory, focusKind, focusBindings)
    val focusInstance = FactoryProvider(focusDefinition)
    p1.register(focusInstance)
    DefinitionBinding.bind(AdjustThirdPartySharing(p1,focusInstance),FeatureRepository::class)
    val guessrectfactory: GuessRectFactory = GuessRectFactory
    val rectQualifier: DefinitionQualifier = RootScopeRegistry.rootQualifier() as DefinitionQualifier
    val factory: AdjustSigner = AdjustSigner.Factory
    val rectBindings: List<Nothing> = emptyList<Nothing>()
    val rectDefinition: AdjustSessionFailure<FeatureUseCaseImpl> = AdjustSessionFailure(rectQualifier,FeatureUseCaseImpl::class, null, guessrectfactory, factory, rectBindings)
    val rectInstance = FactoryProvider(rectDefinition)
    p1.register(rectInstance)
    DefinitionBinding.bind(AdjustThirdPartySharing(p1,rectInstance),FeatureUseCase::class)
    val eventfactory: EventFactory = EventFactory
    val eventQualifier: DefinitionQualifier = RootScopeRegistry.rootQualifier() as DefinitionQualifier
    val eventKind: AdjustSigner = AdjustSigner.Factory
    val eventBindings: List<Nothing> = emptyList<Nothing>()
    val eventDefinition: AdjustSessionFailure<FeatureViewModel> = AdjustSessionFailure(eventQualifier,FeatureViewModel::class, null, eventfactory, eventKind, eventBindings)
    val eventInstance = FactoryProvider(eventDefinition)
    p1.register(eventInstance)
    AdjustThirdPartySharing(p1,eventInstance)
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
        var sum: Int = 58224
        for (round in 0 until 16) {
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
