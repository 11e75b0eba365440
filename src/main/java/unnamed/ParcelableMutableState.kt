/*
 * Compose snapshot mutable state that writes to a Parcel as its value followed by an integer code
 * for its mutation policy.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

internal class ParcelableMutableState<T>(
    value: T,
    policy: SnapshotMutationPolicy<T>
) : SnapshotMutableStateImpl<T>(
    value = value,
    policy = policy
), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
        // Codes are never-equal 0, structural 1 and referential 2; any other policy makes error
        // throw IllegalStateException, so a state with a custom policy cannot be parcelled.
        parcel.writeInt(
            when (policy) {
                neverEqualPolicy<T>() -> 0
                structuralEqualityPolicy<T>() -> 1
                referentialEqualityPolicy<T>() -> 2
                else -> error("Only known types of MutableState's SnapshotMutationPolicy are supported")
            }
        )
    }

    internal companion object {
        @JvmField
        val CREATOR = ParcelableMutableStateCreator(0)
    }
}
