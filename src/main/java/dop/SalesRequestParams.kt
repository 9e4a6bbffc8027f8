package dop

/** The parameters of a day's sales request, named only as a type by [CurrentDaySalesApi]. */
class SalesRequestParams
