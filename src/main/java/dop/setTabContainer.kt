package dop

/** The event an EventHandler handles; nobody calls its members. */
interface setTabContainer
