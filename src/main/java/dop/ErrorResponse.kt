package dop

/** The error side ResponseViewMapper resolves from Koin for a MappedResponse (no member is used). */
interface ErrorResponse
