package dop

/** The main fragment container the DI scope hands out; nobody calls its members. */
interface FragmentContainer
