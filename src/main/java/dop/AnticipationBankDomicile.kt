/*
 * Holds only a nested enum of five constants. Callers rely on their declaration order, so
 * reordering them changes what each ordinal means.
 */
package dop

/** The bank domicile of an anticipation; [Creator] names its kinds. */
class AnticipationBankDomicile {

    /** The kinds, in the order that the balance flag lists them. */
    enum class Creator {
        extraCallbackWithResult,
        extraCallback,
        ICustomTabsCallback,
        onMessageChannelReady,
        onNavigationEvent,
    }
}
