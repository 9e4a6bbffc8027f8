package dop

/** A view model's child component, injected by Koin (its callers use it only as a type). */
interface ChildComponent
