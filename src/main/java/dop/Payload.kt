package dop

import android.os.Parcelable

/**
 * Every payload must be writable to and readable from a Parcel.
 */
interface Payload: Parcelable
