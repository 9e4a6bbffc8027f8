package dop

/** The credit operation CreditOperationFactory makes from the main fragment container and the establishment. */
class CreditOperationType(val container: FragmentContainer, val establishment: Establishment)
