/*
 * Carries a work request's id, run attempt count, input bundle and serialized progress across
 * process boundaries as a Parcelable. The public constructor copies these from a WorkRequestInfo
 * and has its progress serializer fill a fresh Bundle. writeToParcel writes the id as a string,
 * then the count, input and progress. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package crypto;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class ParcelableWorkRequest implements Parcelable {

    final UUID id;

    final int runAttemptCount;

    final Bundle input;

    final Bundle progress;

    public ParcelableWorkRequest(WorkRequestInfo userRequest) {
        id = userRequest.id;
        runAttemptCount = userRequest.spec.runAttemptCount;
        input = userRequest.input;
        progress = new Bundle();
        userRequest.progressSerializer.serialize(progress);
    }

    /**
     * Reads must follow the exact order of writeToParcel; the bundles are read with this class's
     * loader so their stored values can be resolved.
     */
    ParcelableWorkRequest(Parcel data) {
        id = UUID.fromString(data.readString());
        runAttemptCount = data.readInt();
        input = data.readBundle(getClass().getClassLoader());
        progress = data.readBundle(getClass().getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id.toString());
        dest.writeInt(runAttemptCount);
        dest.writeBundle(input);
        dest.writeBundle(progress);
    }

    public static final Creator<ParcelableWorkRequest> CREATOR = new Creator() {

        @NonNull
        @Override
        public final ParcelableWorkRequest createFromParcel(Parcel data) {
            return new ParcelableWorkRequest(data);
        }

        @NonNull
        @Override
        public final ParcelableWorkRequest[] newArray(int size) {
            return new ParcelableWorkRequest[size];
        }
    };
}
