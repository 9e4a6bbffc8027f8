package dop

/** An item of the FAQ and voucher lists; each kind of row is a subclass. */
abstract class ListItem
