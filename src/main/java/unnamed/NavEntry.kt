/*
 * A Parcelable record of one navigation entry: a screen fragment class, an integer id and an
 * optional saved-state Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class NavEntry : Parcelable {
    var clazz: Class<out BaseScreenFragment> = BaseScreenFragment::class.java
    var id: Int = 0
    var state: Bundle? = null

    /**
     * This constructor requires a non-null state, although state read back from a parcel may be
     * null.
     */
    constructor(clazz: Class<out BaseScreenFragment>, id: Int, state: Bundle) {
        this.clazz = clazz
        this.id = id
        this.state = state
    }

    /**
     * Fields are read in the same order writeToParcel writes them. The Bundle is read with the
     * fragment class's class loader so that its contents can be unmarshalled.
     */
    constructor(parcel: Parcel) {
        clazz = parcel.readSerializable() as Class<out BaseScreenFragment>
        id = parcel.readInt()
        state = parcel.readBundle(clazz.classLoader)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(clazz)
        dest.writeInt(id)
        dest.writeBundle(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavEntry> = object : Parcelable.Creator<NavEntry> {
            override fun createFromParcel(parcel: Parcel): NavEntry = NavEntry(parcel)

            override fun newArray(size: Int): Array<NavEntry?> = arrayOfNulls(size)
        }
    }
}
