/*
 * An enum whose only constant is PRIMARY, so every value of this type is PRIMARY.
 */
package dop

/** Which binder a screen's configuration asks for. */
enum class BinderHolder {
    PRIMARY
}
