package dop

/** The settings an AdjustTestOptions is made with; nobody calls its members. */
interface getSku
