/*
 * Rebuilds one of four classes from a Parcel and sizes arrays of it, both keyed by the same type
 * number (0, 5, 13 or 18).
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.UUID

/**
 * One Parcelable.Creator for several parcelable classes, chosen by [type]; each case reads the
 * fields back in the order that class's writeToParcel writes them.
 */
class ParcelableCreatorFactory<T>(private val type: Int) : Parcelable.Creator<T> {

    /**
     * The when yields Any and the cast to T is unchecked, so a T that does not match type fails
     * only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (type) {
        // The first two strings are required, so a null read throws; the third may be null.
        0 -> SingleSelectFilterOptionState(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        5 -> SoldReasonsRequestData(parcel.readString()!!, parcel.readString()!!, parcel.readLong())
        13 -> TempCvDto(parcel.readSerializable() as UUID)
        // Every field here may be null, including both BigDecimal values.
        18 -> TenantCreditCheckModel(
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            parcel.readString(),
        )
        else -> throw IllegalArgumentException("No parcelable class for type $type")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (type) {
        0 -> arrayOfNulls<SingleSelectFilterOptionState>(size)
        5 -> arrayOfNulls<SoldReasonsRequestData>(size)
        13 -> arrayOfNulls<TempCvDto>(size)
        18 -> arrayOfNulls<TenantCreditCheckModel>(size)
        else -> throw IllegalArgumentException("No parcelable class for type $type")
    } as Array<T?>
}
