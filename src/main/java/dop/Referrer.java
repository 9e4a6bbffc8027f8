package dop;

/** A referrer listed in TypeMarker$ConnectionSettings. */
final class Referrer {
}
