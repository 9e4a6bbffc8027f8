package dop

/** The use case [DefaultCallback] resolves for [DirfDetailViewModel]. */
interface DirfDetailUseCase
