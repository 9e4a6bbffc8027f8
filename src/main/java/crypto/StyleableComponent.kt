package crypto

// The styled views of this package name the marker of dop so.
typealias StyleableComponent = dop.StyleableComponent
