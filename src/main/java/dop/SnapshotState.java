/*
 * Saved view state that carries a bitmap, a Uri, a boolean flag and a text through a Parcel, on
 * top of the base saved state. The CREATOR lets the framework rebuild it. The boolean flag is
 * written as the byte 1 or 0, and any non-zero byte reads back as true.
 */
package dop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotState extends android.view.View.BaseSavedState {
    private final Bitmap bitmap;
    private final boolean flag;
    private final String text;
    public final Uri uri;
    public static final Parcelable.Creator<SnapshotState> CREATOR;

    /**
     * Reads bitmap, Uri, flag byte and text in exactly the order writeToParcel writes them;
     * reordering one side without the other breaks restoring the state.
     */
    SnapshotState(final Parcel parcel) {
        super(parcel);
        this.bitmap = (Bitmap)parcel.readParcelable(Bitmap.class.getClassLoader());
        this.uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.flag = (parcel.readByte() != 0);
        this.text = parcel.readString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.bitmap, 0);
        parcel.writeParcelable(this.uri, 0);
        byte flagByte;
        if (this.flag) {
            flagByte = 1;
        } else {
            flagByte = 0;
        }
        parcel.writeByte(flagByte);
        parcel.writeString(this.text);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    static {
        CREATOR = new Parcelable.Creator<SnapshotState>() {
            @Override
            public final SnapshotState createFromParcel(final Parcel parcel) {
                return new SnapshotState(parcel);
            }

            @Override
            public final SnapshotState[] newArray(final int size) {
                return new SnapshotState[size];
            }
        };
    }
}
