/*
 * Declares the marker interface for a view model's child component, the contract for handing it
 * out, and a second name for the view model base.
 */
package dop

/** A view model's child component, injected by Koin (its callers use it only as a type). */
interface ChildComponent

/** A view model that hands its child component on ([ItemListModel]). */
interface ChildComponentOwner {
    fun childComponent(): ChildComponent
}

/** The application view model base under the name that [ItemListModel] extends. */
typealias BaseAppModel = BaseViewModel
