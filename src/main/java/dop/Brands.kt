package dop

/**
 * StatusBase subclass that adds no members of its own.
 */
class Brands : StatusBase()
