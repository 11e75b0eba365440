/*
 * Back-stack history entry recording a screen push: the stack index it came from and the UUID of
 * the last screen state, parcelled in that order.
 */
package at.syrodor.multistackscreenflow.backstack.history

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ScreenPushedToStack(val fromStack: Int,
                               val lasScreenStateId: UUID
) : History() {

    /**
     * Reads the fields in the same order that writeToParcel writes them. Reordering either side
     * corrupts restored entries.
     */
    constructor(source: Parcel) : this(
            fromStack = source.readInt(),
            lasScreenStateId = source.readSerializable() as UUID
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(fromStack)
        writeSerializable(lasScreenStateId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable machinery looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenPushedToStack> = object : Parcelable.Creator<ScreenPushedToStack> {
            override fun createFromParcel(source: Parcel): ScreenPushedToStack = ScreenPushedToStack(source)
            override fun newArray(size: Int): Array<ScreenPushedToStack?> = arrayOfNulls(size)
        }
    }
}
