/*
 * Gives the child component a second name and declares how a view model hands it out.
 */
package dop

// The child component that ReceiverViewModel hands on, under the name it gives it.
typealias ChildRef = ChildComponent

/** A view model that hands its child component on. */
interface ChildSource {
    fun getChild(): ChildRef
}
