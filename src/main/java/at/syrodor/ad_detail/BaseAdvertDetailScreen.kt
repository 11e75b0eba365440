/*
 * Opens an advert detail screen, choosing between the jobs screen and the general advert screen.
 * One overload decides by the concrete type of a search list item and builds the screen model from
 * it. The other receives a ready model and decides by its link. Both wrap the model in a Bundle
 * under the same key, apply it to the new screen, and navigate with BackStackStrategy.PUT and
 * identical further arguments, all inside runIfWebViewInstalled.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.convenience_activity.runIfWebViewInstalled
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.AdvertSummaryJobsItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.multistackscreenflow.BackStackStrategy
import unnamed.AdvertScreenModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.BaseScreen
import unnamed.ScreenNavigator
import unnamed.isTablet

abstract class BaseAdvertDetailScreen : BaseScreen {
    var adDetailWidgets: AdDetailWidgetsWrapper? = null
    constructor(screenFlow: ScreenNavigator) : super(screenFlow)

    companion object {
        // Any AdvertSummaryListItem subtype other than the two handled below matches no branch, so
        // nothing opens.
        fun startAdvertScreen(screenFlow: ScreenNavigator, item: AdvertSummaryListItem) {
            // The navigator is the screen flow activity.
            val activity = screenFlow as FragmentActivity
            activity.runIfWebViewInstalled {
                when (item) {
                    is AdvertSummaryIadItem -> {
                        val screen = AdvertDetailScreen(screenFlow)
                        val bundle = Bundle()
                        // The general model carries link, id, title, formatted price, thumbnail
                        // URL and vertical id.
                        bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", AdvertScreenModel(
                            item.adDetailLink,
                            item.adId,
                            item.title,
                            item.priceFormatted,
                            // Tablets load the large picture, phones the medium one.
                            item.getThumbnailUrl(activity.isTablet()),
                            verticalId = item.verticalId
                        ))
                        screen.applyArguments(bundle)
                        // Both branches navigate identically; only the screen class and the model
                        // contents differ.
                        ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, BackStackStrategy.PUT, false, 0, false, 124)
                    }
                    is AdvertSummaryJobsItem -> {
                        val screen = JobsAdvertDetailScreen(screenFlow)
                        val bundle = Bundle()
                        // The jobs model sets only the link and title, leaving its other fields at
                        // their defaults.
                        bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", AdvertScreenModel(
                            item.adDetailLink,
                            adDetailTitle = item.title
                        ))
                        screen.applyArguments(bundle)
                        ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, BackStackStrategy.PUT, false, 0, false, 124)
                    }
                }
            }
        }

        fun startAdvertScreen(screenFlow: ScreenNavigator, advertScreenModel: AdvertScreenModel) {
            (screenFlow as FragmentActivity).runIfWebViewInstalled {
                val url = advertScreenModel.adDetailLink
                // Job adverts are recognised by a "job" path segment in their link.
                val screen: BaseScreen = if (!url.isNullOrEmpty()
                    && url.toHttpUrlOrNull()?.pathSegments?.contains("job") == true) {
                    JobsAdvertDetailScreen(screenFlow)
                } else {
                    AdvertDetailScreen(screenFlow)
                }
                val bundle = Bundle()
                // The given model is passed on unchanged, so whoever calls this decides its
                // contents.
                bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", advertScreenModel)
                screen.applyArguments(bundle)
                ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, BackStackStrategy.PUT, false, 0, false, 124)
            }
        }
    }
}
