package core

/** State of a payment screen; InitialState is the one it starts in. */
abstract class ViewState
