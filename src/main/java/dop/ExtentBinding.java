/*
 * Inflates a layout and collects five of its child views, plus the inflated root, into one
 * immutable holder. inflate inflates the layout without attaching it to the parent, then passes
 * the view to bind. bind looks the children up by ID in a fixed order and, at the first one that
 * is absent, throws a NullPointerException naming that ID's resource after a prefix built by
 * decodePairs. The static counter and cursor fields are shared by every call and instance and are
 * reset to values from 0 to 127 as inflate, bind and getContainer run.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

/**
 * Holds the views of an inflated layout with two buttons.
 */
public final class ExtentBinding implements androidx.viewbinding.ViewBinding {

    private static char keyA = '\u1d9a';
    private static char keyB = '\ub2f6';
    private static int counter = 1;
    private static char keyC = '\ud519';
    private static char keyD = '\u02dc';
    private static int cursor;

    private final GroupView container;
    public final Button button;
    public final Button button1;
    public final UriRef uri;
    public final PresenterRef presenter;
    public final LabelView label;

    private ExtentBinding(GroupView container, Button button, Button button1, UriRef uri, PresenterRef presenter, LabelView label) {
        this.container = container;
        this.button = button;
        this.button1 = button1;
        this.uri = uri;
        this.presenter = presenter;
        this.label = label;
    }

    public final GroupView getContainer() {
        // Returns the same root as getRoot, after setting cursor from counter + 91 and then
        // counter from cursor + 73, each taken mod 128.
        int j = counter + 91;
        cursor = j % 128;
        GroupView localObject = container;
        if (j % 2 != 0) {
            int k = 85 / 0;
        }
        int n = cursor + 73;
        counter = n % 128;
        if (n % 2 != 0) {
            return localObject;
        }
        int i1 = 27 / 0;
        return localObject;
    }

    public static ExtentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        int i = cursor;
        // (i | 0x19) + (i & 0x19) always equals i + 25, so a cursor of 0 makes counter 25.
        int j = (i | 0x19) + (i & 0x19);
        counter = j % 128;
        int k = j % 2;
        // With attachToRoot false, the parent only supplies layout parameters, and the caller must
        // add the returned root to a parent itself.
        View view = paramLayoutInflater.inflate(2131558622, paramViewGroup, false);
        ExtentBinding localExtentBinding = bind(view);
        int m = counter;
        // (m & 0xD) + (m | 0xD) equals m + 13, so a counter of 25 makes cursor 38.
        int n = (m & 0xD) + (m | 0xD);
        cursor = n % 128;
        int i1 = n % 2;
        return localExtentBinding;
    }

    private static ExtentBinding bind(View paramView) {
        int j = counter + 79;
        cursor = j % 128;
        int n = j % 2;
        // ID of the view that is looked up last; named in the error when it is missing
        int i = 2131361810;
        // Each lookup runs only after the previous view was found, and i is reassigned right after
        // each lookup, so when a null ends the chain i holds exactly the ID that failed.
        Button localButton1 = (Button)ViewFinder.findView((View)paramView, (int)2131361810);
        if (localButton1 != null)
        {
            int i2 = cursor + 47;
            counter = i2 % 128;
            int i3 = i2 % 2;
            Button localButton2 = (Button)ViewFinder.findView((View)paramView, (int)2131362216);
            i = 2131362216;
            if (localButton2 != null)
            {
                UriRef localUriRef = (UriRef)ViewFinder.findView((View)paramView, (int)2131363230);
                i = 2131363230;
                if (localUriRef != null)
                {
                    PresenterRef localPresenterRef = (PresenterRef)ViewFinder.findView((View)paramView, (int)2131365502);
                    i = 2131365502;
                    if (localPresenterRef != null)
                    {
                        LabelView localLabelView = (LabelView)ViewFinder.findView((View)paramView, (int)2131366510);
                        i = 2131366510;
                        if (localLabelView != null)
                        {
                            // The root is cast to GroupView, so the layout's top view must be of
                            // that type or a ClassCastException is thrown.
                            ExtentBinding localExtentBinding = new ExtentBinding((GroupView)paramView, localButton1, localButton2, localUriRef, localPresenterRef, localLabelView);
                            return localExtentBinding;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message and throws
        // Resources.NotFoundException if the ID is unknown.
        String str = paramView.getResources().getResourceName(i);
        // getPackedPositionType(0L) returns the group type, 0, so i4 is 31, the count of chars
        // kept from the start of the decoded result.
        int i2 = ExpandableListView.getPackedPositionType(0L);
        int i4 = 31 + i2;
        throw new NullPointerException(decodePairs(new char[0], i4).intern() + str);
    }

    // Decodes an obfuscated string two chars at a time with a 16-round block cipher.
    private static String decodePairs(char[] paramArrayOfChar, int paramInt) {
        // DecodeState4.index is a shared static, so the lock keeps concurrent calls from moving
        // each other's position.
        synchronized (DecodeState4.lock) {
            char[] arrayOfChar = new char[paramArrayOfChar.length];
            DecodeState4.index = 0;
            char[] arrayOfChar1 = new char[2];
            while (DecodeState4.index < paramArrayOfChar.length)
            {
                arrayOfChar1[0] = paramArrayOfChar[DecodeState4.index];
                // Chars are read in pairs, so the input length must be even or this read runs past
                // the end.
                arrayOfChar1[1] = paramArrayOfChar[(DecodeState4.index + 1)];
                // j starts at 58224 and falls by 40503 each round in int arithmetic, while each
                // round's result is cut back to a char.
                int j = 58224;
                for (int round = 0; round < 16; round++)
                {
                    // Each round updates the second char from the first with keyA and keyB, then
                    // the first from the new second with keyC and keyD; swapping these steps
                    // changes every output.
                    arrayOfChar1[1] = ((char)(arrayOfChar1[1] - ((arrayOfChar1[0] + j) ^ ((arrayOfChar1[0] << 4) + keyA) ^ ((arrayOfChar1[0] >>> 5) + keyB))));
                    arrayOfChar1[0] = ((char)(arrayOfChar1[0] - ((arrayOfChar1[1] + j) ^ ((arrayOfChar1[1] << 4) + keyC) ^ ((arrayOfChar1[1] >>> 5) + keyD))));
                    j -= 40503;
                }
                arrayOfChar[DecodeState4.index] = arrayOfChar1[0];
                arrayOfChar[(DecodeState4.index + 1)] = arrayOfChar1[1];
                DecodeState4.index += 2;
            }
            // Only the first paramInt chars are kept, so paramInt must not exceed the input
            // length.
            String str = new String(arrayOfChar, 0, paramInt);
            return str;
        }
    }

    @Override
    public GroupView getRoot() {
        // Unlike getContainer, this leaves the counters untouched.
        return container;
    }
}
