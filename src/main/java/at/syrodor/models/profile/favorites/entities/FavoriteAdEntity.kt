/*
 * Parcelable model of one saved advert with its title, prices, dates, images, status, teaser
 * attributes, similar-ads links and data, pulse metadata and mortgage button fields. writeToParcel
 * and createFromParcel must agree field by field on order and encoding. Strings use writeString,
 * and the status, the image list and each teaser attribute use Java serialization. Booleans are
 * stored as 1 or 0. The nullable adTypeId, teaserAttributes, similarAdsEntity and pulseMetaData
 * are each preceded by an int presence flag.
 */
package at.syrodor.models.profile.favorites.entities

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.AdStatus
import at.syrodor.models.common.AdvertImageList
import at.syrodor.models.model.TeaserAttribute
import at.syrodor.models.tracking.pulse.model.PulseMetaData

/**
 * similarAdsEntity is the only var property, so it can be attached or replaced after construction.
 */
class FavoriteAdEntity(
    val folderItemId: Long,
    val verticalId: Int,
    val title: String,
    val description: String?,
    val advertStatus: AdStatus?,
    val activeUntil: String?,
    val createdDate: String?,
    val published: Long,
    val price: Float,
    val oldPrice: String?,
    val isOfferBadgeEnabled: Boolean,
    val priceFormatted: String,
    val adTypeId: Int?,
    val postCode: String?,
    val replaceExpiredAdUri: String?,
    val adDetailLink: String?,
    val advertImageList: AdvertImageList?,
    val isBapC2cGiveAway: Boolean,
    val teaserAttributes: List<TeaserAttribute>?,
    val isP2pEnabled: Boolean,
    val similarAdsUrlFetch: String?,
    val similarAdsUrlBapOpen: String?,
    var similarAdsEntity: FavoriteSimilarAdsEntity? = null,
    val pulseMetaData: PulseMetaData?,
    val mortgageButtonLink: String?,
    val mortgageLinkButtonText: String?
    ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(folderItemId)
        parcel.writeInt(verticalId)
        parcel.writeString(title)
        parcel.writeString(description)
        // advertStatus, advertImageList and teaser attributes go through writeSerializable and
        // come back with readSerializable plus a cast, so their classes must stay serializable and
        // compatible between write and read.
        parcel.writeSerializable(advertStatus)
        parcel.writeString(activeUntil)
        parcel.writeString(createdDate)
        parcel.writeLong(published)
        parcel.writeFloat(price)
        parcel.writeString(oldPrice)
        parcel.writeInt(if (isOfferBadgeEnabled) 1 else 0)
        parcel.writeString(priceFormatted)
        // adTypeId is an Int?, so the flag tells createFromParcel whether an int follows; without
        // the flag, null could not be told apart from a value.
        if (adTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adTypeId)
        }
        parcel.writeString(postCode)
        parcel.writeString(replaceExpiredAdUri)
        parcel.writeString(adDetailLink)
        parcel.writeSerializable(advertImageList)
        parcel.writeInt(if (isBapC2cGiveAway) 1 else 0)
        // A null list writes only flag 0, while an empty list writes flag 1 and size 0, so
        // createFromParcel restores null and empty as they were.
        if (teaserAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teaserAttributes.size)
            teaserAttributes.forEach { parcel.writeSerializable(it) }
        }
        parcel.writeInt(if (isP2pEnabled) 1 else 0)
        parcel.writeString(similarAdsUrlFetch)
        parcel.writeString(similarAdsUrlBapOpen)
        if (similarAdsEntity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The ?. call is needed because similarAdsEntity is a var, which Kotlin cannot
            // smart-cast after the null check.
            similarAdsEntity?.writeToParcel(parcel, flags)
        }
        if (pulseMetaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pulseMetaData.writeToParcel(parcel, flags)
        }
        parcel.writeString(mortgageButtonLink)
        parcel.writeString(mortgageLinkButtonText)
    }

    /**
     * published uses -1 as the marker for no publish time; any other value, including 0, counts as
     * present.
     */
    fun hasPublishedTime(): Boolean {
        return published != -1L
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteAdEntity> {
            override fun createFromParcel(parcel: Parcel): FavoriteAdEntity {
                // title and priceFormatted are read with !!, so a null string in either position
                // makes this throw a NullPointerException. Every other field is read in exactly
                // the order writeToParcel wrote it.
                return FavoriteAdEntity(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readSerializable() as AdStatus?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as AdvertImageList?,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<TeaserAttribute>(size).apply {
                            repeat(size) { add(parcel.readSerializable() as TeaserAttribute) }
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else FavoriteSimilarAdsEntity.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else PulseMetaData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FavoriteAdEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
