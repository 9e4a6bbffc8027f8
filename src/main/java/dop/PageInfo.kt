package dop

/** The page info view PageInfoItemBinding holds; nobody reads its members. */
class PageInfo
