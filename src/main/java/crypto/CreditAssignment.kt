/*
 * Subclass of AmountAvailable that adds nothing to its parent.
 */
package crypto

class CreditAssignment : AmountAvailable()
