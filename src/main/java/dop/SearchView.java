/*
 * Holds one work entry: its id, worker class, state, input and output Data, timing fields and
 * retry settings, with defaults set in both constructors. calculateNextRunTime picks one of three
 * schedules: a retry backoff, a repeating window, or a one-off run, all based on
 * nextScheduleTimeOverride when it is nonzero. WORK_INFO_MAPPER converts query rows (WorkInfoPojo)
 * into WorkManager WorkInfo objects. IdAndState and WorkInfoPojo are plain value holders with
 * field-by-field equals and hashCode, and the outer class compares and hashes all 18 of its
 * instance fields.
 */
package dop;

import androidx.arch.core.util.Function;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SearchView {
    private static final String TAG = AppLogger.createTag("WorkSpec");
    /**
     * Maps rows one to one and in order. A null list gives null rather than an empty list, so
     * callers must handle both.
     */
    public static final Function<List<WorkInfoPojo>, List<WorkInfo>> WORK_INFO_MAPPER = new Function<List<WorkInfoPojo>, List<WorkInfo>>() {
        @Override
        public final List<WorkInfo> apply(List<WorkInfoPojo> input) {
            Data firstOutput;
            if (input == null) {
                return null;
            }
            List<WorkInfo> output = new ArrayList<>(input.size());
            for (WorkInfoPojo workInfoPojo : input) {
                // Only the first entry of outputs is used; a null or empty list becomes
                // Data.EMPTY, so a WorkInfo never gets a null in that slot.
                if (workInfoPojo.outputs == null || workInfoPojo.outputs.isEmpty()) {
                    firstOutput = Data.EMPTY;
                } else {
                    firstOutput = workInfoPojo.outputs.get(0);
                }
                // UUID.fromString throws IllegalArgumentException if a row's id is not a valid
                // UUID, which aborts the whole mapping. The last constructor argument is always 0.
                output.add(new WorkInfo(UUID.fromString(workInfoPojo.id), workInfoPojo.state, workInfoPojo.output, workInfoPojo.tags, firstOutput, workInfoPojo.runAttemptCount, 0));
            }
            return output;
        }
    };
    public Constraints constraints;
    public BackoffPolicy backoffPolicy;
    public long flexDuration;
    public String id;
    public long initialDelay;
    /**
     * Base delay for the retry backoff in calculateNextRunTime; the default is 30000.
     */
    public long intervalDuration;
    public Data input;
    public String inputMergerClassName;
    public long lastEnqueueTime;
    public OutOfQuotaPolicy outOfQuotaPolicy;
    public Data output;
    /**
     * When nonzero, calculateNextRunTime uses the repeating-window branch and adds this value as
     * the step between runs.
     */
    public long periodStartTime;
    public int runAttemptCount;
    public boolean runInForeground;
    public long scheduleRequestedAt;
    public WorkInfo.State state;
    public String workerClassName;

    /**
     * hashCode dereferences both id and state, and equals dereferences this.id, so both must be
     * set before either is used.
     */
    public static final class IdAndState {
        public WorkInfo.State state;
        public String id;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IdAndState)) {
                return false;
            }
            IdAndState idAndState = (IdAndState) o;
            if (this.state != idAndState.state) {
                return false;
            }
            return this.id.equals(idAndState.id);
        }

        @Override
        public final int hashCode() {
            return (this.id.hashCode() * 31) + this.state.hashCode();
        }
    }

    /**
     * Unlike IdAndState, every field here may be null. equals treats two nulls as equal, and
     * hashCode counts a null as 0.
     */
    public static final class WorkInfoPojo {
        public String id;
        public List<String> tags;
        public WorkInfo.State state;
        public List<Data> outputs;
        public Data output;
        public int runAttemptCount;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WorkInfoPojo)) {
                return false;
            }
            WorkInfoPojo pojo = (WorkInfoPojo) o;
            if (this.runAttemptCount != pojo.runAttemptCount) {
                return false;
            }
            if (this.id == null ? pojo.id != null : !this.id.equals(pojo.id)) {
                return false;
            }
            if (this.state != pojo.state) {
                return false;
            }
            if (this.output == null ? pojo.output != null : !this.output.equals(pojo.output)) {
                return false;
            }
            if (this.tags == null ? pojo.tags != null : !this.tags.equals(pojo.tags)) {
                return false;
            }
            // By this point every other field has matched, so the result depends only on outputs
            // being equal or both null.
            if (this.outputs != null) {
                return this.outputs.equals(pojo.outputs);
            }
            if (pojo.outputs == null) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int i;
            int i2 = 0;
            int hashCode = ((this.id != null ? this.id.hashCode() : 0) * 31) + (this.state != null ? this.state.hashCode() : 0);
            if (this.output != null) {
                i = this.output.hashCode();
            } else {
                i = 0;
            }
            // Mixes fields in the order id, state, output, runAttemptCount, then tags and outputs
            // below, multiplying by 31 between them. Any field added to equals must be added here
            // too.
            int partial = (((i + (hashCode * 31)) * 31) + this.runAttemptCount) * 31;
            if (this.tags != null) {
                i2 = this.tags.hashCode();
            }
            int i3 = (partial + i2) * 31;
            int i4 = 0;
            if (this.outputs != null) {
                i4 = this.outputs.hashCode();
            }
            return i3 + i4;
        }
    }

    /**
     * Starts ENQUEUED with empty input and output, no constraints, exponential backoff, a 30000
     * base delay and lastEnqueueTime of -1; the remaining numeric fields start at 0.
     */
    public SearchView(String id, String workerClassName) {
        this.state = WorkInfo.State.ENQUEUED;
        this.input = Data.EMPTY;
        this.output = Data.EMPTY;
        this.constraints = Constraints.NONE;
        this.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        this.intervalDuration = 30000;
        this.lastEnqueueTime = -1;
        this.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        this.id = id;
        this.workerClassName = workerClassName;
    }

    /**
     * The field initialisers run first and are then overwritten, so every field ends up taken from
     * other.
     */
    public SearchView(SearchView other) {
        this.state = WorkInfo.State.ENQUEUED;
        this.input = Data.EMPTY;
        this.output = Data.EMPTY;
        this.constraints = Constraints.NONE;
        this.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        this.intervalDuration = 30000;
        this.lastEnqueueTime = -1;
        this.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        this.state = other.state;
        this.inputMergerClassName = other.inputMergerClassName;
        // input, output and constraints are rebuilt through their copy constructors, so this
        // object gets its own instances rather than other's. The remaining fields are assigned
        // directly.
        this.input = new Data(other.input);
        this.output = new Data(other.output);
        this.initialDelay = other.initialDelay;
        this.periodStartTime = other.periodStartTime;
        this.flexDuration = other.flexDuration;
        this.constraints = new Constraints(other.constraints);
        this.runAttemptCount = other.runAttemptCount;
        this.backoffPolicy = other.backoffPolicy;
        this.intervalDuration = other.intervalDuration;
        this.nextScheduleTimeOverride = other.nextScheduleTimeOverride;
        this.scheduleRequestedAt = other.scheduleRequestedAt;
        this.lastEnqueueTime = other.lastEnqueueTime;
        this.runInForeground = other.runInForeground;
        this.outOfQuotaPolicy = other.outOfQuotaPolicy;
    }

    /**
     * 0 means no override is set; any nonzero value becomes the base time in all three branches of
     * calculateNextRunTime.
     */
    public long nextScheduleTimeOverride;

    public final long calculateNextRunTime() {
        // The retry branch is checked first, so an enqueued entry with at least one attempt uses
        // backoff even when periodStartTime is set.
        if (this.state == WorkInfo.State.ENQUEUED && this.runAttemptCount > 0) {
            // Retry backoff, capped at five hours.
            long scaleFactor = this.backoffPolicy == BackoffPolicy.LINEAR ? this.intervalDuration * this.runAttemptCount : (long) Math.scalb((float) this.intervalDuration, this.runAttemptCount - 1);
            // The delay is capped at 18000000 and added to nextScheduleTimeOverride, so with no
            // override the result is a bare delay, not a wall-clock time.
            return this.nextScheduleTimeOverride + Math.min(18000000, scaleFactor);
        } else if (this.periodStartTime != 0) {
            long now = System.currentTimeMillis();
            // Without an override, the window is measured from now plus initialDelay.
            long windowStart = this.nextScheduleTimeOverride != 0 ? this.nextScheduleTimeOverride : this.initialDelay + now;
            if (this.flexDuration != this.periodStartTime) {
                // With no override, now T, initialDelay 0, periodStartTime 900000 and flexDuration
                // 300000, the result is T + 900000 − 300000, which is T + 600000. With an
                // override, flexDuration is not subtracted.
                return windowStart + this.periodStartTime + (this.nextScheduleTimeOverride == 0 ? this.flexDuration * -1 : 0);
            }
            // When flexDuration equals periodStartTime, a first run with no override is due at
            // windowStart itself; with an override, one full periodStartTime is added.
            return windowStart + (this.nextScheduleTimeOverride != 0 ? this.periodStartTime : 0);
        } else {
            // A one-off run is due initialDelay after the override, or after the current time when
            // no override is set.
            return (this.nextScheduleTimeOverride == 0 ? System.currentTimeMillis() : this.nextScheduleTimeOverride) + this.initialDelay;
        }
    }

    @Override
    public final String toString() {
        // Shows only the id, so two entries that differ in other fields print the same way.
        return "{WorkSpec: " + this.id + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchView workSpec = (SearchView) o;
        if (this.initialDelay != workSpec.initialDelay) {
            return false;
        }
        if (this.periodStartTime != workSpec.periodStartTime) {
            return false;
        }
        if (this.flexDuration != workSpec.flexDuration) {
            return false;
        }
        if (this.runAttemptCount != workSpec.runAttemptCount) {
            return false;
        }
        if (this.intervalDuration != workSpec.intervalDuration) {
            return false;
        }
        if (this.nextScheduleTimeOverride != workSpec.nextScheduleTimeOverride) {
            return false;
        }
        if (this.scheduleRequestedAt != workSpec.scheduleRequestedAt) {
            return false;
        }
        if (this.lastEnqueueTime != workSpec.lastEnqueueTime) {
            return false;
        }
        if (this.runInForeground != workSpec.runInForeground) {
            return false;
        }
        if (!this.id.equals(workSpec.id)) {
            return false;
        }
        if (this.state != workSpec.state) {
            return false;
        }
        if (!this.workerClassName.equals(workSpec.workerClassName)) {
            return false;
        }
        if (this.inputMergerClassName != null) {
            if (!this.inputMergerClassName.equals(workSpec.inputMergerClassName)) {
                return false;
            }
        } else if (workSpec.inputMergerClassName != null) {
            return false;
        }
        if (!this.input.equals(workSpec.input)) {
            return false;
        }
        if (!this.output.equals(workSpec.output)) {
            return false;
        }
        if (!this.constraints.equals(workSpec.constraints)) {
            return false;
        }
        if (this.backoffPolicy != workSpec.backoffPolicy) {
            return false;
        }
        if (this.outOfQuotaPolicy != workSpec.outOfQuotaPolicy) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        int result2 = this.id.hashCode();
        int result3 = (result2 * 31) + this.state.hashCode();
        // Uses the same fields as equals, so equal entries hash the same. Each long is folded to
        // an int as x ^ (x >>> 32), and each step multiplies by 31.
        int result4 = (((((result3 * 31) + this.workerClassName.hashCode()) * 31) + (this.inputMergerClassName != null ? this.inputMergerClassName.hashCode() : 0)) * 31) + this.input.hashCode();
        int result5 = ((((((((((((((((((((((result4 * 31) + this.output.hashCode()) * 31)
                + ((int) (this.initialDelay ^ (this.initialDelay >>> 32)))) * 31)
                + ((int) (this.periodStartTime ^ (this.periodStartTime >>> 32)))) * 31)
                + ((int) (this.flexDuration ^ (this.flexDuration >>> 32)))) * 31)
                + this.constraints.hashCode()) * 31)
                + this.runAttemptCount) * 31)
                + this.backoffPolicy.hashCode()) * 31)
                + ((int) (this.intervalDuration ^ (this.intervalDuration >>> 32)))) * 31)
                + ((int) (this.nextScheduleTimeOverride ^ (this.nextScheduleTimeOverride >>> 32)))) * 31)
                + ((int) (this.scheduleRequestedAt ^ (this.scheduleRequestedAt >>> 32)))) * 31)
                + ((int) (this.lastEnqueueTime ^ (this.lastEnqueueTime >>> 32)))) * 31;
        // runInForeground counts as 1 when true and 0 when false in the hash.
        if (this.runInForeground) {
            result = 1;
        } else {
            result = 0;
        }
        return ((result5 + result) * 31) + this.outOfQuotaPolicy.hashCode();
    }
}
