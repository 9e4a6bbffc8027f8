package dop

/** Base interface of the interface that extends it; no members of it are used. */
interface BaseBuilder
