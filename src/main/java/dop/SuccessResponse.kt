package dop

/** The success side ResponseViewMapper resolves from Koin for a MappedResponse (no member is used). */
interface SuccessResponse
