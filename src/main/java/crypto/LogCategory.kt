package crypto

// The allow-list filter names the SDK error/log module enum so.
typealias LogCategory = ErrorCategory
