package dop

import android.os.Parcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VersionedParcelCopyTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun fieldsWrittenByIdAreReadBackByIdAndAMissingFieldGivesTheDefault() {
        val parcel = Parcel.obtain()
        val writer = ParcelBackedVersionedParcel(parcel)
        writer.writeInt(42, 1)
        writer.writeLong(1234567890123L, 2)
        writer.writeString("abc", 3)
        writer.closeField()
        parcel.setDataPosition(0)

        val reader = ParcelBackedVersionedParcel(parcel)
        assertEquals(42, reader.readInt(0, 1))
        assertEquals(1234567890123L, reader.readLong(0L, 2))
        assertEquals("abc", reader.readString(null, 3))
        assertEquals(-1, reader.readInt(-1, 9))
        parcel.recycle()
    }
}
