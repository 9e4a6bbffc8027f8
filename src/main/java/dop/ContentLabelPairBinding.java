/*
 * Binds a HostView holding two LabelViews and a content view. bind looks them up in that order and
 * casts the root only once all three are found. The id variable always holds the last id tried, so
 * a failed lookup reports that view's resource name in the thrown NullPointerException, after a
 * prefix built by decrypt. getRoot and bind both advance the static sequence counters, which stay
 * within 0 to 127.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class ContentLabelPairBinding implements androidx.viewbinding.ViewBinding {

    private final HostView host;
    public final LabelView firstLabel;
    public final LabelView secondLabel;
    public final View contentView;
    public final HostView hostView;

    private ContentLabelPairBinding(HostView host, LabelView firstLabel, LabelView secondLabel, View contentView, HostView hostView) {
        this.host = host;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.contentView = contentView;
        this.hostView = hostView;
    }

    /**
     * Besides returning host, each call rewrites the static sequence counter.
     */
    public final HostView getRoot() {
        // The sequence counters steer the guard branches in bind(View).
        int i = lastSequence + 41;
        sequence = i % 128;
        HostView to = host;
        int i2 = lastSequence + 25;
        sequence = i2 % 128;
        return to;
    }

    public static ContentLabelPairBinding bind(View view) {
        int id = R.id.labelOneId;
        LabelView firstLabel = (LabelView) ViewUtils.findView(view, id);
        if (firstLabel != null) {
            id = R.id.labelTwoId;
            LabelView secondLabel = (LabelView) ViewUtils.findView(view, id);
            if (secondLabel != null) {
                int step = sequence + 57;
                lastSequence = step % 128;
                id = R.id.contentId;
                View contentView = ViewUtils.findView(view, id);
                if (step % 2 != 0) {
                    ((ContentLabelPairBinding) null).superHashCode();
                }
                if (contentView != null) {
                    // The same cast root becomes both host and hostView.
                    HostView hostView = (HostView) view;
                    ContentLabelPairBinding binding = new ContentLabelPairBinding(hostView, firstLabel, secondLabel, contentView, hostView);
                    int step2 = lastSequence + 69;
                    sequence = step2 % 128;
                    if (step2 % 2 == 0) {
                        int unused = 98 / 0;
                    }
                    return binding;
                }
            }
        }

        // id names the first of the three views that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decrypt(new char[]{}, 7589 + (ViewConfiguration.getPressedStateDuration() >> 16)).intern().concat(resourceName));
    }
    private static long decryptKey = -7811563271004471638L;
    private static int sequence = 1;
    private static int lastSequence;

    // XOR-decodes an obfuscated string.
    private static String decrypt(char[] encrypted, int key) {
        String result;
        // DecryptState.key and DecryptState.index are shared statics, so they are written and read
        // only under the lock.
        synchronized (DecryptState.lock) {
            DecryptState.key = key;
            final char[] chars = new char[encrypted.length];
            DecryptState.index = 0;
            
            while (DecryptState.index < encrypted.length) {
                // Each char is XORed with index times key and with decryptKey, then cut to 16
                // bits; at index 0 the product is 0, so only decryptKey's low 16 bits apply.
                chars[DecryptState.index] = (char)(encrypted[DecryptState.index] ^ DecryptState.index * DecryptState.key ^ decryptKey);
                DecryptState.index++;
            }

            result = new String(chars);
        }
        
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
