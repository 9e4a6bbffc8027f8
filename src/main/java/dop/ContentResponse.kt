package dop

import kotlin.Pair

sealed class ContentResponse(
    internal val resourceIds: Pair<Int, Int>,
    internal val installments: CreditStep
)
