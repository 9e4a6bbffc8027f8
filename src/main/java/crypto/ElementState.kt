package crypto

/** The state ElementMarkLambda builds from the resolved hint. */
class ElementState(val hint: ElementHint) : ElementStateTag
