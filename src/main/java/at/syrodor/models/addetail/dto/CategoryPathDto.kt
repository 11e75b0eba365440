/*
 * Carries a nullable list of category entries across Android Parcels. writeToParcel writes a
 * presence marker, then the size, then each entry through that entry's own writeToParcel. CREATOR
 * reads these back in the same order and builds each entry with CategoryEntryDto.CREATOR, so the
 * two sides must change together.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class CategoryPathDto(
    val categoryEntryList: List<CategoryEntryDto>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a single 0 and reads back as null, unlike an empty list, which
        // is written as 1 then 0.
        if (categoryEntryList == null) {
            parcel.writeInt(0)
        } else {
            // presence marker, then size, then the entries
            parcel.writeInt(1)
            parcel.writeInt(categoryEntryList.size)
            for (entry in categoryEntryList) {
                entry.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryPathDto> = object :
            Parcelable.Creator<CategoryPathDto> {
            override fun createFromParcel(parcel2: Parcel): CategoryPathDto {
                return CategoryPathDto(
                    if (parcel2.readInt() == 0) null else {
                        val size = parcel2.readInt()
                        val list = ArrayList<CategoryEntryDto>(size)
                        repeat(size) {
                            list.add(CategoryEntryDto.CREATOR.createFromParcel(parcel2))
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<CategoryPathDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
