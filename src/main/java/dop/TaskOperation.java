/*
 * PENDING is one plain Status instance shared by every implementation, so a pending status is
 * checked by identity. Success carries no data, while Failure keeps the throwable that caused it.
 */
package dop;

/** A background task's operation: its status starts PENDING and ends in Success or Failure. */
public interface TaskOperation {
    Status PENDING = new Status();

    class Status {
        public static final class Success extends Status {
        }

        public static final class Failure extends Status {
            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }
        }
    }
}
