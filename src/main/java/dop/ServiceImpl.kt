package dop

/** The service that [ResponseMapper] creates for the module of [Balance]. */
class ServiceImpl : ServiceApi
