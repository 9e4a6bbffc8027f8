package crypto

/** What a configured button hands its click handler when it is clicked. */
interface ButtonClickEvent
