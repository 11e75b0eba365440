package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one tenant exchange card (item_profile_exchange). [toggleableViews] are the ad's detail
 * views that the adapter disables when the ad is gone or no longer active.
 */
class ExchangeCardViewHolder(
    @JvmField val rootView: View,
) : RecyclerView.ViewHolder(rootView) {
    @JvmField val binding: ProfileExchangeItemBinding = ProfileExchangeItemBinding.bind(rootView)

    @JvmField val toggleableViews: List<View> =
        listOf(binding.imageAd, binding.txtTitle, binding.areaTextView, binding.txtPrice, binding.txtZip, binding.txtStartDate)
}
