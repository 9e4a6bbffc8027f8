/*
 * Holds immutable settings assembled from a Builder: the constructor takes each builder value and,
 * for a null executor, input merger factory, worker factory or clock, substitutes a default. The
 * no-argument Builder starts with INFO logging, job ids spanning 0 to Integer.MAX_VALUE and a
 * limit of 20. The copying Builder takes every public value of an existing Configuration, so one
 * configuration can be derived from another. ConfigurationProvider is the interface through which
 * a Configuration is supplied.
 */
package dop;

import android.util.Log;

import androidx.work.InputMergerFactory;
import androidx.work.RunnableScheduler;
import androidx.work.WorkerFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class Configuration {

    public final Executor taskExecutor;

    public final Executor backgroundExecutor;
    /**
     * True only when the constructor created the background executor itself; a builder copied from
     * such a configuration carries that executor over, so the derived configuration reports false.
     */
    private final boolean isDefaultBackgroundExecutor;
    public final InputMergerFactory inputMergerFactory;
    public final WorkerFactory workerFactory;
    public final Clock clock;
    public final int loggingLevel;
    public final String defaultProcessName;
    public final int minJobSchedulerId;
    public final int maxJobSchedulerId;
    public final int maxSchedulerLimit;
    public final RunnableScheduler runnableScheduler;

    public Configuration(Builder builder) {
        if (builder.taskExecutor == null) {
            // A new default pool is created for each Configuration; this task pool names its
            // threads androidx.work-1, androidx.work-2 and so on.
            taskExecutor = create(false);
        } else {
            taskExecutor = builder.taskExecutor;
        }
        if (builder.backgroundExecutor == null) {
            isDefaultBackgroundExecutor = true;
            // The default background pool names its threads WM.task-1, WM.task-2 and so on.
            backgroundExecutor = create(true);
        } else {
            isDefaultBackgroundExecutor = false;
            backgroundExecutor = builder.backgroundExecutor;
        }

        if (builder.inputMergerFactory == null) {
            inputMergerFactory = InputMergerFactory.getDefaultInputMergerFactory();
        } else {
            inputMergerFactory = builder.inputMergerFactory;
        }

        if (builder.workerFactory == null) {
            workerFactory = WorkerFactory.getDefaultWorkerFactory();
        } else {
            workerFactory = builder.workerFactory;
        }

        if (builder.clock == null) {
            clock = new DefaultClock();
        } else {
            clock = builder.clock;
        }

        loggingLevel = builder.loggingLevel;
        minJobSchedulerId = builder.minJobSchedulerId;
        maxJobSchedulerId = builder.maxJobSchedulerId;
        maxSchedulerLimit = builder.maxSchedulerLimit;
        // Passed through as is, so this stays null unless the builder set it; the same holds for
        // the process name.
        runnableScheduler = builder.runnableScheduler;
        defaultProcessName = builder.processName;
    }

    private static Executor create(boolean isTaskExecutor) {
        return Executors.newFixedThreadPool(
                computeThreadCount(),
                new ThreadFactory() {
                    // Each pool gets its own counter, so numbering restarts at 1; the atomic
                    // increment keeps names distinct if threads are created concurrently.
                    private final AtomicInteger threadCount = new AtomicInteger(0);

                    @Override
                    public Thread newThread(Runnable runnable) {
                        String prefix = isTaskExecutor ? "WM.task-" : "androidx.work-";
                        return new Thread(runnable, prefix + threadCount.incrementAndGet());
                    }
                });
    }

    // One thread fewer than the available processors, kept between 2 and 4.
    private static int computeThreadCount() {
        // For example, 8 processors give max(2, 7) = 7, capped to 4, while 2 processors give
        // max(2, 1) = 2.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        int maxThreadCount = Math.max(2, availableProcessors - 1);
        return Math.min(maxThreadCount, 4);
    }

    /**
     * Builder for {@link Configuration}.
     */
    public static final class Builder {

        String processName;

        Executor taskExecutor;

        Executor backgroundExecutor;

        InputMergerFactory inputMergerFactory;

        WorkerFactory workerFactory;

        Clock clock;

        int loggingLevel;

        int minJobSchedulerId;

        int maxJobSchedulerId;

        int maxSchedulerLimit;

        RunnableScheduler runnableScheduler;

        public Builder() {
            loggingLevel = Log.INFO;
            minJobSchedulerId = 0;
            maxJobSchedulerId = Integer.MAX_VALUE;
            // These defaults apply only here; the copying constructor takes its values from the
            // source configuration instead.
            maxSchedulerLimit = 20;
        }

        public Builder(Configuration configuration) {
            taskExecutor = configuration.taskExecutor;
            inputMergerFactory = configuration.inputMergerFactory;
            workerFactory = configuration.workerFactory;
            backgroundExecutor = configuration.backgroundExecutor;
            loggingLevel = configuration.loggingLevel;
            minJobSchedulerId = configuration.minJobSchedulerId;
            maxJobSchedulerId = configuration.maxJobSchedulerId;
            maxSchedulerLimit = configuration.maxSchedulerLimit;
            clock = configuration.clock;
            runnableScheduler = configuration.runnableScheduler;
            processName = configuration.defaultProcessName;
        }
    }

    /**
     * Provides a custom {@link Configuration}.
     */
    public interface ConfigurationProvider {

        /**
         * @return The {@link Configuration}
         */
        Configuration getConfiguration();
    }
}
