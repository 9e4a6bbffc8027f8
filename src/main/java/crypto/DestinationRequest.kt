package crypto

/** A request to open [DestinationActivity]; MainActivity's observer reads nothing from it. */
class DestinationRequest
