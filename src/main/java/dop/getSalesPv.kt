package dop

/** The base getNoticeNumber extends; it adds no members. */
open class getSalesPv
