package dop

/** A row of the blocks list that stands for one establishment's number. */
data class RvNumber(val id: String = "") : BlocksDetailsResponse()
