/*
 * Adapts an Android Parcel to VersionedParcel's numbered-field format. When writing,
 * setOutputField starts a record with a placeholder length and the field id. closeField, reached
 * at the next setOutputField, back-patches that length once the payload is known. When reading,
 * readField scans those records forward from readPosition until it finds the requested id, and
 * values inside a record are plain Parcel reads and writes. Sub-parcels share the same Parcel and
 * method caches.
 */
package dop;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelBackedVersionedParcel extends VersionedParcel {
    /**
     * Maps each field id to the parcel offset where its record header starts, so closeField can
     * return there; a reused id overwrites the earlier offset.
     */
    private final SparseIntArray fieldStarts = new SparseIntArray();
    private final Parcel parcel;
    private final int dataStart;
    private final int dataEnd;
    /**
     * Each sub-parcel's indent is two spaces longer than its parent's.
     */
    private final String indent;
    /**
     * -1 means no record is open, so the first closeField call patches nothing.
     */
    private int currentField = -1;
    private int readFieldId = -1;
    /**
     * Offset of the next record header to scan; it starts at dataStart and advances by each
     * record's stored length.
     */
    private int readPosition;

    private ParcelBackedVersionedParcel(Parcel parcel, int dataStart, int dataEnd, String indent, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        readPosition = dataStart;
        this.indent = indent;
    }

    public ParcelBackedVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    @Override
    public final boolean readField(int fieldId) {
        // Walks the length-prefixed field records until the id is found or passed
        while (readPosition < dataEnd) {
            if (readFieldId == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings. With readFieldId 7 and fieldId 12, "7" sorts
            // after "12" and false is returned; with readFieldId 10 and fieldId 5, "10" sorts
            // first and the scan continues.
            if (String.valueOf(readFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            parcel.setDataPosition(readPosition);
            // The stored length counts from the header's own start, so adding it to readPosition
            // lands on the next header. The parcel is left at the start of this record's payload.
            int recordLength = parcel.readInt();
            readFieldId = parcel.readInt();
            readPosition += recordLength;
        }
        return readFieldId == fieldId;
    }

    @Override
    public final void setOutputField(int fieldId) {
        // Closing first fixes the previous record's length before the next header is written.
        closeField();
        currentField = fieldId;
        fieldStarts.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    @Override
    public final void closeField() {
        if (currentField >= 0) {
            int fieldStart = fieldStarts.get(currentField);
            int dataPosition = parcel.dataPosition();
            // For a header at 100 and a 12-byte payload, the position is 120, so 20 is written at
            // 100, which covers both 4-byte header ints. The position is then restored so writing
            // continues after the payload.
            parcel.setDataPosition(fieldStart);
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public final VersionedParcel createSubParcel() {
        int dataPosition = parcel.dataPosition();
        // The sub-parcel ends where the next unscanned record begins; if nothing has been scanned,
        // readPosition is still dataStart and the parent's end is used instead.
        int subEnd = readPosition;
        if (subEnd == dataStart) {
            subEnd = dataEnd;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(indent);
        sb.append("  ");
        return new ParcelBackedVersionedParcel(parcel, dataPosition, subEnd, sb.toString(), mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            // A length of -1 marks a null array. readByteArray relies on this int, written ahead
            // of Parcel's own length prefix, to choose between null and the array size.
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public final void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public final void writeString(String str) {
        parcel.writeString(str);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeBoolean(boolean value) {
        // Booleans are stored as ints, and readBoolean treats any nonzero int as true.
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    public final byte[] readByteArray() {
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Parcelable and Bundle reads resolve the stored classes with this class's class loader.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    // The remaining fields of VersionedParcel's contract, each stored directly in the parcel.
    @Override
    public final void writeByteArray(byte[] bytes, int offset, int length) {
        if (bytes != null) {
            parcel.writeInt(length);
            parcel.writeByteArray(bytes, offset, length);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public final void writeLong(long value) {
        parcel.writeLong(value);
    }

    @Override
    public final void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    @Override
    public final void writeDouble(double value) {
        parcel.writeDouble(value);
    }

    @Override
    public final void writeStrongBinder(IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    @Override
    public final void writeStrongInterface(IInterface iface) {
        parcel.writeStrongInterface(iface);
    }

    @Override
    public final void writeBundle(Bundle bundle) {
        parcel.writeBundle(bundle);
    }

    @Override
    public final long readLong() {
        return parcel.readLong();
    }

    @Override
    public final float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public final IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public final Bundle readBundle() {
        return parcel.readBundle(getClass().getClassLoader());
    }
}
