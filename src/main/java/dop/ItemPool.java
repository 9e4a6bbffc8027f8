package dop;

import java.util.Queue;

abstract class ItemPool<T extends PoolItem> {
    final Queue<T> pool = QueueFactory.createQueue(20);

    abstract T obtain();
}
