/*
 * Base pool: a queue with initial capacity 20 holds reusable items; subclasses implement obtain.
 */
package dop;

import com.bumptech.glide.util.Util;

import java.util.Queue;

abstract class ItemPool<T extends PoolItem> {
    final Queue<T> pool = Util.createQueue(20);

    abstract T obtain();
}
