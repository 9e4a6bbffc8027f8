package dop

/** The base of this package's data-access interfaces (`ScrollControlLinearLayoutManager`); it adds no member. */
interface BaseDao
