/*
 * EventSubscriber aliases the annotation itself, so it marks event-handler methods exactly as
 * Subscribe does.
 */
package crypto

import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.Subscribe

// AndroidX and EventBus types under the names the code of this package calls them by.

typealias BaseActivity = AppCompatActivity
typealias EventSubscriber = Subscribe
