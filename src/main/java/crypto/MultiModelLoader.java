/*
 * Merges several Glide model loaders into one loader whose fetcher tries each matching source in
 * turn. buildLoadData asks every loader that handles the model for load data, collects their
 * fetchers in list order and wraps them in one MultiFetcher under a single source key. The
 * MultiFetcher is both the fetcher Glide drives and the callback each inner fetcher reports to. On
 * a null result or a failure it moves to the next fetcher, and it reports one GlideException only
 * after the last fetcher has failed. Failures are gathered in a list borrowed from the shared
 * pool, which cleanup returns.
 */
package crypto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {

    @NonNull
    private final List<ModelLoader<Model, Data>> modelLoaders;

    @NonNull
    private final Pools.Pool<List<Throwable>> exceptionsPool;

    MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders,
            @NonNull Pools.Pool<List<Throwable>> exceptionsPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionsPool = exceptionsPool;
    }

    @Nullable
    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(@NonNull Model model, int width,
            int height, @NonNull Options options) {
        var moduleSize = this.modelLoaders.size();
        var sourceFetchers = new ArrayList<DataFetcher<Data>>(moduleSize);
        // Overwritten by every non-null load data, so the last matching loader's key wins; e.g. if
        // loaders A and B both match, fetchers are [A, B] and the key is B's.
        var sourceKey = (Key) null;

        for (var index = 0; index < moduleSize; ++index) {
            var fetcher = this.modelLoaders.get(index);
            if (fetcher.handles(model)) {
                var data = fetcher.buildLoadData(model, width, height, options);
                if (data != null) {
                    sourceKey = data.sourceKey;
                    sourceFetchers.add(data.fetcher);
                }
            }
        }

        // Null is returned when no loader handled the model or every matching loader returned
        // null.
        if (!sourceFetchers.isEmpty() && sourceKey != null) {
            return (LoadData) (new LoadData(sourceKey,
                    (DataFetcher) (new MultiModelLoader.MultiFetcher(sourceFetchers,
                            this.exceptionsPool))));
        }
        return null;
    }

    @Override
    public final boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> mapModelLoader : modelLoaders) {
            if (mapModelLoader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public final String toString() {
        return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(modelLoaders.toArray()) + '}';
    }

    /**
     * Walks the fetchers in order through currentIndex and stops trying once cancelled.
     */
    static final class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {

        @NonNull
        private final List<DataFetcher<Data>> fetchers;

        @NonNull
        private final Pools.Pool<List<Throwable>> exceptionsPool;

        /**
         * Only ever increases and is not reset, so a later loadData starts from the fetcher the
         * previous attempt reached.
         */
        private int currentIndex;

        private Priority priority;

        @Nullable
        private List<Throwable> exceptions;

        private DataCallback<? super Data> callback;

        private boolean isCancelled;

        MultiFetcher(@NonNull List<DataFetcher<Data>> fetchers,
                @NonNull Pools.Pool<List<Throwable>> exceptionsPool) {

            this.exceptionsPool = exceptionsPool;
            if (fetchers.isEmpty()) {
                throw new IllegalArgumentException("Must not be empty.");
            } else {
                this.fetchers = fetchers;
                this.currentIndex = 0;
            }
        }

        @Override
        public final void loadData(@NonNull Priority priority,
                @NonNull DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            this.exceptions = this.exceptionsPool.acquire();
            this.fetchers.get(this.currentIndex).loadData(priority, this);
            // A cancel that arrived while the inner fetcher was starting is applied again, so the
            // fetcher just started is cancelled too.
            if (this.isCancelled) {
                this.cancel();
            }
        }

        @Override
        public final void cleanup() {
            var exceptions = this.exceptions;
            if (exceptions != null) {
                this.exceptionsPool.release(exceptions);
            }
            this.exceptions = null;
            for (DataFetcher using : this.fetchers) {
                using.cleanup();
            }
        }

        @Override
        public final void cancel() {
            this.isCancelled = true;
            for (DataFetcher using : this.fetchers) {
                using.cancel();
            }
        }

        @NonNull
        @Override
        public final Class<Data> getDataClass() {
            // Safe to take index 0 because the constructor rejects an empty list; the first
            // fetcher speaks for all.
            return this.fetchers.get(0).getDataClass();
        }

        @NonNull
        @Override
        public final DataSource getDataSource() {
            return this.fetchers.get(0).getDataSource();
        }

        @Override
        public final void onDataReady(@Nullable Data data) {
            // A null result counts as a failure but adds no exception to the list.
            if (data != null) {
                this.callback.onDataReady(data);
            } else {
                this.startNextOrFail();
            }
        }

        @Override
        public final void onLoadFailed(@NonNull Exception e) {
            List<Throwable> exceptions = this.exceptions;
            // Reached when a failure is reported before loadData has acquired the list, or after
            // cleanup released it.
            if (exceptions == null) {
                throw new NullPointerException("Argument must not be null");
            }
            exceptions.add(e);
            this.startNextOrFail();
        }

        private void startNextOrFail() {
            if (!this.isCancelled) {
                // With three fetchers, failures at indexes 0 and 1 advance to the next fetcher; a
                // failure at index 2 reports the error.
                if (this.currentIndex < this.fetchers.size() - 1) {
                    ++this.currentIndex;
                    this.loadData(this.priority, this.callback);
                } else {
                    var exceptions = this.exceptions;
                    if (exceptions == null) {
                        throw new NullPointerException("Argument must not be null");
                    } else {
                        // A copy is passed because the pooled list is released and reused after
                        // cleanup.
                        this.callback.onLoadFailed(
                                new GlideException("Fetch failed", new ArrayList<Throwable>(exceptions)));
                    }
                }
            }
        }
    }
}
