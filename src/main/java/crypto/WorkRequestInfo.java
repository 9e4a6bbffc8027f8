/*
 * A plain holder with public mutable fields and no logic. ProgressSerializer lets the caller hand
 * in the Bundle that the progress is written into.
 */
package crypto;

import android.os.Bundle;
import java.util.UUID;

/** A work request as ParcelableWorkRequest reads it: its id, spec, input and progress. */
public final class WorkRequestInfo {
    public UUID id;
    public Spec spec;
    public Bundle input;
    public ProgressSerializer progressSerializer;

    public static final class Spec {
        public int runAttemptCount;
    }

    /** Writes the request's progress into a bundle. */
    public interface ProgressSerializer {
        void serialize(Bundle bundle);
    }
}
