/*
 * Represents the outcome of an asynchronous operation as one of three result kinds: success, in
 * progress, or failure carrying a Throwable cause. Success and InProgress have private
 * constructors, and the interface constants SUCCESS and IN_PROGRESS serve as their shared
 * instances; a new Failure is created for each error.
 */
package dop;

public interface AsyncResult {

    abstract class Result {

        /**
         * The package-private constructor limits subclasses of Result to package dop.
         */
        Result() {
        }

        public static final class Success extends Result {
            private Success() {
                super();
            }

            @Override
            public final String toString() {
                return "SUCCESS";
            }
        }

        public static final class Failure extends Result {
            public final Throwable cause;

            public Failure(Throwable cause) {
                super();
                this.cause = cause;
            }

            @Override
            public final String toString() {
                // A null cause throws NullPointerException here, since the constructor accepts it
                // unchecked, and a cause with no message prints "FAILURE (null)".
                return String.format("FAILURE (%s)", this.cause.getMessage());
            }
        }

        public static final class InProgress extends Result {
            private InProgress() {
            }

            @Override
            public final String toString() {
                return "IN_PROGRESS";
            }
        }
    }

    Result.Success SUCCESS = new Result.Success();
    Result.InProgress IN_PROGRESS = new Result.InProgress();
}
