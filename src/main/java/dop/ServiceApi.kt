package dop

/** The service type that [BalanceAction] binds to [ServiceImpl]. */
interface ServiceApi
