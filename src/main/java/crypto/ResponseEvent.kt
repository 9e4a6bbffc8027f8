package crypto

/** What a ResponseEventListener is handed when a response arrives. */
interface ResponseEvent
