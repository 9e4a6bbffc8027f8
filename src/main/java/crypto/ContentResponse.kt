package crypto

/** A step of the credit hiring in this package: its title and position resources, and the state it starts from. */
abstract class ContentResponse(val resourceIds: Pair<Int, Int>, val state: InitialCreditState) {
    // The subclasses pass the synthetic marker that the compiled constructor of a sealed class takes.
    constructor(resourceIds: Pair<Int, Int>, state: InitialCreditState, marker: Nothing?) : this(resourceIds, state)
}

/** The state that a credit hiring starts from. */
class InitialCreditState
