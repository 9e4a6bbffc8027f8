package dop

/** The per-request callbacks a screen registers, under the name some screens use. */
typealias ResultState<T> = ResultHandler<T>

/** The failure a [ResultState]'s error callback receives. */
typealias LoadError = RequestFailure
