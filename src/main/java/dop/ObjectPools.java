/*
 * A fixed-capacity LIFO pool backed by a 256-slot array. release pushes onto the top, acquire pops
 * the most recently released instance or returns null when the pool is empty, and releaseAll
 * pushes the first count entries of an array.
 */
package dop;

final class ObjectPools {
    interface Pool<T> {
        T acquire();

        boolean release(T instance);

        void releaseAll(T[] instances, int count);
    }

    static final class SimplePool<T> implements Pool<T> {
        private int poolSize;

        private final Object[] pool = new Object[256];

        @SuppressWarnings("unchecked")
        @Override
        public final T acquire() {
            if (poolSize > 0) {
                final int lastPooledIndex = poolSize - 1;
                T instance = (T) pool[lastPooledIndex];
                // Clearing the slot means the pool keeps no reference to an instance it has handed
                // out.
                pool[lastPooledIndex] = null;
                poolSize--;
                return instance;
            }
            return null;
        }

        @Override
        public final boolean release(T instance) {
            // When the pool is full the instance is not kept, and the false result tells the
            // caller so.
            if (poolSize < pool.length) {
                pool[poolSize] = instance;
                poolSize++;
                return true;
            }
            return false;
        }

        @Override
        public final void releaseAll(T[] instances, int count) {
            // count is capped at the array length: count 5 with a 3-element array pushes 3, and a
            // count of zero or less pushes nothing.
            if (count > instances.length) {
                count = instances.length;
            }
            for (int i = 0; i < count; i++) {
                T instance = instances[i];

                // Entries beyond capacity are dropped without any signal to the caller.
                if (poolSize < pool.length) {
                    pool[poolSize] = instance;
                    poolSize++;
                }
            }
        }
    }
}
