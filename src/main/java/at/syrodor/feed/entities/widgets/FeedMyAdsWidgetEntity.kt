/*
 * Builds the single my-ads card shown in the feed and carries the widget through a Parcel.
 * fromModel wraps the model's seller info in a FeedMyAdsInfoEntity. getListItems maps that seller
 * status to FeedMyAdsWidgetStatus and packs the description texts and image link into a
 * FeedMyAdsWidgetViewModel. It returns one FeedMyAdsItem whose see-all target is the "myAdverts"
 * link. The mutable shouldTag flag is handed to the item and kept across parceling.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedMyAdsItem
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.widgets.FeedMyAdsWidgetModel
import helper.adapter.core.base.delegate.ItemViewHolder

class FeedMyAdsWidgetEntity(
		override val type: FeedWidgetType,
		override val title: String?,
		override val listIndex: Int,
		override val contextLinkList: ContextLinkList?,
		private val sellerInfo: FeedMyAdsInfoEntity,
		var shouldTag: Boolean = false
) : FeedWidgetEntity {

	/**
	 * Matching is exact and case-sensitive, so null or any other text, such as "active_single",
	 * gives UNKNOWN.
	 */
	fun parseStatus(state: String?): FeedMyAdsWidgetStatus {
		return when (state) {
			"ACTIVE_SINGLE" -> FeedMyAdsWidgetStatus.ACTIVE_SINGLE
			"ACTIVE_MULTI" -> FeedMyAdsWidgetStatus.ACTIVE_MULTI
			"INACTIVE" -> FeedMyAdsWidgetStatus.INACTIVE
			else -> FeedMyAdsWidgetStatus.UNKNOWN
		}
	}

	override fun getListItems(context: Context): List<FeedItem<out ItemViewHolder>> {
		try {
			// A null title becomes an empty string. The image uri comes from the seller's own link
			// list under "adImageUrl" and is null when that link is missing.
			val myAdsWidgetViewModel = FeedMyAdsWidgetViewModel(title
					?: "", parseStatus(sellerInfo.status), sellerInfo.statusDescription,
					sellerInfo.visitDescription, sellerInfo.favoritesDescription,
					sellerInfo.expiredDescription, sellerInfo.contextLinkList?.getContext("adImageUrl")?.uri)

			val seeAllUri = contextLinkList?.getContext("myAdverts")?.uri

			return listOf(FeedMyAdsItem(type, myAdsWidgetViewModel, seeAllUri, shouldTag))
		} catch (e: NullPointerException) {
			return emptyList()
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(type.name)
		dest.writeString(title)
		dest.writeInt(listIndex)
		dest.writeParcelable(contextLinkList, flags)
		// The seller info is written inline with flags 0 rather than as a parcelable, so the
		// creator decodes it with FeedMyAdsInfoEntity.CREATOR at this same spot, before the
		// shouldTag int.
		sellerInfo.writeToParcel(dest, 0)
		// Stored as 1 or 0; the reader treats any non-zero value as true.
		dest.writeInt(if (shouldTag) 1 else 0)
	}

	companion object MyAdsWidgetFactory {
		@JvmField
		val CREATOR: Parcelable.Creator<FeedMyAdsWidgetEntity> = MyAdsWidgetCreator()

		fun fromModel(modelWidget: FeedMyAdsWidgetModel): FeedMyAdsWidgetEntity {
			// shouldTag is not passed, so entities built from a model start with it false.
			return FeedMyAdsWidgetEntity(modelWidget.type, modelWidget.title,
					modelWidget.listIndex, modelWidget.contextLinkList, FeedMyAdsInfoEntity.fromModel(modelWidget.sellerInfo))
		}
	}

	class MyAdsWidgetCreator : Parcelable.Creator<FeedMyAdsWidgetEntity> {
		override fun createFromParcel(parcel: Parcel): FeedMyAdsWidgetEntity {
			// Reads in write order: type name, title, index, link list, inline seller info and tag
			// flag. valueOf throws if the name matches no FeedWidgetType constant.
			return FeedMyAdsWidgetEntity(FeedWidgetType.valueOf(parcel.readString()), parcel.readString(),
					parcel.readInt(), parcel.readParcelable(FeedMyAdsWidgetEntity::class.java.classLoader),
					FeedMyAdsInfoEntity.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<FeedMyAdsWidgetEntity?> {
			return arrayOfNulls(size)
		}
	}
}
