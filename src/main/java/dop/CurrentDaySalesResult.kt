package dop

/** A page of the day's sales, named only as a type by [CurrentDaySalesApi]. */
class CurrentDaySalesResult
