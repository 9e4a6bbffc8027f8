/*
 * Forwards messages that the filter recognises as deeplink events to Adjust, passing the stored
 * deeplinkUri and the application context of whatever context was handed to attach.
 */
package dop

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust

object AdjustDeeplinkHandler :
	SdkMessageHandler {
	private var context: Context? = null

	@JvmField
	var deeplinkUri: Uri? = null

	override fun attach(context: Context): SdkMessageHandler =
		apply { this.context = context }

	override fun handle(message: Any) {
		DeeplinkEventFilter()
		if (DeeplinkEventFilter.isDeeplinkEvent(message)) {
			val current = context
			if (current != null) {
				Adjust.appWillOpenUrl(deeplinkUri, current.applicationContext)
			}
		}
	}
}
