package dop

/** The holder PageInfoItemBinding binds; nobody reads its members. */
interface PageState
