/*
 * Rebuilds an AdDetailShareWidget from a Parcel by reading values in exactly the order its
 * writeToParcel wrote them.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

class AdDetailShareWidgetCreator : Parcelable.Creator<AdDetailShareWidget> {
	/**
	 * A 0 flag means listIndex was null and no int follows; the cast throws if the serialized
	 * object is not a ContextLinkList.
	 */
	override fun createFromParcel(source: Parcel) = AdDetailShareWidget(
		source.readString(),
		source.readString(),
		source.readString(),
		if (source.readInt() != 0) source.readInt() else null,
		source.readSerializable() as ContextLinkList,
		source.readString(),
		source.readString()
	)

	override fun newArray(size: Int) = arrayOfNulls<AdDetailShareWidget>(size)
}
