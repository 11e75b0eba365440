/*
 * Holds the seller status texts and a link list for the my-ads widget, copied from
 * FeedMyAdsInfoModel by fromModel and carried through a Parcel. writeToParcel writes five strings
 * and then the link list, and MyAdsInfoCreator reads them back in that same order, so both must
 * change together. Being a data class, it takes equals, hashCode and copy from all six fields.
 */
package at.syrodor.feed.entities.widgets

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.widgets.FeedMyAdsInfoModel

data class FeedMyAdsInfoEntity(val status: String?, val statusDescription: String?, val visitDescription: String?,
                          val favoritesDescription: String?, val expiredDescription: String?, val contextLinkList: ContextLinkList?) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(status)
		dest.writeString(statusDescription)
		dest.writeString(visitDescription)
		dest.writeString(favoritesDescription)
		dest.writeString(expiredDescription)
		// FeedMyAdsWidgetEntity writes this object inline in its own parcel, so the value it
		// writes next is read right after this link list.
		dest.writeParcelable(contextLinkList, flags)
	}

	companion object MyAdsInfoFactory {
		@JvmField
		val CREATOR: Parcelable.Creator<FeedMyAdsInfoEntity> = MyAdsInfoCreator()

		fun fromModel(modelWidget: FeedMyAdsInfoModel): FeedMyAdsInfoEntity {
			return FeedMyAdsInfoEntity(modelWidget.status, modelWidget.statusDescription, modelWidget.visitDescription, modelWidget.favoritesDescription, modelWidget.expiredDescription, modelWidget.contextLinkList)
		}
	}

	class MyAdsInfoCreator : Parcelable.Creator<FeedMyAdsInfoEntity> {
		override fun createFromParcel(parcel: Parcel): FeedMyAdsInfoEntity {
			// The five readString calls run left to right and so fill status through
			// expiredDescription in the order they were written.
			return FeedMyAdsInfoEntity(parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readString(), parcel.readString(),
					parcel.readParcelable(FeedMyAdsInfoEntity::class.java.classLoader))
		}

		override fun newArray(size: Int): Array<FeedMyAdsInfoEntity?> {
			return arrayOfNulls(size)
		}
	}
}
