/*
 * Holds a text-link widget of the ad detail screen and writes it into a Parcel, with each nested
 * TextLink writing its own fields inline. AdDetailTextLinkWidgetCreator reads the list and then
 * the remaining fields back in the same order.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailTextLinkWidget(
	val textLinks: List<TextLink>?,
	override val type: String?,
	val title: String?,
	override val listIndex: Int?,
	override val contextLinkList: ContextLinkList,
	override val separatorType: String?,
	override val padding: String?
) : AdDetailWidget, Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// presence flag, then the size and the items when present
		if (textLinks != null) {
			writeInt(1)
			writeInt(textLinks.size)
			textLinks.forEach {
				// Nothing separates the items, so the creator must read each link with
				// TextLink.CREATOR in the same order.
				it.writeToParcel(dest, 0)
			}
		} else {
			writeInt(0)
		}
		writeString(type)
		writeString(title)
		// listIndex uses the same flag-then-value scheme as the list.
		if (listIndex != null) {
			writeInt(1)
			writeInt(listIndex)
		} else {
			writeInt(0)
		}
		writeSerializable(contextLinkList)
		writeString(separatorType)
		writeString(padding)
	}


	companion object {
		@JvmField
		val CREATOR = AdDetailTextLinkWidgetCreator()
	}
}
