package crypto

/** A value of the JSON map NavigationMap reads; nobody reads its members. */
class NavigationEntry
