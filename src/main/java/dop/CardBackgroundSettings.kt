package dop

/** The card background part of ClientSettings; nobody reads its members. */
class CardBackgroundSettings
