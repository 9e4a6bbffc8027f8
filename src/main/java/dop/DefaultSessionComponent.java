/*
 * Concrete SessionComponent that adds nothing and only passes the host up.
 */
package dop;

final class DefaultSessionComponent
extends SessionComponent {
    public DefaultSessionComponent(SessionHost sessionHost) {
        super(sessionHost);
    }
}
