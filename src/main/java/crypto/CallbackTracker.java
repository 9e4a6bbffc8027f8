/*
 * Keeps one pooled Record per ViewHolder, holding a pre-layout and a post-layout ItemHolderInfo
 * plus a bit set of what is present: bit 1 from setFlagged, 4 from setPreCallback and 8 from
 * setPostCallback. Each setter creates the record on first use and only ORs in its bit, so the
 * setters can run in any order. consume hands back one stored info and clears its bit, and it
 * returns the record to the pool once bits 4 and 8 are both clear. remove drops a holder outright.
 */
package crypto;

import androidx.collection.LongSparseArray;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;
import dop.IndexedMap;

class CallbackTracker {
    final IndexedMap<RecyclerView.ViewHolder, Record> records = new IndexedMap<>();
    /**
     * Read only by remove, which drops the first entry, scanning down from the highest index,
     * whose value is the given holder.
     */
    final LongSparseArray<RecyclerView.ViewHolder> order = new LongSparseArray<>();

    final void setPreCallback(RecyclerView.ViewHolder receiveFile, RecyclerView.ItemAnimator.ItemHolderInfo preCallback) {
        Record record = this.records.get(receiveFile);
        if (record == null) {
            record = Record.obtain();
            this.records.put(receiveFile, record);
        }
        record.preCallback = preCallback;
        record.flags |= 4;
    }

    final boolean hasPreCallback(RecyclerView.ViewHolder receiveFile) {
        Record record = this.records.get(receiveFile);
        // True only when bit 1, which setFlagged sets, is present; bits 4 and 8 play no part here.
        return (record == null || (record.flags & 1) == 0) ? false : true;
    }

    final RecyclerView.ItemAnimator.ItemHolderInfo consume(RecyclerView.ViewHolder receiveFile, int flag) {
        RecyclerView.ItemAnimator.ItemHolderInfo callback;
        int infoIndex = this.records.indexOfKey(receiveFile);
        if (infoIndex < 0) {
            return null;
        }
        Record info = this.records.valueAt(infoIndex);
        if (info == null || (info.flags & flag) == 0) {
            return null;
        }
        // The bit is cleared before the flag is matched against 4 and 8, so any other flag that is
        // set on the record is cleared and then throws.
        info.flags &= ~flag;
        if (flag == 4) {
            callback = info.preCallback;
        } else if (flag == 8) {
            callback = info.postCallback;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // The record stays until both info bits are gone. With flags 12 (4|8), consume(4) leaves 8
        // and keeps it, and consume(8) leaves 0 and recycles it. With flags 5 (1|4), consume(4)
        // leaves 1, which also recycles the record and loses bit 1.
        if ((info.flags & 12) == 0) {
            this.records.removeAt(infoIndex);
            Record.recycle(info);
        }
        return callback;
    }

    interface Callbacks {
        void remove(RecyclerView.ViewHolder receiveFile);

        void consume(RecyclerView.ViewHolder receiveFile, RecyclerView.ItemAnimator.ItemHolderInfo preInfoBoolean, RecyclerView.ItemAnimator.ItemHolderInfo postInfoBoolean);

        void setPostCallback(RecyclerView.ViewHolder receiveFile, RecyclerView.ItemAnimator.ItemHolderInfo postInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfoBoolean);

        void hasPreCallback(RecyclerView.ViewHolder receiveFile, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo preInfoBoolean);
    }

    final void setFlagged(RecyclerView.ViewHolder holder) {
        Record record = this.records.get(holder);
        if (record == null) {
            record = Record.obtain();
            this.records.put(holder, record);
        }
        record.flags |= 1;
    }

    final void setPostCallback(RecyclerView.ViewHolder receiveFile, RecyclerView.ItemAnimator.ItemHolderInfo callback) {
        Record record = this.records.get(receiveFile);
        if (record == null) {
            record = Record.obtain();
            this.records.put(receiveFile, record);
        }
        record.postCallback = callback;
        record.flags |= 8;
    }

    final void remove(RecyclerView.ViewHolder viewHolder) {
        for (int i = this.order.size() - 1; i >= 0; i--) {
            if (viewHolder == this.order.valueAt(i)) {
                this.order.removeAt(i);
                break;
            }
        }
        Record record = this.records.remove(viewHolder);
        if (record != null) {
            Record.recycle(record);
        }
    }

    static void clearPool() {
        Record.clearPool();
    }

    static final class Record {
        /**
         * Keeps at most 20 spare records; a release into a full pool leaves the record to the
         * garbage collector.
         */
        static Pools.Pool<Record> POOL = new Pools.SimplePool<>(20);
        RecyclerView.ItemAnimator.ItemHolderInfo postCallback;
        RecyclerView.ItemAnimator.ItemHolderInfo preCallback;
        int flags;

        private Record() {
        }

        static Record obtain() {
            Record record = POOL.acquire();
            if (record != null) {
                return record;
            }
            return new Record();
        }

        static void recycle(Record info) {
            // Resetting before release lets obtain treat pooled and new records alike, with flags
            // 0 and no infos.
            info.flags = 0;
            info.preCallback = null;
            info.postCallback = null;
            POOL.release(info);
        }

        static void clearPool() {
            while (POOL.acquire() != null) {
            }
        }
    }
}
