/*
 * Task that goes over every TrackingFlag, maps each flag to a string resource id and reads that
 * string from the context. When Tracking.trackCount returns 1 for the string, the string is passed
 * to Tracking.track with 0. With a null context nothing is read and nothing is passed on.
 */
package dop;

import android.content.Context;

public final class TrackingStrings implements Task {
    Context context;

    public TrackingStrings(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        for (TrackingFlag values : TrackingFlag.all()) {
            int stringId = getStringResId(values);
            // A null context gives state 0, which skips the track call below that would otherwise
            // dereference the context.
            int trackingState = this.context != null ? Tracking.trackCount(this.context.getString(stringId)) : 0;
            if (trackingState == 1) {
                // The string is read again from the same resource id rather than reused from the
                // lookup above.
                Tracking.track(this.context.getString(getStringResId(values)), 0);
            }
        }
    }

    /**
     * Each flag maps to the resource id carried in its constant name, so FLAG_2131954876 gives
     * 2131954876; a flag without a case gives 0.
     */
    private static int getStringResId(TrackingFlag tracking) {
        switch (tracking) {
            case FLAG_2131954876:
                return 2131954876;
            case FLAG_2131954880:
                return 2131954880;
            case FLAG_2131954878:
                return 2131954878;
            case FLAG_2131954874:
                return 2131954874;
            case FLAG_2131954870:
                return 2131954870;
            case FLAG_2131954872:
                return 2131954872;
            case FLAG_2131954883:
                return 2131954883;
            case FLAG_2131954885:
                return 2131954885;
            case FLAG_2131954886:
                return 2131954886;
            case FLAG_2131954877:
                return 2131954877;
            case FLAG_2131954881:
                return 2131954881;
            case FLAG_2131954879:
                return 2131954879;
            case FLAG_2131954875:
                return 2131954875;
            case FLAG_2131954871:
                return 2131954871;
            case FLAG_2131954873:
                return 2131954873;
            case FLAG_2131954884:
                return 2131954884;
            case FLAG_2131954887:
                return 2131954887;
            case FLAG_2131954888:
                return 2131954888;
            default:
                return 0;
        }
    }
}
