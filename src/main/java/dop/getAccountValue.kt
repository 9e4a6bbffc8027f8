package dop

/** What getNextExpireDate.ICustomTabsCallback() hands back (no member is used in the tree). */
interface getAccountValue
