/*
 * Holds a label and a value, both of which can be changed after construction.
 */
package crypto

open class TextEntry(label: String = "", value: String = "") {

    var label: String = label
    var value: String = value

}
