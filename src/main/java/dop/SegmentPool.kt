package dop

import java.util.concurrent.atomic.AtomicReference

/**
 * A lock-free pool of [Segment] instances.
 */
object SegmentPool {
  /** The number of bytes held in each bucket is bounded to this value. */
  private const val MAX_SIZE = 64 * 1024 // 64 KiB.

  /** An empty segment used as a sentinel to indicate that a thread is editing a bucket. */
  private val EMPTY = Segment(ByteArray(0), 0, 0, false, false)

  private val HASH_BUCKET_COUNT =
    Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

  /**
   * Buckets under this pool to reduce contention between threads. Each bucket is either:
   *
   *  * null, when it holds no segment.
   *  * a stack of segments.
   *  * the sentinel [EMPTY], indicating that something is currently editing the bucket.
   */
  private val hashBuckets = Array(HASH_BUCKET_COUNT) { AtomicReference<Segment?>() }

  @JvmStatic
  fun take(): Segment {
    val hashBucket = hashBuckets[(Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()]

    val first = hashBucket.getAndSet(EMPTY) // Acquire the bucket.

    return when {
      first === EMPTY -> Segment() // We didn't acquire the bucket. Allocate an empty segment.
      first == null -> { // Acquire a bucket but there's no segment in it.
        hashBucket.set(null) // Release the bucket.
        Segment() // Allocate an empty segment.
      }
      else -> {
        // OMG! A real segment! Returning it means clearing the bucket, which means writing the
        // second item on the stack to the bucket.
        hashBucket.set(first.next) // Set the next segment to head of the stack.
        first.next = null
        first.size = 0
        first
      }
    }
  }

  @JvmStatic
  fun recycle(segment: Segment) {
    require(segment.next == null && segment.prev == null)
    if (segment.shared) return // This segment cannot be recycled.

    val hashBucket = hashBuckets[(Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()]

    val first = hashBucket.get()

    // Another thread is editing the bucket; drop this segment.
    if (first === EMPTY) return

    val firstSize = first?.size ?: 0
    if (firstSize >= MAX_SIZE) return // Pool is full.

    segment.next = first
    segment.pos = 0
    // The head segment keeps the running byte total of the bucket, 8192 bytes per segment.
    segment.size = firstSize + 8192

    // Push this segment as the new head. If something else has edited the bucket, bail.
    if (!hashBucket.compareAndSet(first, segment)) {
      // Something else edited the bucket. Don't pool the segment.
      segment.next = null
    }
  }
}
