/*
 * Declares typed storage keyed by strings: put and get pairs for String, Int, Long and Boolean,
 * each get taking a default value, plus remove by key.
 */
package dop

public interface KeyValueStore {
    public fun getString(key: String, defaultValue: String): String
    public fun getInt(key: String, defaultValue: Int): Int
    public fun getLong(key: String, defaultValue: Long): Long
    public fun putString(key: String, value: String)
    public fun putBoolean(key: String, value: Boolean)
    public fun getBoolean(key: String, defaultValue: Boolean): Boolean
    public fun putInt(key: String, value: Int)
    public fun putLong(key: String, value: Long)
    public fun remove(key: String)
    /**
     * Unlike the other getString overload, this one takes no default value.
     */
    public fun getString(key: String): String
}
