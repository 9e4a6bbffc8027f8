/*
 * These are aliases only, so ErrorFactory, ErrorConfig and ConverterConfig name the same type and
 * can be used interchangeably.
 */
package crypto

// The converters of this package extend the error converter under this name, and hand it the
// holder of the converter that gets what they don't single out under these.
typealias BaseErrorConverter = ErrorConverter
typealias ErrorFactory = ConverterConfig
typealias ErrorConfig = ConverterConfig
