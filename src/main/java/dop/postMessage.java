/*
 * Carries an IntentSender together with a fill-in Intent and two int flag fields through a Parcel.
 * Builder gathers these values and build passes them to the public constructor. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package dop;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class postMessage implements Parcelable {
    /**
     * Parcel uses CREATOR to rebuild instances through the package-private Parcel constructor.
     */
    public static final Parcelable.Creator<postMessage> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new postMessage(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new postMessage[i];
        }
    };
    public final Intent intent;
    public final int flagMask;
    public final int flagValues;
    public final IntentSender intentSender;

    /**
     * Reads fields in exactly the order writeToParcel writes them, and reordering either side
     * misassigns values.
     */
    postMessage(Parcel parcel) {
        this.intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.flagMask = parcel.readInt();
        this.flagValues = parcel.readInt();
    }

    public postMessage(IntentSender intentSender, Intent intent, int i, int i2) {
        this.intentSender = intentSender;
        this.intent = intent;
        this.flagMask = i;
        this.flagValues = i2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.intentSender, i);
        parcel.writeParcelable(this.intent, i);
        parcel.writeInt(this.flagMask);
        parcel.writeInt(this.flagValues);
    }

    public static final class Builder {
        public Intent intent;
        public int flagMask;
        public int flagValues;
        public IntentSender intentSender;

        /**
         * Delegates to the IntentSender constructor. intent and the two flags stay at their
         * defaults, null and 0, until assigned before build.
         */
        public Builder(PendingIntent pendingIntent) {
            this(pendingIntent.getIntentSender());
        }

        public Builder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }

        public final postMessage build() {
            return new postMessage(this.intentSender, this.intent, this.flagMask, this.flagValues);
        }
    }
}
