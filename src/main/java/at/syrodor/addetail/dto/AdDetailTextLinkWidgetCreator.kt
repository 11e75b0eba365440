package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

/**
 * Rebuilds an AdDetailTextLinkWidget from a Parcel, reading the optional list of links before the
 * shared widget fields.
 */
class AdDetailTextLinkWidgetCreator : Parcelable.Creator<AdDetailTextLinkWidget> {
	override fun createFromParcel(source: Parcel) = AdDetailTextLinkWidget(
		if (source.readInt() != 0)
			(0 until source.readInt()).map {
				TextLink.CREATOR.createFromParcel(source)
			}
		else null,
		source.readString(),
		source.readString(),
		if (source.readInt() != 0) source.readInt() else null,
		source.readSerializable() as ContextLinkList,
		source.readString(),
		source.readString()
	)

	override fun newArray(size: Int) = arrayOfNulls<AdDetailTextLinkWidget>(size)
}
