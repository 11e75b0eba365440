/*
 * Holds the similar-ads widget of the ad detail screen and writes it into a Parcel field by field.
 * AdDetailSimilarAdsWidgetCreator reads the fields back in the same sequence, so the two must
 * change together.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailSimilarAdsWidget(
	val similarImageSearchUrl: String?,
	override val type: String?,
	val title: String?,
	override val listIndex: Int?,
	override val contextLinkList: ContextLinkList,
	override val separatorType: String?,
	override val padding: String?
) : AdDetailWidget, Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * similarImageSearchUrl comes first, and the creator's first readString fills that parameter.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(similarImageSearchUrl)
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
		 * JvmField makes CREATOR a static field that the framework finds when unparcelling.
		 */
		@JvmField
		val CREATOR = AdDetailSimilarAdsWidgetCreator()
	}
}
