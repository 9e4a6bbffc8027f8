/*
 * Declares three string constants naming analytics event parameter keys.
 */
package itau.com.avimessenger.util.analytics

object Parameters {

    const val DETAIL = "detail"
    const val CUSTOM_PATH = "custom_path"
    const val IMPLEMENTATION_TEAM = "implementation_team"
}
