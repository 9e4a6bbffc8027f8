package dop

/** The configuration a FrameContainerHolder carries; nobody reads its members. */
interface ContainerConfig
