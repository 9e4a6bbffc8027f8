/*
 * Pairs a key event source with a payment config in one immutable holder; both parts are marker
 * interfaces.
 */
package dop

// The child count that [ChildCountFactory] creates from its two resolved parts; the tree shows these
// only in that definition.

interface KeyEventSource

interface PaymentConfig

class ChildCount(val keyEventSource: KeyEventSource, val paymentConfig: PaymentConfig)
