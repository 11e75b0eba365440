/*
 * Holds one dialog button's id, text resource, optional literal text and extra Bundle, and makes
 * it Parcelable. writeToParcel writes two ints, a string and a bundle, and the Parcel constructor
 * reads them back in that same order; CREATOR is how Android rebuilds instances from that stream.
 */
package at.syrodor.dialogs

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class DialogButton (
        var buttonId: Int = R.id.dialog_button_ok,
        var textId: Int = R.string.dialog_ok,
        var text: String? = "",
        var bundleExtra: Bundle? = null
) : Parcelable {
    /**
     * Reads must stay in the same order as the writes in writeToParcel, or every later field is
     * read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readBundle(DialogButton::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (parcel != null) {
            with(parcel) {
                writeInt(buttonId)
                writeInt(textId)
                writeString(text)
                writeBundle(bundleExtra)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogButton> = object : Parcelable.Creator<DialogButton> {
            override fun createFromParcel(source: Parcel): DialogButton {
                return DialogButton(source)
            }

            override fun newArray(size: Int): Array<DialogButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
