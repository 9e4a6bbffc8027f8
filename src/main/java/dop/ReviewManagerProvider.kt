/*
 * Creates a Play Core ReviewManager; JvmStatic lets Java callers skip the INSTANCE reference.
 */
package dop

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewManagerProvider {
    @JvmStatic
    fun createReviewManager(context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }
}
