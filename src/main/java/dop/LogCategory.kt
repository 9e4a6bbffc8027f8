package dop

// The analytics loggers name the SDK error/log module enum so.
typealias LogCategory = crypto.ErrorCategory
