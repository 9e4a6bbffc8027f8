package dop

import kotlin.Pair

/**
 * Fallback pair of resource ids for names that [ContactAddressCreator] doesn't know.
 */
internal object ContactAddressCreatorDefault : (String) -> Pair<Int, Int> {
    override fun invoke(name: String): Pair<Int, Int> {
        return 2131953956 to 2131953956
    }
}
