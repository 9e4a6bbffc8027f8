/*
 * Coalesces consecutive list insert, remove and tagged-change notifications into single range
 * events before passing them to the wrapped target. One pending batch is kept in the type, start,
 * count and tag fields. Each incoming call either extends that batch when its range touches it, or
 * flushes it through dispatchLastEvent and starts a new one. Untagged changes flush and forward at
 * once. Callers must call dispatchLastEvent after the last update, or the final batch is never
 * delivered.
 */
package dop;

public final class BatchingUpdateCallback implements ListUpdateTarget {

    private static final int TYPE_NONE    = 0;
    private static final int TYPE_ADD     = 1;
    private static final int TYPE_REMOVE  = 2;
    private static final int TYPE_CHANGE  = 3;

    final ListUpdateTarget target;
    
    /**
     * Pending batch. Start and count are only meaningful while batchType is not TYPE_NONE.
     */
    int    batchType   = TYPE_NONE;
    int    batchStart  = -1;
    int    batchCount  = -1;
    Object batchTag    = null;

    public BatchingUpdateCallback(ListUpdateTarget   aTarget)   { target = aTarget; }

    /**
     * Sends the pending batch, if any, then clears type and tag. Start and count keep stale
     * values, which are ignored once type is TYPE_NONE, so a second call sends nothing.
     */
    public final void dispatchLastEvent() {
        switch (batchType) {
            case TYPE_NONE   : return;
            case TYPE_ADD    : target.onInserted(batchStart, batchCount);
                break;
            case TYPE_REMOVE : target.onRemoved (batchStart, batchCount);
                break;
            case TYPE_CHANGE : target.onChanged (batchStart, batchCount, batchTag);
                break;
        }
        batchTag  = null;
        batchType = TYPE_NONE;
    }

    /**
     * An insert merges when it lands inside or right at the end of the pending insert range. For
     * example, pending start 5 count 2 plus an insert at 7 count 3 gives start 5 count 5.
     */
    @Override //~: ListUpdateTarget :--------------------------------------------------------------------------------------

    public void onInserted(int aIndex, int aCount) { if( batchType == TYPE_ADD
                                                        && aIndex >= batchStart
                                                        && aIndex <= batchStart+batchCount) {
                                                        batchCount   += aCount;
                                                        batchStart    = Math.min(aIndex, batchStart);
                                                        return;
                                                     }
                                                     dispatchLastEvent();
                                                     batchStart     = aIndex;
                                                     batchCount     = aCount;
                                                     batchType      = TYPE_ADD;
    }

    /**
     * A removal merges when the pending start falls within the new removed range. For example,
     * pending start 5 count 2 plus a removal at 3 count 2 gives start 3 count 4.
     */
    @Override
    public void onRemoved(int aIndex, int aCount)  { if( batchType == TYPE_REMOVE
                                                        && batchStart >= aIndex
                                                        && batchStart <= aIndex + aCount) {
                                                        batchCount   += aCount;
                                                        batchStart    = aIndex;
                                                        return;
                                                     }
                                                     dispatchLastEvent();
                                                     batchStart     = aIndex;
                                                     batchCount     = aCount;
                                                     batchType      = TYPE_REMOVE;
    }

    /**
     * Untagged changes are not batched, but the pending batch is flushed first so the target sees
     * events in order.
     */
    @Override
    public void onChanged(int aIndex, int aCount) {  dispatchLastEvent();
                                                     target.onChanged(aIndex, aCount);
    }

    /**
     * Tagged changes merge when the ranges overlap or touch and the tag is the same object; the
     * tags are compared by identity, not equals.
     */
    @Override
    public void onChanged(int    aIndex, int aCount,
                          Object aTag) {    if (batchType == TYPE_CHANGE
                                                && aIndex <= batchStart + batchCount
                                                && aIndex + aCount >= batchStart
                                                && batchTag == aTag) {
                                                        // Union of both ranges: pending 4 count 3 (end 7)
                                                        // plus a change at 6 count 4 (end 10) gives start 4
                                                        // count 6.
                                                        int oldEnd  = batchStart + batchCount;
                                                        batchStart  = Math.min(aIndex, batchStart);
                                                        batchCount  = Math.max(oldEnd, aIndex + aCount) - batchStart;
                                                        return;
                                                }
                                                dispatchLastEvent();
                                                batchStart = aIndex;
                                                batchCount = aCount;
                                                batchTag   = aTag;
                                                batchType  = TYPE_CHANGE;
    }
}
