/*
 * Binds to a service and, once connected, sends one Messenger request carrying an application ID
 * plus the constructor's request code and arg1, then hands the reply Bundle to a ResultCallback.
 * Replies arrive on a Handler that acts only on messages whose code equals replyWhat. A reply with
 * an error type, a failed send or a disconnect each produce onResult(null) instead of data. The
 * awaitingResult flag gates every callback and is cleared before the call, so one arming yields at
 * most one result. After a matching reply or a disconnect the connection unbinds itself through
 * the stored context.
 */
package dop;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public abstract class PlatformServiceConnection implements ServiceConnection {
    /**
     * Checked and cleared on each result path; while it is false, replies and failures are dropped
     * without reaching the callback.
     */
    public boolean awaitingResult;
    public final Context context;
    private final String applicationId;
    private Messenger messenger;
    private final Handler handler;
    private int requestCode;
    int replyWhat;
    public ResultCallback callback;
    public final int arg1;

    public PlatformServiceConnection(Context context, int requestCode, int replyWhat, int arg1, String applicationId) {
        Context applicationContext = context.getApplicationContext();
        // Keeps the application context when there is one, so the connection holds no reference to
        // a shorter-lived context such as an Activity; every unbind goes through this stored
        // context.
        this.context = applicationContext != null ? applicationContext : context;
        this.requestCode = requestCode;
        this.replyWhat = replyWhat;
        this.applicationId = applicationId;
        this.arg1 = arg1;
        // The no-argument Handler attaches to the constructing thread's Looper, so the object must
        // be built on a thread that has one, and replies are handled on that thread.
        this.handler = new Handler() {
            @Override
            public final void handleMessage(Message message) {
                if (message.what == PlatformServiceConnection.this.replyWhat) {
                    Bundle data = message.getData();
                    // Any non-null error type turns the reply into onResult(null) rather than
                    // passing the Bundle on.
                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                        final PlatformServiceConnection platformServiceConnection = PlatformServiceConnection.this;
                        if (platformServiceConnection.awaitingResult) {
                            platformServiceConnection.awaitingResult = false;
                            if (platformServiceConnection.callback != null) {
                                platformServiceConnection.callback.onResult(null);
                            }
                        }
                    } else {
                        final PlatformServiceConnection platformServiceConnection2 = PlatformServiceConnection.this;
                        if (platformServiceConnection2.awaitingResult) {
                            platformServiceConnection2.awaitingResult = false;
                            if (platformServiceConnection2.callback != null) {
                                platformServiceConnection2.callback.onResult(data);
                            }
                        }
                    }
                    // Unbinds after every reply with the matching code, error or not; the
                    // IllegalArgumentException raised when the connection is no longer bound is
                    // ignored, so a second unbind from onServiceDisconnected does no harm.
                    try {
                        PlatformServiceConnection.this.context.unbindService(PlatformServiceConnection.this);
                    } catch (IllegalArgumentException e2) {
                    }
                }
            }
        };
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        messenger = new Messenger(iBinder);
        Bundle bundle = new Bundle();
        bundle.putString("com.facebook.platform.extra.APPLICATION_ID", applicationId);
        // The request code becomes the message's what, and replyTo routes the service's answer
        // back to the handler above.
        Message obtain = Message.obtain(null, requestCode);
        obtain.arg1 = arg1;
        obtain.setData(bundle);
        obtain.replyTo = new Messenger(handler);
        try {
            messenger.send(obtain);
        } catch (RemoteException e) {
            // A failed send reports null but leaves the service bound.
            if (awaitingResult) {
                awaitingResult = false;
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        messenger = null;
        try {
            context.unbindService(this);
        } catch (IllegalArgumentException e) {
        }

        if (awaitingResult) {
            awaitingResult = false;
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    /**
     * Receives the reply Bundle on success, or null for an error reply, a failed send or a
     * disconnect.
     */
    public interface ResultCallback {
        void onResult(Bundle data);
    }
}
