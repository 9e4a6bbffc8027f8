package crypto

/** The rect a blocked-user login error holds; no caller reads its fields. */
class AnchoredRect
