package dop

/** The Dirf report repository that [DeepLinkRegistry] binds to [DirfReportRepositoryImpl]. */
interface DirfReportRepository

class DirfReportRepositoryImpl : DirfReportRepository
