/*
 * A single method whose non-null return type always yields a screen state.
 */
package core

/** A view model whose screen reads one [ViewState]. */
interface ViewStateOwner {
    fun viewState(): ViewState
}
