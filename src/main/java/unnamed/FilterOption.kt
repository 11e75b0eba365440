/*
 * A selectable option of a filter, Parcelable so it can travel in Android bundles.
 */
package unnamed

import android.os.Parcelable

interface FilterOption : Parcelable {
    val imageConfig: CheckboxFilterImageConfig?

    val imageModel: FilterOptionImageModel?

    val label: String

    val value: String

    val isSelected: Boolean

    val hitsLabel: String?
}
