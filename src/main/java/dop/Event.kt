package dop

/** The LiveData event wrapper that the view models post. */
typealias Event<T> = crypto.OneTimeEvent<T>
