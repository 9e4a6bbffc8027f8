/*
 * Base for classes that need a SessionHost: subclasses pass one in and read it through the final
 * field.
 */
package dop;

abstract class SessionComponent {
    final SessionHost sessionHost;

    SessionComponent(SessionHost sessionHost) {
        this.sessionHost = sessionHost;
    }
}
