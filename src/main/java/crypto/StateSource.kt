package crypto

/** The source RestoreViewStateBuilder resolves from its scope; nobody calls its members. */
interface StateSource
