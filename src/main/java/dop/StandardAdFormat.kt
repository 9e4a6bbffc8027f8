/*
 * Lists standard ad formats; each constant maps itself to an AdType through toAdType.
 */
package dop

enum class StandardAdFormat {
    STANDARD {
        override fun toAdType(): AdType {
            return AdType.STANDARD
        }
    };

    abstract fun toAdType(): AdType
}
