/*
 * Four levels; compareTo follows declaration order, so IMMEDIATE ranks lowest.
 */
package crypto

enum class Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
