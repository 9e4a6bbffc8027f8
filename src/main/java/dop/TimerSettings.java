package dop;

/** Timer settings held by TypeMarker$ConnectionSettings. */
final class TimerSettings {
}
