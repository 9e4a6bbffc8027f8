package dop

/** The payment use case [DefaultCallback] resolves for [DirfDetailViewModel]. */
interface DirfPaymentUseCase
