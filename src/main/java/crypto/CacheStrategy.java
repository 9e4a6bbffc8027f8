package crypto;

/**
 * Set of strategies for caching loaded data and resources.
 */
public abstract class CacheStrategy {
	/** Caching behavior that caches all data and resources. */
	public static final CacheStrategy ALL = new CacheStrategy() {
		@Override
		public final boolean isDataCacheable(DataOrigin subType) {
			return subType == DataOrigin.REMOTE;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataOrigin subType, ResourceEncoding encodeStrategy) {
			return subType != DataOrigin.RESOURCE_DISK_CACHE && subType != DataOrigin.MEMORY_CACHE;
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
		public final boolean isDataCacheable(DataOrigin subType) {
			return false;
		}

		@Override
		public final boolean isResourceCacheable() {
			return false;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataOrigin subType, ResourceEncoding encodeStrategy) {
			return false;
		}
	};

	/** Caching behavior that caches only original (unmodified) data. */
	public static final CacheStrategy DATA = new CacheStrategy() {
		@Override
		public final boolean isDataCacheable(DataOrigin subType) {
			return subType != DataOrigin.DATA_DISK_CACHE && subType != DataOrigin.MEMORY_CACHE;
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
				DataOrigin subType, ResourceEncoding encodeStrategy) {
			return false;
		}
	};

	/** Caching behavior that caches only the final resource. */
	public static final CacheStrategy RESOURCE = new CacheStrategy() {
		@Override
		public final boolean isDataCacheable(DataOrigin subType) {
			return false;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataOrigin subType, ResourceEncoding encodeStrategy) {
			return subType != DataOrigin.RESOURCE_DISK_CACHE && subType != DataOrigin.MEMORY_CACHE;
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
		public final boolean isDataCacheable(DataOrigin subType) {
			return subType == DataOrigin.REMOTE;
		}

		@Override
		public final boolean isResourceCacheable(boolean alternateKey,
				DataOrigin subType, ResourceEncoding encodeStrategy) {
			return ((alternateKey && subType == DataOrigin.DATA_DISK_CACHE) || subType == DataOrigin.LOCAL)
					&& encodeStrategy == ResourceEncoding.TRANSFORMED;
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
	 * Returns true if data loaded from the given {@link DataOrigin} should be
	 * cached.
	 */
	public abstract boolean isDataCacheable(DataOrigin dataSource);

	public abstract boolean isResourceCacheable();

	/**
	 * Returns true if a resource should be cached.
	 *
	 * @param wasCacheKeyAlternate
	 *            whether the resource was loaded under an alternate key
	 * @param dataSource
	 *            where the data was loaded from
	 * @param encodeStrategy
	 *            the {@link ResourceEncoding} of the resource
	 */
	public abstract boolean isResourceCacheable(boolean wasCacheKeyAlternate,
			DataOrigin dataSource,
			ResourceEncoding encodeStrategy);
}
