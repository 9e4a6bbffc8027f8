/*
 * Extends AdConfig with an optional format and an optional StandardAdAnimation.
 */
package dop

open class StandardAdConfig : AdConfig() {
    var format: StandardAdFormat? = null
    var thumbPosition: StandardAdAnimation? = null
}
