/*
 * Tracks handles that are in use by key through weak references, so a handle that becomes
 * unreachable without being released can still be dealt with. activate stores a fresh reference
 * and clears any reference it replaces, and get returns the live handle or removes an entry whose
 * handle is already gone. A task on a single low-priority thread blocks on the reference queue and
 * passes each enqueued reference to cleanupActiveReference. That method removes the entry and, if
 * a value was kept, wraps it in a new handle for listener. The instance monitor guards activeRefs,
 * and listener must be set before any cleanup that keeps a value.
 */
package dop;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class WeakResourceRegistry {
    /**
     * Read and written only while holding this registry's monitor.
     */
    final Map<ResourceKey, ResourceWeakReference> activeRefs = new HashMap<>();
    ResourceHandle.ReleaseListener listener;
    /**
     * The collector enqueues a reference here after clearing its handle, which wakes the drain
     * loop.
     */
    final ReferenceQueue<ResourceHandle<?>> referenceQueue = new ReferenceQueue<>();
    volatile CleanupCallback cleanupCallback;
    private final Executor executor;
    /**
     * When false, no reference keeps a value, so cleanup never reaches the listener.
     */
    private final boolean retentionAllowed;
    /**
     * volatile so the drain thread sees the change; it is checked only between calls to remove,
     * and remove blocks.
     */
    volatile boolean isShutdown;

    WeakResourceRegistry(boolean z) {
        this(z, Executors.newSingleThreadExecutor(new BackgroundThreadFactory()));
    }

    private WeakResourceRegistry(boolean isActiveResourceRetentionAllowed, Executor queueExecutor) {
        this.retentionAllowed = isActiveResourceRetentionAllowed;
        this.executor = queueExecutor;
        // Submitted from the constructor, so draining starts as soon as the registry exists and
        // runs on the executor's single thread.
        queueExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                WeakResourceRegistry registry = WeakResourceRegistry.this;
                // Drains cleared references until shut down.
                while (!registry.isShutdown) {
                    try {
                        // remove blocks until the collector enqueues a reference; only
                        // ResourceWeakReference objects are created against this queue.
                        registry.cleanupActiveReference((ResourceWeakReference) registry.referenceQueue.remove());
                        CleanupCallback callback = registry.cleanupCallback;
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        });
    }

    final void activate(ResourceKey resourceKey, ResourceHandle<?> resourceHandle) {
        synchronized (this) {
            // put returns the reference it replaced, or null for a new key.
            ResourceWeakReference previous = this.activeRefs.put(resourceKey, new ResourceWeakReference(resourceKey, resourceHandle, this.referenceQueue, this.retentionAllowed));
            if (previous != null) {
                // Dropping the value and clearing the reference stops the collector from enqueuing
                // it and leaves it no value to report.
                previous.resource = null;
                previous.clear();
            }
        }
    }

    final ResourceHandle<?> get(ResourceKey resourceKey) {
        synchronized (this) {
            ResourceWeakReference ref = this.activeRefs.get(resourceKey);
            if (ref == null) {
                return null;
            }
            // The handle may already be collected before the queue is drained; in that case
            // cleanup runs here and null is returned.
            ResourceHandle<?> resourceHandle = ref.get();
            if (resourceHandle == null) {
                cleanupActiveReference(ref);
            }
            return resourceHandle;
        }
    }

    final void cleanupActiveReference(ResourceWeakReference ref) {
        synchronized (this) {
            this.activeRefs.remove(ref.key);
            // Returns early unless the reference both came from a cacheable handle and still holds
            // a value.
            if (!(ref.isCacheable && ref.resource != null)) {
                return;
            }
        }
        // Built and reported outside the lock, so the listener never runs while this registry's
        // monitor is held.
        ResourceHandle resourceHandle = new ResourceHandle(ref.resource, true, false, ref.key, this.listener);
        this.listener.onResourceReleased(ref.key, resourceHandle);
    }

    interface CleanupCallback {
    }

    /**
     * Holds the key and, optionally, a strong reference to the value, while the handle itself
     * stays only weakly reachable.
     */
    static final class ResourceWeakReference extends WeakReference<ResourceHandle<?>> {
        ResourceValue<?> resource;
        final ResourceKey key;
        final boolean isCacheable;

        ResourceWeakReference(ResourceKey resourceKey, ResourceHandle<?> resourceHandle, ReferenceQueue<? super ResourceHandle<?>> referenceQueue, boolean z) {
            super(resourceHandle, referenceQueue);
            ResourceValue<?> value;
            if (resourceKey == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.key = resourceKey;
            // A value is kept only when the handle is cacheable and retention is allowed; a
            // cacheable handle with z false stores null.
            if (resourceHandle.cacheable && z) {
                ResourceValue<?> handleValue = resourceHandle.value;
                if (handleValue == null) {
                    throw new NullPointerException("Argument must not be null");
                }
                value = handleValue;
            } else {
                value = null;
            }
            this.resource = value;
            // Records the handle's flag whatever z is, so cleanup must also check that resource is
            // non-null.
            this.isCacheable = resourceHandle.cacheable;
        }
    }
}
