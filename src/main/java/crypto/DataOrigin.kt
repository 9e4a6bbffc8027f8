package crypto

/** Where loaded data came from, which decides what a [CacheStrategy] keeps. */
enum class DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE,
}

/** How a decoded resource is written to the disk cache: as its source, transformed, or not at all. */
enum class ResourceEncoding {
    SOURCE,
    TRANSFORMED,
    NONE,
}
