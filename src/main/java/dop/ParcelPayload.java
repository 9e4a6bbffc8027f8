/*
 * A Parcelable bundle of string lists, receiver stubs, receivers, entries, one text value and an
 * int flags field. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. Reordering one side, or adding a field to only one side, misaligns every later
 * read.
 */
package dop;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class ParcelPayload implements Parcelable {

    public static final Creator<ParcelPayload> CREATOR = new Creator<ParcelPayload>(){
        @Override
        public final ParcelPayload createFromParcel(Parcel source){
            return new ParcelPayload(source);
        }

        @Override
        public final ParcelPayload[] newArray(int size){
            return new ParcelPayload[size];
        }
    };

    String text = null;

    ArrayList<String> textList = new ArrayList<>();

    ArrayList<Receiver> receivers = new ArrayList<>();

    /**
     * Left null by the no-argument constructor; a null list or array is recorded as such when
     * written, and the matching create call returns null for it.
     */
    ArrayList<String> firstNames;

    ArrayList<String> secondNames;

    ReceiverStub[] items;

    ArrayList<EntryHolder.Entry> entries;

    /**
     * Written as a plain int and kept apart from writeToParcel's flags parameter, which is only
     * passed on to writeTypedArray.
     */
    int flags;

    public ParcelPayload() {}

    public ParcelPayload(Parcel in) {
        this.firstNames = in.createStringArrayList();
        this.secondNames = in.createStringArrayList();
        this.items = (ReceiverStub[]) in.createTypedArray(ReceiverStub.CREATOR);
        this.flags = in.readInt();
        this.text = in.readString();
        this.textList = in.createStringArrayList();
        this.receivers = in.createTypedArrayList(Receiver.CREATOR);
        this.entries = in.createTypedArrayList(EntryHolder.Entry.CREATOR);
    }

    @Override
    public final int describeContents() {
        // No file descriptors or other special objects are reported in the contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.firstNames);
        dest.writeStringList(this.secondNames);
        dest.writeTypedArray(this.items, flags);
        dest.writeInt(this.flags);
        dest.writeString(this.text);
        dest.writeStringList(this.textList);
        dest.writeTypedList(this.receivers);
        dest.writeTypedList(this.entries);
    }
}
