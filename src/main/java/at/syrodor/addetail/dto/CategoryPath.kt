/*
 * Represents a category path as an optional list of CategoryEntry values. It parcels the list as a
 * presence flag, an element count and each entry's two strings. The creator mirrors that layout
 * and hands each entry to CategoryEntry.CREATOR on the same parcel.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class CategoryPath(val categoryEntryList: List<CategoryEntry>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a path of three entries writes 1, then 3, then six strings, while a null list
        // writes only 0.
        if (categoryEntryList != null) {
            dest.writeInt(1)
            dest.writeInt(categoryEntryList.size)
            for (item in categoryEntryList) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CategoryPathCreator()

        class CategoryPathCreator : Parcelable.Creator<CategoryPath> {
            override fun createFromParcel(source: Parcel): CategoryPath {
                return with(source) {
                    CategoryPath(
                        when (source.readInt()) {
                            0 -> null
                            else -> {
                                val size = source.readInt()

                                buildList {
                                    repeat(size) {
                                        add(
                                            CategoryEntry.CREATOR.createFromParcel(
                                                this@with
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<CategoryPath?> {
                return arrayOfNulls(size)
            }
        }
    }
}
