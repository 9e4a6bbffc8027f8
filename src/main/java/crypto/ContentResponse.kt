package crypto

/**
 * A step of the credit hiring in this package: its title and position resources, the state it starts
 * from and the step that follows (none for the last).
 */
abstract class ContentResponse(val resourceIds: Pair<Int, Int>, val state: InitialCreditState, val next: ContentResponse?)

/** The state that a credit hiring starts from. */
class InitialCreditState
