/*
 * Declares a singleton ViewState that carries no data of its own and can be used as a starting
 * state.
 */
package core

public object InitialState : ViewState()
