package dop

/** The owner a FrameContainerHolder names; nobody calls its members. */
interface ContainerOwner
