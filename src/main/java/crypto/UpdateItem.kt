package crypto

/** An update of a receivables day, named only as a type by [ReceivableTextFormatter]. */
class UpdateItem
