package crypto

/** What an ElementHandle is built over, resolved from the Koin scope. */
interface ElementHandleSource
