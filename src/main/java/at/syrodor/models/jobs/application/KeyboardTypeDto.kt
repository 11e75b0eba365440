/*
 * Keyboard types a text field may ask for, where value is the JSON string that is matched.
 */
package at.syrodor.models.jobs.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class KeyboardTypeDto(val value: String) : Parcelable {
    TEXT("text"),
    NUMBER("number")
}
