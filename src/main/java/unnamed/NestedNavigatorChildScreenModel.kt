package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren

/**
 * What the nested navigator's child screen shows: the children of the chosen parent value, whose
 * selection it changes in place, and the label of the child level.
 */
class NestedNavigatorChildScreenModel(
    val childrenValues: List<TextNavigatorValueWithChildren>,
    val childNavigatorLabel: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The count of the children, each child, then the label; [CREATOR] reads them in this order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(childrenValues.size)
        childrenValues.forEach { dest.writeSerializable(it) }
        dest.writeString(childNavigatorLabel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NestedNavigatorChildScreenModel> =
            object : Parcelable.Creator<NestedNavigatorChildScreenModel> {
                override fun createFromParcel(source: Parcel): NestedNavigatorChildScreenModel {
                    val size = source.readInt()
                    val children = ArrayList<TextNavigatorValueWithChildren>(size)
                    repeat(size) { children += source.readSerializable() as TextNavigatorValueWithChildren }
                    return NestedNavigatorChildScreenModel(children, source.readString().orEmpty())
                }

                override fun newArray(size: Int): Array<NestedNavigatorChildScreenModel?> = arrayOfNulls(size)
            }
    }
}
