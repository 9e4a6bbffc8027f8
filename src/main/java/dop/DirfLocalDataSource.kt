/*
 * Declares no methods, and its implementation adds none either.
 */
package dop

/** The Dirf local data source that [DeepLinkRegistry] binds to [DirfLocalDataSourceImpl]. */
interface DirfLocalDataSource

class DirfLocalDataSourceImpl : DirfLocalDataSource
