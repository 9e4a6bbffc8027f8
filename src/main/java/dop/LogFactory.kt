/*
 * Each call to tag builds a new TaggedLog, which sends every message to Log.d under that tag.
 */
package dop

import android.util.Log

/** Debug logging under a tag, as the chat's network watcher uses it. */
object LogFactory {

    fun tag(tag: String): TaggedLog = TaggedLog(tag)

    class TaggedLog(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }
}
