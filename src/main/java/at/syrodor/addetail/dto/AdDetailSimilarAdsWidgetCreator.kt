/*
 * Rebuilds an AdDetailSimilarAdsWidget from a Parcel, consuming values in the order writeToParcel
 * produced them.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

class AdDetailSimilarAdsWidgetCreator : Parcelable.Creator<AdDetailSimilarAdsWidget> {
	/**
	 * Each readInt for listIndex consumes the flag first and then the value only when the flag is
	 * non-zero.
	 */
	override fun createFromParcel(source: Parcel) = AdDetailSimilarAdsWidget(
		source.readString(),
		source.readString(),
		source.readString(),
		if (source.readInt() != 0) source.readInt() else null,
		source.readSerializable() as ContextLinkList,
		source.readString(),
		source.readString()
	)

	/**
	 * Returns an array of nulls of the requested size.
	 */
	override fun newArray(size: Int) = arrayOfNulls<AdDetailSimilarAdsWidget>(size)
}
