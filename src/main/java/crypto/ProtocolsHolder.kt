package crypto

// LockedDirfFilter's name for the default protocol response.
typealias ProtocolsHolder = dop.DefaultProtocolResponse
