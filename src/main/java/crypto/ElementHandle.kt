package crypto

/** The handle ElementCipherLambda builds over the resolved source. */
class ElementHandle(val source: ElementHandleSource) : ElementRegistrar
