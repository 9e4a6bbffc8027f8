package dop

/** A view that an AnimatedDialogFragment shows as its whole content. */
interface DialogContentView
