package dop

/** How a ContainerInfo's container is laid out; DEFAULT unless its creator says otherwise. */
enum class ContainerMode { DEFAULT }
