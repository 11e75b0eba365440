/*
 * Parcelable payloads for filter navigation as a sealed type: one variant carries a nested
 * navigator entity with its navigation strategy, the other a list of text navigator values with
 * children. Each variant writes its fields into a Parcel and publishes a CREATOR to rebuild it. A
 * Parcel is read in the order it was written, so the creator has to read the fields in this same
 * order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren
import at.syrodor.models.search.navigators.entities.NestedNavigatorEntity
import at.syrodor.screenmodels.filter.NestedNavigatorNavigationStrategy

sealed class FilterNavigationValue : Parcelable {
    class NestedNavigationValue :
        FilterNavigationValue {
        val nestedNavigatorEntity: NestedNavigatorEntity

        val navigationStrategy: NestedNavigatorNavigationStrategy

        constructor(
            nestedNavigatorEntity: NestedNavigatorEntity,
            navigationStrategy: NestedNavigatorNavigationStrategy
        ) : super() {
            this.nestedNavigatorEntity = nestedNavigatorEntity
            this.navigationStrategy = navigationStrategy
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The entity goes through writeParcelable, which records its class before its
            // contents, whereas the strategy writes only its contents, so the reader must already
            // know the strategy's type.
            parcel.writeParcelable(
                nestedNavigatorEntity,
                flags
            )
            navigationStrategy.writeToParcel(
                parcel,
                flags
            )
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NestedNavigationValue> =
                NestedNavigatorCreator()
        }
    }

    class ChildrenNavigationValue : FilterNavigationValue {

        val childrenValues: List<TextNavigatorValueWithChildren?>
        constructor(values: List<TextNavigatorValueWithChildren?>) : super() {
            childrenValues = values
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // size first, then each child
            parcel.writeInt(childrenValues.size)
            // The count written above tells the reader how many entries follow, and null entries
            // also go through writeSerializable.
            for (entity: TextNavigatorValueWithChildren? in childrenValues) {
                parcel.writeSerializable(entity)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChildrenNavigationValue> =
                ChildrenNavigationValueCreator()
        }
    }
}
