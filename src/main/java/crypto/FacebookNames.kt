/*
 * Renames the Facebook SDK's hashtag text and two text helpers, adding no logic.
 */
package crypto

import com.facebook.internal.Utility
import com.facebook.share.model.ShareHashtag

/** The text of facebook-common's hashtag, under the name that the share content copy (ParcelableModel) reads. */
val ShareHashtag.iconPadding: String? get() = hashtag

/**
 * The getter reads the builder's hashtag and the setter calls setHashtag, so the property mirrors
 * the builder's field.
 */
var ShareHashtag.Builder.iconPadding: String?
    get() = hashtag
    set(value) {
        setHashtag(value)
    }

/** facebook-core's text helpers, under the name that the token pair copy (ValuePair) calls. */
object TextChecks {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = Utility.isNullOrEmpty(text)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Utility.areObjectsEqual(first, second)
}
