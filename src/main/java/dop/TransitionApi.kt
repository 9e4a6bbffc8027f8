package dop

/** A Retrofit service that the DI definitions create from a ServiceFactory; no caller in the tree names a member of it. */
interface TransitionApi
