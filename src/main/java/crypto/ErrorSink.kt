package crypto

// The bound error references name the error-state holder so.
typealias ErrorSink = ErrorStateHolder
