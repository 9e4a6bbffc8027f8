package crypto

/** The LiveData event wrapper that the screens observe. */
typealias Event<T> = OneTimeEvent<T>
