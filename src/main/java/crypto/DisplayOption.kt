package crypto

/** A display setting that a screen is opened with; each kind of setting is a subclass. */
abstract class DisplayOption
