/*
 * Holds a screen's class, an integer id and an optional Bundle of its saved state, and carries
 * them through an Android Parcel. writeToParcel writes class, id and bundle in that order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package at.syrodor

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import app.core.Screen

class ScreenState : Parcelable {
    /**
     * Stays Screen::class.java when the no-argument constructor is used.
     */
    var clazz: Class<out Screen> = Screen::class.java
    var id: Int = 0
    var state: Bundle? = null

    constructor()

    constructor(clazz: Class<out Screen>, id: Int, state: Bundle) {
        this.clazz = clazz
        this.id = id
        this.state = state
    }

    private constructor(parcel: Parcel) {
        clazz = parcel.readSerializable() as Class<out Screen>
        id = parcel.readInt()
        // Reads with the screen class's loader so that Parcelable classes inside the bundle can be
        // resolved.
        state = parcel.readBundle(clazz.classLoader)
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeSerializable(clazz)
        dest?.writeInt(id)
        dest?.writeBundle(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenState> =
            object : Parcelable.Creator<ScreenState> {
                override fun createFromParcel(parcelIn: Parcel): ScreenState? {
                    return ScreenState(parcelIn)
                }

                override fun newArray(size: Int): Array<ScreenState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
