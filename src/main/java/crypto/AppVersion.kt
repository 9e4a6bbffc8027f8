package crypto

/** A row of [DebitBrandsHolder]: whether its button is enabled. */
class AppVersion(val state: Boolean)
