package crypto

/** A row of the day's sales list. */
abstract class SalesListEntry
