package dop

/** The start date an AnticipationSimulationAPIResponse$WhenMappings groups with its responses (no member is used). */
class StartDate
