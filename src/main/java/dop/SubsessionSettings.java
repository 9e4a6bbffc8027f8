package dop;

/** Subsession settings held by TypeMarker$ConnectionSettings. */
final class SubsessionSettings {
}
