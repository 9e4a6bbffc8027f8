package crypto;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

/**
 * Set of strategies for caching loaded data and resources.
 */
public abstract class CacheStrategy {
	/** Caching behavior that caches all data and resources. */
	public static final CacheStrategy ALL = new CacheStrategy() {
		@Override
		public final boolean isDataCacheable(DataSource subType) {
			return subType == DataSource.REMOTE;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataSource subType, EncodeStrategy encodeStrategy) {
			return subType != DataSource.RESOURCE_DISK_CACHE && subType != DataSource.MEMORY_CACHE;
		}

		@Override
		public final boolean isDataCacheable() {
			return true;
		}

		@Override
		public final boolean isResourceCacheable() {
			return true;
		}
	};

	/** Caching behavior that caches no data or resources. */
	public static final CacheStrategy NONE = new CacheStrategy() {
		@Override
		public final boolean isDataCacheable() {
			return false;
		}

		@Override
		public final boolean isDataCacheable(DataSource subType) {
			return false;
		}

		@Override
		public final boolean isResourceCacheable() {
			return false;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataSource subType, EncodeStrategy encodeStrategy) {
			return false;
		}
	};

	/** Caching behavior that caches only original (unmodified) data. */
	public static final CacheStrategy DATA = new CacheStrategy() {
		@Override
		public final boolean isDataCacheable(DataSource subType) {
			return subType != DataSource.DATA_DISK_CACHE && subType != DataSource.MEMORY_CACHE;
		}

		@Override
		public final boolean isDataCacheable() {
			return false;
		}

		@Override
		public final boolean isResourceCacheable() {
			return true;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataSource subType, EncodeStrategy encodeStrategy) {
			return false;
		}
	};

	/** Caching behavior that caches only the final resource. */
	public static final CacheStrategy RESOURCE = new CacheStrategy() {
		@Override
		public final boolean isDataCacheable(DataSource subType) {
			return false;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataSource subType, EncodeStrategy encodeStrategy) {
			return subType != DataSource.RESOURCE_DISK_CACHE && subType != DataSource.MEMORY_CACHE;
		}

		@Override
		public final boolean isDataCacheable() {
			return true;
		}

		@Override
		public final boolean isResourceCacheable() {
			return false;
		}
	};

	/**
	 * Caches remote data, and transformed resources that were loaded locally or
	 * from the data cache under an alternate key.
	 */
	public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
		@Override
		public final boolean isDataCacheable(DataSource subType) {
			return subType == DataSource.REMOTE;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataSource subType, EncodeStrategy encodeStrategy) {
			return ((alternateKey && subType == DataSource.DATA_DISK_CACHE) || subType == DataSource.LOCAL)
					&& encodeStrategy == EncodeStrategy.TRANSFORMED;
		}

		@Override
		public final boolean isDataCacheable() {
			return true;
		}

		@Override
		public final boolean isResourceCacheable() {
			return true;
		}
	};

	public abstract boolean isDataCacheable();

	/**
	 * Returns true if data loaded from the given {@link DataSource} should be
	 * cached.
	 */
	public abstract boolean isDataCacheable(DataSource dataSource);

	public abstract boolean isResourceCacheable();

	/**
	 * Returns true if a resource should be cached.
	 *
	 * @param wasCacheKeyAlternate
	 *            whether the resource was loaded under an alternate key
	 * @param dataSource
	 *            where the data was loaded from
	 * @param encodeStrategy
	 *            the {@link EncodeStrategy} of the resource
	 */
	public abstract boolean isResourceCacheable(boolean wasCacheKeyAlternate,
			DataSource dataSource,
			EncodeStrategy encodeStrategy);
}
