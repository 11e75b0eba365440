/*
 * Holds a dialog button's result id, text resource, optional literal text and extra bundle, and
 * moves them through a Parcel. The secondary constructor, which CREATOR calls, reads the fields in
 * the order writeToParcel writes them.
 */
package at.syrodor.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.R

class DialogButton(var buttonId: Int = R.id.background, var textId: Int = R.string.button_ok, var text:String = "", var bundleExtra: Bundle? = null) : Parcelable {
    /**
     * The reads must stay in the same order as the writes in writeToParcel; a null string comes
     * back as empty text.
     */
    constructor(parcelIn: Parcel) : this(parcelIn.readInt(), parcelIn.readInt(), parcelIn.readString() ?: "", parcelIn.readBundle())

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.let {
            it.writeInt(buttonId)
            it.writeInt(textId)
            it.writeString(text)
            it.writeBundle(bundleExtra)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogButton?> = object : Parcelable.Creator<DialogButton?> {
            override fun createFromParcel(source: Parcel): DialogButton? {
                return DialogButton(source)
            }

            override fun newArray(size: Int): Array<DialogButton?>? {
                return arrayOfNulls(size)
            }
        }
    }
}
