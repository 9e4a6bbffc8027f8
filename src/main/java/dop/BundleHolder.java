/*
 * Wraps a Bundle so it can travel as a Parcelable. writeToParcel writes the bundle, and the Parcel
 * constructor reads it back in the same order.
 */
package dop;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleHolder implements Parcelable {
    private final Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    BundleHolder(Parcel parcel) {
        this.bundle = parcel.readBundle();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }
}
