package dop

/** The item list an AnticipationSelection hands out (no member is used in the tree). */
class AnticipationItemList
