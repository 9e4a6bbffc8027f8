/*
 * A Service that cannot be bound, because onBind returns null.
 */
package itau.com.avimessenger.util

import android.app.Service
import android.content.Intent
import android.os.IBinder

class MessengerService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
