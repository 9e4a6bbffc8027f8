/*
 * Applies a style resource's text appearance to a TextView through TextViewCompat; the private
 * constructor means it only offers this static call.
 */
package dop;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** TextViewCompat.setTextAppearance under the name that the design-system text views call. */
public final class MediaSessionCompat$QueueItem$1 {
    private MediaSessionCompat$QueueItem$1() {
    }

    public static void onNavigationEvent(TextView textView, int styleRes) {
        TextViewCompat.setTextAppearance(textView, styleRes);
    }
}
