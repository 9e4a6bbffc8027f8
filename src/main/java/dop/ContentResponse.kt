package dop

import kotlin.Pair

sealed class ContentResponse(
    internal val resourceIds: Pair<Int, Int>,
    internal val installments: CreditStep
) {
    // The subclasses pass the synthetic marker that the compiled constructor of a sealed class takes.
    constructor(resourceIds: Pair<Int, Int>, installments: CreditStep, marker: Nothing?) : this(resourceIds, installments)
}
