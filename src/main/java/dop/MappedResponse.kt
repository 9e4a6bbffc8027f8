package dop

/** The singleton DeeplinkOptionsAdder registers: ResponseViewMapper builds it from its success and error sides. */
class MappedResponse(val success: SuccessResponse, val error: ErrorResponse)
