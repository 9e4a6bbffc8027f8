package dop

/** The settings that [AnticipationSimulationResponseV3] builds its HTTP clients from; its callers read no member of it. */
interface ClientConfig
