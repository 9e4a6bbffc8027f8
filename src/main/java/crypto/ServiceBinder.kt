/*
 * ServiceBinder has no members, so BinderProvider only passes on an opaque handle.
 */
package crypto

/** The services that a filter screen's view model hands to the screen. */
interface ServiceBinder

/** A view model that hands its [ServiceBinder] on. */
interface BinderProvider {
    fun serviceBinder(): ServiceBinder
}
