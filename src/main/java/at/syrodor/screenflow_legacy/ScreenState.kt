/*
 * Parcelable record of one screen: its class, an integer id and its saved Bundle. writeToParcel
 * writes class, id and bundle in that order, and the private Parcel constructor reads them back in
 * exactly that order.
 */
package at.syrodor.screenflow_legacy

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

internal class ScreenState : Parcelable {
    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenState> = object : Parcelable.Creator<ScreenState> {
            override fun createFromParcel(parcelIn: Parcel): ScreenState = ScreenState(parcelIn)
            override fun newArray(size: Int): Array<ScreenState?> = arrayOfNulls(size)
        }
    }

    /**
     * This defaults to the Screen base class until a constructor sets it.
     */
    public var clazz = Screen::class.java as Class<out Screen>
    public var id: Int = 0
    public var state: Bundle? = null

    public constructor(clazz: Class<out Screen>, id: Int, state: Bundle) {
        this.clazz = clazz
        this.id = id
        this.state = state
    }

    private constructor(parcelIn: Parcel) {
        clazz = parcelIn.readSerializable() as Class<out Screen>
        id = parcelIn.readInt()
        // The bundle is unpacked with the restored screen class's loader so that class's
        // Parcelable contents can be resolved.
        state = parcelIn.readBundle(clazz.classLoader)
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // With a null parcel, nothing is written.
        parcel?.let { it.writeSerializable(clazz) }
        parcel?.let { it.writeInt(id) }
        parcel?.let { it.writeBundle(state) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
