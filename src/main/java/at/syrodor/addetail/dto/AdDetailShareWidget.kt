/*
 * Holds the share widget of the ad detail screen and flattens it into a Parcel one field at a
 * time. AdDetailShareWidgetCreator rebuilds it by reading the same fields in the same order, so
 * any change to the write order must also be made there.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailShareWidget(
	val shareTitle: String?,
	override val type: String?,
	val title: String?,
	override val listIndex: Int?,
	override val contextLinkList: ContextLinkList,
	override val separatorType: String?,
	override val padding: String?
) : AdDetailWidget, Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * The strings are written as nullable values, so a null shareTitle, title or padding comes
	 * back as null.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(shareTitle)
		writeString(type)
		writeString(title)
		// presence flag, followed by the value when present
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
		/**
		 * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
		 */
		@JvmField
		val CREATOR = AdDetailShareWidgetCreator()
	}
}
