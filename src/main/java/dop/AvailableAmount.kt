package dop

/** The available amount AnticipationSelection.amountsBy splits (no member is used in the tree). */
class AvailableAmount
