/*
 * Holds one session's start and end times, interruption count, UUID and an optional listener. save
 * writes these to the default shared preferences, and usesLocalData checks whether the stored id
 * belongs to this instance.
 */
package dop;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public final class SessionInfo {
    Long lastResumeTime;
    SessionListener listener;
    Long sessionEndTime;
    UUID sessionId;
    int interruptionCount;
    Long sessionStartTime;

    /**
     * A new random UUID identifies each session created without an explicit id.
     */
    public SessionInfo(Long l, Long l2) {
        this(l, l2, UUID.randomUUID());
    }

    /**
     * Both time fields are unboxed, so save throws NullPointerException if either is null. apply
     * queues the write asynchronously, so the listener may run before the values reach disk.
     */
    public final void save() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(Modality.getApplicationContext());
        SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
        editorEdit.putLong("com.facebook.appevents.SessionInfo.sessionStartTime", this.sessionStartTime.longValue());
        editorEdit.putLong("com.facebook.appevents.SessionInfo.sessionEndTime", this.sessionEndTime.longValue());
        editorEdit.putInt("com.facebook.appevents.SessionInfo.interruptionCount", this.interruptionCount);
        editorEdit.putString("com.facebook.appevents.SessionInfo.sessionId", this.sessionId.toString());
        editorEdit.apply();
        SessionListener sessionListener = this.listener;
        if (sessionListener != null) {
            sessionListener.onSaved();
        }
    }

    public final UUID getId() {
        return sessionId;
    }

    /** Whether this is the session that save() kept on the device. */
    public final boolean usesLocalData() {
        // Returns false when no id has been stored, since equals(null) is false.
        return sessionId.toString().equals(PreferenceManager.getDefaultSharedPreferences(Modality.getApplicationContext())
                .getString("com.facebook.appevents.SessionInfo.sessionId", null));
    }

    public SessionInfo(Long l, Long l2, UUID uuid) {
        this.sessionStartTime = l;
        this.sessionEndTime = l2;
        this.sessionId = uuid;
    }
}
