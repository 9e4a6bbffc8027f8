/*
 * Runs queued actions either right away on the calling thread or by posting them to the main
 * looper. An action runs inline only when no inline run is in progress and throwing is false.
 * Otherwise it travels in message 1, which DispatchCallback performs on the main thread.
 */
package crypto;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class Dispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper(), new DispatchCallback());
    private boolean running;

    final void dispatch(QueuedAction<?> action, boolean throwing) {
        synchronized (this) {
            // synchronized is reentrant, so a dispatch made from inside action.perform on the same
            // thread sees running set and is posted rather than run recursively.
            if (!this.running && !throwing) {
                this.running = true;
                action.perform();
                this.running = false;
            } else {
                this.handler.obtainMessage(1, action).sendToTarget();
            }
        }
    }

    static final class DispatchCallback implements Handler.Callback {
        DispatchCallback() {
        }

        @Override
        public final boolean handleMessage(Message msg) {
            // Other message codes return false, which leaves them for the Handler's own
            // handleMessage.
            if (msg.what == 1) {
                QueuedAction<?> action = (QueuedAction) msg.obj;
                action.perform();
                return true;
            }
            return false;
        }
    }
}
