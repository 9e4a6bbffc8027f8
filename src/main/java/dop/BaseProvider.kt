package dop

/** The [Content] contract under the name that path and token providers extend. */
interface BaseProvider : Content
