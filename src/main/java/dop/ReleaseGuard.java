/*
 * Tracks whether a resource has been released: Flag stores the state set through setReleased, and
 * checkReleased throws IllegalStateException once it is true. The private constructor reached only
 * via the package-private byte constructor keeps subclasses inside this package.
 */
package dop;

public abstract class ReleaseGuard {
    // Throws if the guarded object has already been released
    public abstract void checkReleased();

    abstract void setReleased(boolean released);

    private ReleaseGuard() {
    }

    ReleaseGuard(byte b) {
        this();
    }

    public static final class Flag extends ReleaseGuard {
        /**
         * Volatile so a release on one thread is seen by checks on another.
         */
        private volatile boolean released;

        public Flag() {
            super((byte) 0);
        }

        @Override
        public final void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public final void checkReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
