/*
 * Maps each payload format to a SerializerType. JSON, the only constant, resolves to
 * SerializerType.JSON.
 */
package dop

enum class PayloadFormat {
    JSON {
        override fun resolveTrack() = SerializerType.JSON
    };

    abstract fun resolveTrack(): SerializerType
}
