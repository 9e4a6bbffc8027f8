package dop

// The credit configurations' and dirf events' name for the default protocol response.
typealias ProtocolsHolder = DefaultProtocolResponse
