package crypto

/** What the login errors that send the user elsewhere carry. */
interface Anchor
