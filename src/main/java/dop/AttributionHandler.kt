package dop

/** Levels that [AttributionBase] tags its messages with. */
enum class AttributionHandler { INFO }
