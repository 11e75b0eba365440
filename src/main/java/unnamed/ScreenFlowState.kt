/*
 * Parcelable snapshot of a screen flow: the current screen id, an optional error, the screen's
 * saved Bundle, the back-step intents and a screen stack. The parcel constructor reads the fields
 * in the same order that writeToParcel writes them. When a nested value reads back as null, the
 * constructor puts an empty container in its place.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage

data class ScreenFlowState(
    var currentScreenId: Int,
    var errorMessage: ErrorMessage?,
    var currentScreenState: Bundle,
    var backStepInfo: ArrayList<Intent>,
    var backStack: ScreenStack
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(), // currentScreenId
        parcel.readSerializable() as ErrorMessage?,
        parcel.readParcelable<Bundle>(Bundle::class.java.classLoader) ?: Bundle(), // currentScreenState
        parcel.createTypedArrayList<Intent>(Intent.CREATOR) ?: ArrayList(),  // backStepInfo
        parcel.readParcelable<ScreenStack>(ScreenStack::class.java.classLoader) ?: ScreenStack()  // backStack
    )

    /**
     * This order must match the parcel constructor, because a change to one side alone would
     * misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentScreenId)
        // The error is written with Java serialization, so ErrorMessage must be Serializable, and
        // a null value reads back as null.
        parcel.writeSerializable(errorMessage)
        parcel.writeParcelable(currentScreenState, 0)
        parcel.writeTypedList(backStepInfo)
        parcel.writeParcelable(backStack, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for it when
     * unparcelling.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenFlowState> = object : Parcelable.Creator<ScreenFlowState> {
            override fun createFromParcel(parcel: Parcel): ScreenFlowState = ScreenFlowState(parcel)

            override fun newArray(size: Int): Array<ScreenFlowState?> = arrayOfNulls(size)
        }
    }
}
