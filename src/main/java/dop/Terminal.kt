package dop

/** One end of a TerminalPair; nobody reads its members. */
interface Terminal
