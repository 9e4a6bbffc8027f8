package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class postValue implements onLayout {
    private static char[] cipherTable = {};
    private static int counter = 1;
    private static int lastCounter = 0;
    public final setContentDescription description;
    public final FrameLayout layout;
    private final seekTo container;
    public final getMainOfficeCode code;
    public final seekTo contentView;
    public final LabelView subtitleLabel;
    public final LabelView titleLabel;
    private postValue(seekTo container, setContentDescription description, FrameLayout layout, seekTo contentView, getMainOfficeCode code, LabelView titleLabel, LabelView subtitleLabel) {
        this.container = container;
        this.description = description;
        this.layout = layout;
        this.contentView = contentView;
        this.code = code;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    // Decodes an obfuscated string from the character table using the given flags and parameters.
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        String str;
        synchronized (DecodeState.lock) {
            int i = params[0];
            int i2 = params[1];
            int i3 = params[2];
            int i4 = params[3];
            char[] table = cipherTable;
            char[] chars = new char[i2];
            System.arraycopy(table, i, chars, 0, i2);
            if (flags != null) {
                char c;
                char[] buffer = new char[i2];
                DecodeState.index = 0;
                c = '\u0000';
                while (DecodeState.index < i2) {
                    if (flags[DecodeState.index] == (byte) 1) {
                        buffer[DecodeState.index] = (char) ((1 + (chars[DecodeState.index] << 1)) - c);
                    } else {
                        buffer[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - c);
                    }
                    c = buffer[DecodeState.index];
                    DecodeState.index++;
                }
                chars = buffer;
            }
            if (i4 > 0) {
                char[] buffer = new char[i2];
                System.arraycopy(chars, 0, buffer, 0, i2);
                System.arraycopy(buffer, 0, chars, i2 - i4, i4);
                System.arraycopy(buffer, i4, chars, 0, i2 - i4);
            }
            if (reverse) {
                char[] buffer = new char[i2];
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    buffer[DecodeState.index] = chars[(i2 - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                chars = buffer;
            }
            if (i3 > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < i2) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    // Returns the root view; fails with a NullPointerException when the counter comes out even.
    public final seekTo getRoot() {
        int i = lastCounter + 103;
        counter = i % 128;
        if (i % 2 == 0) {
            seekTo result = this.container;
            int length = ((Object[]) null).length;
            return result;
        }
        return this.container;
    }

    // Binds the child views, failing with the resource name of the first one that is missing.
    private static postValue bind(View view) {
        int i = lastCounter + 1;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = 2131363226;
        setContentDescription description = (setContentDescription) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363226);
        if (description != null) {
            FrameLayout layout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363844);
            if (layout != null) {
                Object codeMarker;
                int i4 = lastCounter + 99;
                counter = i4 % 128;
                int i5 = i4 % 2;
                seekTo contentView = (seekTo) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364495);
                if (contentView != null) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    i5 = counter + 77;
                    lastCounter = i5 % 128;
                    i5 %= 2;
                    getMainOfficeCode code = (getMainOfficeCode) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364496);
                    if (code != null) {
                        codeMarker = 1;
                    } else {
                        codeMarker = null;
                    }
                    if (codeMarker != null) {
                        LabelView titleLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365967);
                        if (titleLabel != null) {
                            LabelView subtitleLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366101);
                            if (subtitleLabel != null) {
                                return new postValue((seekTo) view, description, layout, contentView, code, titleLabel, subtitleLabel);
                            }
                            i3 = 2131366101;
                        } else {
                            i3 = 2131365967;
                        }
                    } else {
                        i3 = 2131364496;
                    }
                } else {
                    i3 = 2131364495;
                }
            } else {
                i3 = 2131363844;
            }
        }
        String resourceName = view.getResources().getResourceName(i3);
        throw new NullPointerException(decode(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }

    private static postValue inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = counter + 109;
        lastCounter = i % 128;
        View inflate;
        if (i % 2 != 0) {
            inflate = layoutInflater.inflate(2131558449, viewGroup, true);
        } else {
            inflate = layoutInflater.inflate(2131558449, viewGroup, false);
        }
        postValue binding = bind(inflate);
        int i2 = lastCounter + 19;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return binding;
        }
        int i3 = 9 / 0;
        return binding;
    }

    public static postValue create(LayoutInflater layoutInflater) {
        int i = counter + 71;
        lastCounter = i % 128;
        int i1 = i % 2;
        postValue binding = inflateInto(layoutInflater, null);
        int i2 = lastCounter + 49;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return binding;
    }
}
