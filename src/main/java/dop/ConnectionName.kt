package dop

/** The name a ServiceConnectionInfo carries; nobody reads its members. */
interface ConnectionName
