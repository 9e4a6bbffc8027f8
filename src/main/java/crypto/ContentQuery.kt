/*
 * Runs a lookup through a ContentResolver; the result may be null.
 */
package crypto

import android.content.ContentResolver

interface ContentQuery {
    fun query(resolver: ContentResolver): String?
}
