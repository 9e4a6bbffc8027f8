package dop

/** The title and message of a dialog that a screen shows ([MessageDialog]). */
class DialogData(val title: String?, val message: String?)
