package dop

/** The attribution manager that an AdjustTestOptions is made with. */
typealias getSku = AttributionManager
