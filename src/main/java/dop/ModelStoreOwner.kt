package dop

/** The code casts fragments to this name for their view-model store: AndroidX's owner. */
typealias ModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
