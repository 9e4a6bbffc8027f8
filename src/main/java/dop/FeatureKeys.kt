/*
 * Holds feature-key constants whose values equal their names; Names.Mapper.map returns the feature
 * name unchanged, so "OWNER_LIST" maps to itself.
 */
package dop

/** The app's feature keys. Their values are hidden strings in the tree, so each key is its own name. */
object FeatureKeys {
    const val OWNER_LIST = "OWNER_LIST"

    object Names {
        /** The key of a feature, from the feature's name. */
        object Mapper {
            @JvmStatic
            fun map(featureName: String): String = featureName
        }
    }
}
