/*
 * Builds an Android Bundle from key/value pairs by choosing the typed put call that matches each
 * value's runtime type, and throws IllegalArgumentException for types a Bundle cannot hold. The
 * checks run in a fixed order, so a value that matches several types takes the first branch it
 * matches.
 */
package crypto

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

object BundleBuilder {
    @JvmStatic
    fun toBundle(vararg model: Pair<String, Any?>): Bundle = Bundle(model.size).apply {
        model.forEach { (key, value) ->
            if(value == null) {
                putString(key, null)
            } else if(value is Boolean) {
                putBoolean(key, value)
            } else if(value is Byte) {
                putByte(key, value)
            } else if(value is Char) {
                putChar(key, value)
            } else if(value is Double) {
                putDouble(key, value)
            } else if(value is Float) {
                putFloat(key, value)
            } else if(value is Int) {
                putInt(key, value)
            } else if(value is Long) {
                putLong(key, value)
            } else if(value is Short) {
                putShort(key, value)
            } else if(value is Bundle) {
                putBundle(key, value)
            } else if(value is CharSequence) {
                putCharSequence(key, value)
            } else if(value is Parcelable) {
                putParcelable(key, value)
            } else if(value is BooleanArray) {
                putBooleanArray(key, value)
            } else if(value is ByteArray) {
                putByteArray(key, value)
            } else if(value is CharArray) {
                putCharArray(key, value)
            } else if(value is DoubleArray) {
                putDoubleArray(key, value)
            } else if(value is FloatArray) {
                putFloatArray(key, value)
            } else if(value is IntArray) {
                putIntArray(key, value)
            } else if(value is LongArray) {
                putLongArray(key, value)
            } else if(value is ShortArray) {
                putShortArray(key, value)
            } else if(value is Array<*>) {
                // The branch is chosen from the array's declared component type, not from its
                // elements. An Array<Any> holding only strings has component type Object and
                // reaches the exception.
                val componentType = value.javaClass.componentType
                @Suppress("UNCHECKED_CAST")
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence so that string arrays go to
                    // putStringArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        // Arrays with any other Serializable component type are stored whole as a
                        // single Serializable value.
                        putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                    }
                }
            } else if(value is Serializable) {
                putSerializable(key, value)
            } else if(value is IBinder) {
                putBinder(key, value)
            } else if(value is Size) {
                putSize(key, value)
            } else if(value is SizeF) {
                putSizeF(key, value)
            } else {
                val valueType = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}
