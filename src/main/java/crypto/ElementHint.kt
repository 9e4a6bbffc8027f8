package crypto

/** The hint ElementMarkLambda resolves from its scope; nobody calls its members. */
interface ElementHint
