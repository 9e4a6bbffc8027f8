package dop

/** Handles the action of a menu entry ([MenuItemsBase] holds one); no built file calls a member of it. */
interface MenuActionHandler
