package crypto;

import dop.IndexedMap;

class CallbackTracker {
    final IndexedMap<ItemContainer.ItemHolder, Record> records = new IndexedMap<>();
    final IndexedList<ItemContainer.ItemHolder> order = new IndexedList<>();

    final void setPreCallback(ItemContainer.ItemHolder receiveFile, ItemContainer.ItemChange.Info preCallback) {
        Record record = this.records.get(receiveFile);
        if (record == null) {
            record = Record.obtain();
            this.records.put(receiveFile, record);
        }
        record.preCallback = preCallback;
        record.flags |= 4;
    }

    final boolean hasPreCallback(ItemContainer.ItemHolder receiveFile) {
        Record record = this.records.get(receiveFile);
        return (record == null || (record.flags & 1) == 0) ? false : true;
    }

    final ItemContainer.ItemChange.Info consume(ItemContainer.ItemHolder receiveFile, int flag) {
        ItemContainer.ItemChange.Info callback;
        int infoIndex = this.records.indexOfKey(receiveFile);
        if (infoIndex < 0) {
            return null;
        }
        Record info = this.records.valueAt(infoIndex);
        if (info == null || (info.flags & flag) == 0) {
            return null;
        }
        info.flags &= ~flag;
        if (flag == 4) {
            callback = info.preCallback;
        } else if (flag == 8) {
            callback = info.postCallback;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        if ((info.flags & 12) == 0) {
            this.records.removeAt(infoIndex);
            Record.recycle(info);
        }
        return callback;
    }

    interface Callbacks {
        void remove(ItemContainer.ItemHolder receiveFile);

        void consume(ItemContainer.ItemHolder receiveFile, ItemContainer.ItemChange.Info preInfoBoolean, ItemContainer.ItemChange.Info postInfoBoolean);

        void setPostCallback(ItemContainer.ItemHolder receiveFile, ItemContainer.ItemChange.Info postInfo, ItemContainer.ItemChange.Info postInfoBoolean);

        void hasPreCallback(ItemContainer.ItemHolder receiveFile, ItemContainer.ItemChange.Info preInfo, ItemContainer.ItemChange.Info preInfoBoolean);
    }

    final void setFlagged(ItemContainer.ItemHolder holder) {
        Record record = this.records.get(holder);
        if (record == null) {
            record = Record.obtain();
            this.records.put(holder, record);
        }
        record.flags |= 1;
    }

    final void setPostCallback(ItemContainer.ItemHolder receiveFile, ItemContainer.ItemChange.Info callback) {
        Record record = this.records.get(receiveFile);
        if (record == null) {
            record = Record.obtain();
            this.records.put(receiveFile, record);
        }
        record.postCallback = callback;
        record.flags |= 8;
    }

    final void remove(ItemContainer.ItemHolder viewHolder) {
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
        static ObjectPools.Pool<Record> POOL = new ObjectPools.FixedPool<>(20);
        ItemContainer.ItemChange.Info postCallback;
        ItemContainer.ItemChange.Info preCallback;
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
