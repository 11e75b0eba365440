/*
 * Describes one category tree node for display and moves it across process boundaries in two ways:
 * kotlinx serialization covers every field except iconConfig, and a hand-written Parcelable covers
 * the rest. Its writeToParcel and CREATOR must keep the same field order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.designsystem.color.ColorType
import at.syrodor.search_list_new.filterstate.CategoryTreeNodeBehaviorState

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CategoryTreeNodeState(
    val id: String,
    val value: String,
    val label: String,
    val icon: ImageModel?,
    val textColor: ColorType?,
    val isIndented: Boolean,
    val isSelected: Boolean,
    val isLoading: Boolean,
    val hitsLabel: String?,
    val altText: String?,
    val behavior: CategoryTreeNodeBehaviorState,
    @Transient
    val iconConfig: ImageConfig? = null
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so adding or moving a field needs the same change in both. iconConfig is never written, so
     * it always comes back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        dest.writeString(label)
        dest.writeParcelable(icon, flags)
        // A flag int comes before the enum name. A null color writes just 0, and a set color
        // writes 1 and then its name, which is read back with valueOf.
        if(textColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(textColor.name)
        }
        dest.writeInt(if (isIndented) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeString(hitsLabel)
        dest.writeString(altText)
        // This is written last, so the creator reads it through
        // CategoryTreeNodeBehaviorState.CREATOR after every other field.
        behavior.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTreeNodeState> = object : Parcelable.Creator<CategoryTreeNodeState> {
            override fun createFromParcel(source: Parcel) = CategoryTreeNodeState(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readParcelable(CategoryTreeNodeState::class.java.classLoader),
                if (source.readInt() == 0) null else ColorType.valueOf(source.readString()!!),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                CategoryTreeNodeBehaviorState.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int) = arrayOfNulls<CategoryTreeNodeState>(size)
        }
    }
}
