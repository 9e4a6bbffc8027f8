/*
 * Extension helpers that copy, strip and filter Android Bundle entries. putAllTyped copies
 * selected value types under formatted keys, the null helpers drop keys whose value is null,
 * toMapNonNull turns a Bundle into a map without nulls, and filterBundle walks nested Bundles,
 * handing simple values to a predicate.
 */
package dop

import android.os.Bundle

fun Bundle.putAllTyped(
        bundle: Bundle
) {
    BundlePreprocessor()
    BundleCleaner.clean(bundle)
    BundlePreprocessor()
    BundlePreprocessor.prepare(bundle)
    val preprocessor = BundlePreprocessor()
    preprocessor.sanitizer.sanitize(bundle)
    // Only String, Int, Long, Double and Bundle values are copied, each under the key returned by
    // KeyFormatter.format; any other type, Float included, is skipped.
    bundle.keySet().forEach {
        bundle.get(it).let { value ->
            when (value) {
                is String ->
                    putString(KeyFormatter.format(it), value)
                is Int ->
                    putInt(KeyFormatter.format(it), value)
                is Long ->
                    putLong(KeyFormatter.format(it), value)
                is Double ->
                    putDouble(KeyFormatter.format(it), value)
                is Bundle ->
                    putBundle(KeyFormatter.format(it), value)
            }
        }
    }
}

/**
 * Removes from this Bundle every key whose value is null in extras, even when this Bundle holds a
 * value there.
 */
fun Bundle.removeNullsFrom(extras: Bundle) {
    extras.keySet().forEach {
        if (extras.get(it) == null) {
            remove(it)
        }
    }
}

fun Bundle.removeNulls(): Bundle {
    keySet().forEach {
        if (get(it) == null) {
            remove(it)
        }
    }
    return this
}

/**
 * Null keys and null values are both dropped, and the pairs are collected into a new HashMap.
 */
fun Bundle.toMapNonNull(): Map<String, Any> = keySet().filterNotNull().mapNotNull {
    get(it)?.let { value ->
        it to value
    }
}.toMap(HashMap<String, Any>())

/**
 * Iterates [this] Bundle recursively and gives [shouldRemove] the opportunity to purge simple values
 *
 * @param shouldRemove if this returns `true`, the entry will be deleted from its Bundle
 */
fun Bundle.filterBundle(shouldRemove: (key: String, value: String?) -> Boolean) {
    val visit: (sub: Bundle) -> Unit = {
        it.filterBundle(shouldRemove)
    }

    val iter = keySet().iterator()

    while (iter.hasNext()) {
        val key = iter.next()

        val item = get(key)

        // Numbers reach shouldRemove as their toString text, so 3.0 arrives as "3.0"; nested
        // Bundles, and Bundles inside an ArrayList, are searched recursively but never removed
        // themselves.
        when (item) {
            is String, is Int, is Long, is Float, is Double -> {
                if (shouldRemove(key, item.toString())) {
                    iter.remove()
                }
            }
            is Bundle -> visit(item)
            is ArrayList<*> -> item.filterIsInstance<Bundle?>().filterNotNull().forEach(visit)
        }
    }
}
