/*
 * Declares empty marker interfaces for the shared-element transition parts. TransitionPair holds
 * an ElementNames and an ElementView and is itself a ReturnTransitionTag.
 */
package crypto

// The shared-element transition parts that the definitions of [configureSink] and [configureReturn]
// create and bind; the tree shows them only in those definitions.

interface ElementNames

interface ElementView

/** The types that the transition parts are bound to. */
interface ReturnTransitionTag

interface ElementStateTag

interface ElementSink

interface ElementRegistrar

/** The element names and view of a shared-element transition ([ElementManagerLambda] builds it). */
class TransitionPair(val names: ElementNames, val view: ElementView) : ReturnTransitionTag
