/*
 * Wraps a private String-to-Int map that starts as an empty HashMap.
 */
package dop

class IntMapHolder {
    private val map: Map<String, Int> =
        HashMap<String, Int>()

}
