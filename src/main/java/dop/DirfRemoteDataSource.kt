package dop

/** The Dirf remote data source that [DeepLinkRegistry] binds to [DirfRemoteDataSourceImpl]. */
interface DirfRemoteDataSource

class DirfRemoteDataSourceImpl : DirfRemoteDataSource
