package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a deep link asks the my-ads list to do with one of the user's ads; the list fetches the ad
 * by [adId] and then opens it.
 */
sealed class MyAdsDeeplinkAction : Parcelable {

    abstract val adId: String

    @Parcelize
    data class EditAd(override val adId: String) : MyAdsDeeplinkAction()

    @Parcelize
    data class Open(override val adId: String) : MyAdsDeeplinkAction()
}
