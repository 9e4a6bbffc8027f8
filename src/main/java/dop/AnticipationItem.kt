package dop

/** One anticipation an AnticipationSelection holds (no member is used in the tree). */
class AnticipationItem
