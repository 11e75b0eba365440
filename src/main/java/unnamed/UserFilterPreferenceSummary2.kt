/*
 * Parcelable summary of a user filter preference, holding text labels, display attributes, an
 * enabled toggle and named context links. writeToParcel and CREATOR must agree field by field:
 * three strings, then a counted list of attributes, then the boolean as an int, then two labels,
 * then a counted map. Adding or reordering a field needs the same change on both sides.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserFilterPreferenceSummary2(
    val title: String,
    val description: String,
    val xmlName: String,
    val displayAttributes: List<DisplayAttributeModel>,
    val enabled: Boolean,
    val toggleLabel: String,
    val editLabel: String,
    val contextLinks: Map<String, String>
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserFilterPreferenceSummary2> =
        object : Parcelable.Creator<UserFilterPreferenceSummary2> {
          // Reads in exactly the order writeToParcel writes. Each !! fails if a string slot holds
          // null, and writeToParcel never writes null for these non-null fields.
          override fun createFromParcel(parcel: Parcel): UserFilterPreferenceSummary2 {
            val title = parcel.readString()!!
            val description = parcel.readString()!!
            val xmlName = parcel.readString()!!
            // Reads the count first, then builds that many attributes through
            // DisplayAttributeModel.CREATOR. A count of 0 yields an empty list.
            val displayAttributes = List(parcel.readInt()) { DisplayAttributeModel.CREATOR.createFromParcel(parcel) }
            // Any non-zero int reads as true, and writeToParcel only writes 1 or 0.
            val enabled = parcel.readInt() != 0
            val toggleLabel = parcel.readString()!!
            val editLabel = parcel.readString()!!
            // LinkedHashMap keeps entries in the order they were written, so the map iterates as
            // the original did.
            val contextLinks = LinkedHashMap<String, String>()
            // Each entry reads its key and then its value. With a count of 2, four strings follow
            // the count.
            repeat(parcel.readInt()) { contextLinks[parcel.readString()!!] = parcel.readString()!! }
            return UserFilterPreferenceSummary2(
                title, description, xmlName, displayAttributes, enabled, toggleLabel, editLabel, contextLinks
            )
          }

          override fun newArray(size: Int): Array<UserFilterPreferenceSummary2?> = arrayOfNulls(size)
        }
  }

  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserFilterPreferenceSummary2) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (xmlName != other.xmlName) return false
    if (displayAttributes != other.displayAttributes) return false
    if (enabled != other.enabled) return false
    if (toggleLabel != other.toggleLabel) return false
    if (editLabel != other.editLabel) return false
    if (contextLinks != other.contextLinks) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + xmlName.hashCode()
    result = 31 * result + displayAttributes.hashCode()
    // Boolean.hashCode() gives 1231 for true and 1237 for false.
    result = 31 * result + enabled.hashCode()
    result = 31 * result + toggleLabel.hashCode()
    result = 31 * result + editLabel.hashCode()
    result = 31 * result + contextLinks.hashCode()
    return result
  }

  override fun toString(): String {
    return "UserFilterPreferenceSummary2(" +
        "title=$title, " +
        "description=$description, " +
        "xmlName=$xmlName, " +
        "displayAttributes=$displayAttributes, " +
        "enabled=$enabled, " +
        "toggleLabel=$toggleLabel, " +
        "editLabel=$editLabel, " +
        "contextLinks=$contextLinks)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(title)
      writeString(description)
      writeString(xmlName)
      writeInt(displayAttributes.size)
      displayAttributes.forEach { it.writeToParcel(this, flags) }
      writeInt(if (enabled) 1 else 0)
      writeString(toggleLabel)
      writeString(editLabel)
      writeInt(contextLinks.size)
      contextLinks.forEach { (key, value) ->
        writeString(key)
        writeString(value)
      }
    }
  }
}
