package adviews

import android.content.Context
import at.syrodor.advertising.ResolvedAdvertisingData
import at.syrodor.advertising.appnexus.BannerAdViewKeywords
import at.syrodor.advertising.getDeviceQualifier
import at.syrodor.models.search.SearchListMode
import com.appnexus.opensdk.ANClickThroughAction
import com.appnexus.opensdk.AdSize
import com.appnexus.opensdk.BannerAdView
import unnamed.ViewUtils5

/**
 * Builds the AppNexus banner for a resolved slot, as the Revolver builds its banners: placement id
 * and sizes (a 1x1 size first) from the slot's first attributes, no refresh, no PSAs, the debug,
 * dark mode, view type, slot and display size keywords and every advertising parameter as a
 * keyword. The banner is not loaded here: the caller requests it (the pre-fetcher through its
 * multi-ad request). Nothing in the code tells what the Google debug flag changes on the banner,
 * so it is taken and not applied.
 */
fun createBannerAdView(
    data: ResolvedAdvertisingData,
    listMode: SearchListMode,
    context: Context,
    isAppNexusDebugEnabled: Boolean,
    resizeAdToFitContainer: Boolean,
    @Suppress("UNUSED_PARAMETER") isGoogleDebugEnabled: Boolean,
): BannerAdView {
    val sizes = ArrayList<AdSize>()
    sizes.add(AdSize(1, 1))
    data.getValidSizes()?.mapTo(sizes) { AdSize(it.width!!, it.height!!) }

    val bannerAdView = BannerAdView(context)
    data.attributes.firstOrNull { it?.appnexusId?.value != null }?.appnexusId?.value?.let {
        bannerAdView.placementID = it.toString()
    }
    bannerAdView.setAdSizes(sizes)
    bannerAdView.autoRefreshInterval = 0
    bannerAdView.setShouldServePSAs(false)
    bannerAdView.setResizeAdToFitContainer(resizeAdToFitContainer)
    if (data.attributes.getOrNull(0)?.isLazyLoading == true) bannerAdView.enableLazyLoad()
    if (isAppNexusDebugEnabled) {
        bannerAdView.addCustomKeywords(BannerAdViewKeywords.DEBUG.type, "true")
        bannerAdView.addCustomKeywords(BannerAdViewKeywords.ADVERSERVE_DEBUG.type, "true")
    }
    val darkModeString = ViewUtils5.isDarkMode(context).toString()
    bannerAdView.addCustomKeywords(BannerAdViewKeywords.PT0.type, darkModeString)
    bannerAdView.addCustomKeywords(BannerAdViewKeywords.DARKMODE.type, darkModeString)
    if (listMode !== SearchListMode.MODE_NOT_APPLICABLE) {
        bannerAdView.addCustomKeywords(BannerAdViewKeywords.VIEWTYPE.type, listMode.listModeString)
    }
    bannerAdView.addCustomKeywords(BannerAdViewKeywords.ADSLOT.type, data.renderSlot)
    bannerAdView.addCustomKeywords(BannerAdViewKeywords.PT2.type, getDeviceQualifier(context).name)
    bannerAdView.addCustomKeywords(BannerAdViewKeywords.ANDROID_DISPLAY_SIZE_QUALIFIER.type, getDeviceQualifier(context).name)
    bannerAdView.setClickThroughAction(ANClickThroughAction.RETURN_URL)
    data.advertisingParameters?.forEach { (key, values) ->
        values?.forEach { bannerAdView.addCustomKeywords(key, it) }
    }
    return bannerAdView
}
