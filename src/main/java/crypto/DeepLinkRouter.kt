/*
 * Uri.encode percent-encodes every reserved character, so "a?b=c" becomes "a%3Fb%3Dc" and cannot
 * split the outer parameter.
 */
package crypto

import android.net.Uri

/** Puts a deep link into a [Destination]'s value ([DeepLinkDestination]). */
object DeepLinkRouter {
    object Link {
        object Encoder {
            /** The deep link, encoded to stand as one parameter's value. */
            fun encode(deepLink: String): String = Uri.encode(deepLink)
        }
    }
}
