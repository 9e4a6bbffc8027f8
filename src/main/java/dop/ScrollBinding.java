/*
 * Binds a ScrollView root that contains four included layouts, each wrapped in its own
 * app.IncludedLayoutBinding. bind finds the four children by ID in order, binds each as soon as it
 * is found, and at the first one missing throws a NullPointerException naming that ID's resource
 * after a prefix built by decodeString. decodeString reads byteTable, or shortTable when byteTable
 * is null, combined with offsetA, offsetB and keyOffset. The static index and counter fields are
 * shared and change in getView and bind.
 */
package dop;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * Holds the views of a layout whose root is a {@link ScrollView}.
 */
public final class ScrollBinding implements androidx.viewbinding.ViewBinding {

    private static short[] shortTable;
    private static int index;
    private static int offsetA = -1627964651;
    private static int offsetB = 1729931338;
    private static int counter = 1;
    private static byte[] byteTable = {};
    private static int keyOffset = 104;

    private final ScrollView scrollView;
    public final app.IncludedLayoutBinding titleRef;
    public final app.IncludedLayoutBinding subtitleRef;
    public final app.IncludedLayoutBinding actionRef;
    public final app.IncludedLayoutBinding iconRef;

    private ScrollBinding(ScrollView scrollView, app.IncludedLayoutBinding titleRef, app.IncludedLayoutBinding subtitleRef, app.IncludedLayoutBinding actionRef, app.IncludedLayoutBinding iconRef) {
        this.scrollView = scrollView;
        this.titleRef = titleRef;
        this.subtitleRef = subtitleRef;
        this.actionRef = actionRef;
        this.iconRef = iconRef;
    }

    public final ScrollView getView() {
        // counter + 125 then index + 1, each mod 128: from counter 1, index becomes 126 and
        // counter 127.
        int i = counter + 125;
        index = i % 128;
        int i3 = i % 2;
        ScrollView localScrollView = scrollView;
        int i5 = index + 1;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return localScrollView;
    }

    public static ScrollBinding bind(View paramView) {
        // ID of the view that is looked up last; named in the error when it is missing
        int i = 2131362741;
        View localView = ViewFinder.findView((View)paramView, (int)2131362741);
        if (localView != null) {
            // Each included layout is bound before the next lookup, so any failure inside its bind
            // happens before later views are checked.
            app.IncludedLayoutBinding titleRef = app.IncludedLayoutBinding.bind(localView);
            View view1 = ViewFinder.findView((View)paramView, (int)2131362743);
            i = 2131362743;
            if (view1 != null) {
                int k = counter + 23;
                index = k % 128;
                int m = k % 2;
                app.IncludedLayoutBinding subtitleRef = app.IncludedLayoutBinding.bind((View)view1);
                View view2 = ViewFinder.findView((View)paramView, (int)2131362747);
                i = 2131362747;
                if (view2 != null) {
                    int i2 = counter + 85;
                    index = i2 % 128;
                    int i3 = i2 % 2;
                    app.IncludedLayoutBinding actionRef = app.IncludedLayoutBinding.bind((View)view2);
                    View view3 = ViewFinder.findView((View)paramView, (int)2131362757);
                    i = 2131362757;
                    if (view3 != null) {
                        app.IncludedLayoutBinding iconRef = app.IncludedLayoutBinding.bind(view3);
                        // The cast requires the view passed in to be a ScrollView.
                        ScrollBinding localScrollBinding = new ScrollBinding((ScrollView)paramView, titleRef, subtitleRef, actionRef, iconRef);
                        return localScrollBinding;
                    }
                }
            }
        }
        String str = paramView.getResources().getResourceName(i);
        int j = ViewConfiguration.getMaximumDrawingCacheSize();
        int k = ViewConfiguration.getDoubleTapTimeout();
        int m = TextUtils.indexOf((CharSequence)"", '0');
        int i1 = TextUtils.lastIndexOf((CharSequence)"", '0', 0);
        int i2 = ViewConfiguration.getLongPressTimeout();
        // paramInt1 cancels offsetB inside decodeString: -1729931338 + 1729931338 is 0, leaving
        // -(j >> 24) as the table index. Likewise paramInt2 + keyOffset is -1 - (k >> 16), which
        // is -1 when the timeout fits in 16 bits.
        throw new NullPointerException(decodeString(-1729931338 - (j >> 24), -105 - (k >> 16), 1627964727 - m, (byte)(-1 - i1), (short)((i2 >> 16) + 62)).intern() + str);
    }

    // Decodes an obfuscated string from the byte or short table.
    private static String decodeString(int paramInt1, int paramInt2, int paramInt3, byte paramByte, short paramShort) {
        synchronized (DecodeState2.lock) {
            StringBuilder localStringBuilder = new StringBuilder();
            // i is the output length; -1 means the length is read from the table entry at offsetB
            // + paramInt1, and the read start moves one entry further.
            int i = paramInt2 + keyOffset;
            int j = i == -1 ? 1 : 0;
            if (j != 0) {
                if (byteTable != null) {
                    i = (byte)(byteTable[(offsetB + paramInt1)] + keyOffset);
                } else {
                    i = (short)(shortTable[(offsetB + paramInt1)] + keyOffset);
                }
            }
            // A length of zero or less yields an empty string.
            if (i > 0) {
                int k = i - 2;
                // With length i and the length entry at start s, position begins at s + i - 1 and
                // counts down to s + 1, so the entries for each string are stored back to front.
                DecodeState2.position = (k + paramInt1 + offsetB + (j != 0 ? 1 : 0));
                // The first char comes from paramInt3 plus offsetA, not from the table; each later
                // char adds paramByte xor (entry + paramShort) to the previous char, cut to char.
                DecodeState2.current = (char)(paramInt3 + offsetA);
                localStringBuilder.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                for (DecodeState2.count = 1; DecodeState2.count < i; DecodeState2.count += 1) {
                    if (byteTable != null) {
                        byte b = byteTable[DecodeState2.position--];
                        DecodeState2.current = (char)(DecodeState2.previous + (paramByte ^ (byte)(b + paramShort)));
                    } else {
                        short s = shortTable[DecodeState2.position--];
                        DecodeState2.current = (char)(DecodeState2.previous + (paramByte ^ (short)(s + paramShort)));
                    }
                    localStringBuilder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                }
            }
            String str = localStringBuilder.toString();
            return str;
        }
    }

    @Override
    public ScrollView getRoot() {
        return scrollView;
    }
}
