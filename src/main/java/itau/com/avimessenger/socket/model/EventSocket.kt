/*
 * Lists the socket event kinds as enum constants, from message and typing events to session,
 * transfer and feedback events.
 */
package itau.com.avimessenger.socket.model

/**
 * Declaration order sets each ordinal, so inserting or reordering constants shifts ordinal values
 * but leaves names intact.
 */
enum class EventSocket {
    MESSAGE,
    MESSAGES,
    DELIVERED,
    RECEIVED,
    READ, TYPING, STOP_TYPING,
    JOIN,
    JOINED,
    JOIN_CONTACT,
    JOINED_CONTACT,
    REJOINED_CONTACT,
    CONNECT,
    CONTACTS,
    CARDS,
    EVENT_SUBJECTS,
    START_SESSION,
    SESSION_STARTED,
    END_SESSION,
    EVENT_OPTIONS,
    ENABLE_MESSAGE_INPUT,
    DISCONNECT,
    INVALID_SESSION,
    LEAVE_ROOM,
    TRANSFER,
    TRANSACTION,
    DISABLE_START_INTERACTION,
    LINKS_AVI,
    ON_INLINE_SURVEY_RETURN,
    ACTION_TRANSACTION,
    ON_FEEDBACK_HUMAN,
    FEEDBACK;
}
