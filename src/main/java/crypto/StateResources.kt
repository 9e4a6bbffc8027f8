/*
 * Each value is an R.integer resource id, not the number itself, so it must be resolved, for
 * example with resources.getInteger, before it is compared or stored. Main, Page and the Values
 * objects group ids by name only. SharedResources holds the IV length and key size ids in the same
 * way. BinderHolder aliases dop's type, and UpdatePayload carries no data.
 */
package crypto

/**
 * The state values that [BaseViewModel] sets. The tree hides their numbers, so each is the id of an
 * integer resource of its own name.
 */
object StateResources {
    object Main {
        val selectedActive = R.integer.selectedActive
        val pageSizeActive = R.integer.pageSizeActive
        val errorCodeActive = R.integer.errorCodeActive
        val totalCountActive = R.integer.totalCountActive
        val totalCountInactive = R.integer.totalCountInactive
        val inactive = R.integer.inactive
    }

    object Page {
        val pageIndexActive = R.integer.pageIndexActive
        val pageIndexInactive = R.integer.pageIndexInactive
    }
}

/**
 * The sizes that [CryptoApi]'s defaults answer. The tree hides their numbers, so each is the id of an
 * integer resource of its own name.
 */
object FeatureResources {
    object Values {
        val size = R.integer.size
        val tagLength = R.integer.tagLength
        val flags = R.integer.flags
    }
}

object SharedResources {
    object Values {
        val ivLength = R.integer.ivLength
        val keySize = R.integer.keySize
    }
}

/** The binder state that a [CryptoApi] hands out: dop's. */
typealias BinderHolder = dop.BinderHolder

/** What [CryptoApi.update] is given; no caller reads its members. */
class UpdatePayload
