/*
 * Several aliases name the same Okio type: three for Sink, three for Timeout, and two each for
 * Buffer, Source and ByteString. Values pass between these names without any conversion.
 */
package dop

// Okio types under the names the code of this package calls them by.

typealias DataBuffer = okio.Buffer
typealias SegmentBuffer = okio.Buffer
typealias DataSink = okio.Sink
typealias SourceTimeout = okio.Timeout
typealias IoTimeout = okio.Timeout
typealias TimeoutOption = okio.Timeout
typealias WriteTarget = okio.Sink
typealias ReadSource = okio.Source
typealias ByteSequence = okio.ByteString
typealias ImmutableBytes = okio.ByteString
typealias SelectOptions = okio.Options
typealias ByteSource = okio.Source
typealias ByteSink = okio.Sink
