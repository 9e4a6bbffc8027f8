package dop

/** An option of a form's option list ([FormState.options]); its callers use it only as a type. */
class OptionItem
