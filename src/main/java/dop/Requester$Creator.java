/*
 * Click listener that, on each click, passes the captured ContactRequest and ContactEntry to
 * ContactRequest.handleContactClick; the clicked view is not used.
 */
package dop;

import android.view.View;

public final class Requester$Creator implements View.OnClickListener {
    public final ContactRequest contactRequest;
    public final ContactEntry contact;

    public Requester$Creator(ContactRequest contactRequest, ContactEntry contact) {
        this.contactRequest = contactRequest;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        ContactRequest.handleContactClick(this.contactRequest, this.contact);
    }
}
