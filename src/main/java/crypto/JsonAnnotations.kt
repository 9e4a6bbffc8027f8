/*
 * Both fields hold Moshi's one shared empty annotation set, so they are the same object and
 * interchangeable.
 */
package crypto

import com.squareup.moshi.internal.Util

// The empty qualifier set that the error converters hand to Moshi's adapter(type, annotations, name).
object JsonAnnotations {
    @JvmField val NONE: Set<Annotation> = Util.NO_ANNOTATIONS
    @JvmField val DYNAMIC_JSON_ADAPTERS: Set<Annotation> = Util.NO_ANNOTATIONS
}
