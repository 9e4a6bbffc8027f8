/*
 * Walks a value recursively and reports whether it holds a byte array anywhere, looking into JSON
 * arrays and JSON objects at any depth. hasBinary is the public entry point and passes straight to
 * the private checkBinary. checkBinary returns true at the first byte array it finds. A
 * JSONException while reading an element is logged and ends the whole walk with false.
 */
package dop

import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Utility class to detect binary data in arrays or objects.
 */
object BinaryDetector {
    private val logger: Logger = Logger.getLogger(BinaryDetector::class.java.getName())

    /**
     * Returns true if object contains binary data.
     *
     * @param obj any object
     * @return whether binary data is contained
     */
    @JvmStatic
    fun hasBinary(obj: Any?): Boolean {
        return checkBinary(obj)
    }

    private fun checkBinary(obj: Any?): Boolean {
        if (obj == null) return false

        if (obj is ByteArray) {
            return true
        }

        if (obj is JSONArray) {
            for (i in 0..<obj.length()) {
                try {
                    // A JSON null slot becomes Kotlin null, which the recursive call turns into
                    // false at once.
                    val v = if (obj.isNull(i)) null else obj.get(i)
                    if (checkBinary(v)) {
                        return true
                    }
                } catch (e: JSONException) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e)
                    return false
                }
            }
        } else if (obj is JSONObject) {
            val it = obj.keys()
            while (it.hasNext()) {
                val key = it.next()
                var v: Any?
                try {
                    v = obj.get(key)
                    if (checkBinary(v)) {
                        return true
                    }
                } catch (e: JSONException) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e)
                    return false
                }
            }
        }

        // Any other value, such as strings, numbers and booleans, counts as non-binary.
        return false
    }
}
