/*
 * Adds a hash index over the base map's linked entries so lookups by key skip walking the links.
 * Inserting and removing update the index and the base together, keeping both in step.
 */
package dop;

import java.util.HashMap;

public final class ItemCache<K, V> extends LinkedEntryMap<K, V> {
   // Index of the entries by key for direct lookup
   public final HashMap<K, LinkedEntryMap.Entry<K, V>> map = new HashMap<>();

   @Override
   protected final LinkedEntryMap.Entry<K, V> getEntry(K key) {
      return this.map.get(key);
   }

   @Override
   public final V putIfAbsent(K key, V value) {
      LinkedEntryMap.Entry entry = this.map.get(key);
      if (entry != null) {
         return (V) entry.value;
      }
      this.map.put(key, this.createEntry(key, value));
      return null;
   }

   @Override
   public final V remove(K key) {
      V removed = super.remove(key);
      this.map.remove(key);
      return removed;
   }
}
