package dop

/** The payload a ResultCallback receives with onEvent, under the event name. */
interface CallbackPayload
