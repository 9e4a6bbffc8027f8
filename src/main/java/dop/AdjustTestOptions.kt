/*
 * Holds a private getSku settings value alongside a mutable, string-keyed extras map.
 */
package dop

public class AdjustTestOptions(
    private val settings: getSku
) {
    private val extras : HashMap<String, Any> = HashMap<String, Any>()
}
