package dop

/** The error page's credit configuration ([ErrorPage]): the default values, as the day's sales list page's. */
typealias ErrorPageConfig = OpenInstallments
