/*
 * Five metric kinds, each holding a fixed long code from 0 to 4.
 */
package crypto;

enum Metric {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    final long value;

    private Metric(long value2) {
        this.value = value2;
    }
}
