package crypto

/** A result handed to the main screen; the tree names no field of it. */
class ResultPayload
