package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.webview.WebViewLauncher
import com.bumptech.glide.Glide
import unnamed.SellerProfileFilterButtonBinding.Companion.requireView

/** Binding of seller_profile_result_info: the row's container, its icon and its title. */
class SellerProfileResultInfoBinding(
    @JvmField val container: LinearLayout,
    @JvmField val icon: ImageView,
    @JvmField val title: TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): SellerProfileResultInfoBinding = SellerProfileResultInfoBinding(
            view as LinearLayout,
            requireView(view, R.id.seller_profile_result_info_icon),
            requireView(view, R.id.seller_profile_result_info_title),
        )
    }
}

/**
 * Shows the result's top information (the search list's "topInformation" link) in the seller
 * profile's result info row: its title, its icon when it has one, and a click that opens its
 * link in the web view. A result without it hides the row.
 */
fun bindResultInfo(searchResult: SearchResultEntity, resultInfo: SellerProfileResultInfoBinding, activity: Activity) {
    val topInformation = searchResult.searchListTopInformation
    if (topInformation == null) {
        resultInfo.container.visibility = View.GONE
        return
    }
    resultInfo.title.text = topInformation.title
    if (!topInformation.iconUrl.isNullOrEmpty()) {
        Glide.with(activity).load(topInformation.iconUrl).into(resultInfo.icon)
    }
    resultInfo.container.setOnClickListener {
        WebViewLauncher.openWithDefaults(activity, topInformation.url, topInformation.title, 0)
    }
    resultInfo.container.visibility = View.VISIBLE
}
