/*
 * handleContactClick only calls onContactClick, so both routes behave the same.
 */
package dop;

/** The contact screen that a contact's click listener forwards the clicked contact to. */
public interface ContactRequest {
    void onContactClick(ContactEntry contact);

    static void handleContactClick(ContactRequest request, ContactEntry contact) {
        request.onContactClick(contact);
    }
}
