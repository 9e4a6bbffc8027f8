package dop

/** An entry of a form's entry list ([FormState.entries]); its callers use it only as a type. */
class EntryItem
