package dop

/** What BindCallback.onBind receives; nobody calls its members. */
interface ViewCallback
