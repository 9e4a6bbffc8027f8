package dop

/** The Dirf repository that [DeepLinkRegistry] registers as a single instance. */
class DirfRepository
