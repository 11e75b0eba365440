/*
 * Opens an advert detail screen from either a search result item or a ready screen model. Both
 * entry points run inside runOrShowMessage on the flow's activity. Each builds a screen, puts an
 * AdvertScreenModel into a Bundle under the "EXTRA_ADDETAIL_SCREEN_MODEL" key, sets that Bundle as
 * the screen's arguments and then shows the screen through the ScreenFlow. Job adverts go to
 * AdvertJobScreen and the others to AdvertDetailScreen.
 */
package at.syrodor.addetail

import android.os.Bundle
import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.convenience.runOrShowMessage
import at.syrodor.search.entities.AdvertSummaryIadItem
import at.syrodor.search.entities.AdvertSummaryJobsItem
import at.syrodor.search.entities.AdvertSummaryListItem
import app.base.screenflow.Screen
import app.base.screenflow.ScreenFlow
import app.base.utils.isNotNullOrEmpty
import web.Url

abstract class AdvertScreen(screenFlow: ScreenFlow) : Screen(screenFlow) {

    /**
     * Starts as null and is not assigned anywhere in this class.
     */
    var adDetailWidgets: AdDetailWidgetsWrapper? = null

    companion object {
        fun startAdvertScreen(screenFlow: ScreenFlow, item: AdvertSummaryListItem) {
            screenFlow.activity().runOrShowMessage {
                // The when is used as a statement, so an AdvertSummaryListItem of any other
                // subtype matches no branch and no screen is shown.
                when (item) {
                    is AdvertSummaryIadItem -> {
                        val screen = AdvertDetailScreen(screenFlow)
                        val bundle = Bundle()
                        // The model carries the full summary. The image link is the first
                        // picture's large URL, or null when the item has no first picture, and
                        // conversationButtonAction keeps its default of 1.
                        bundle.putParcelable(
                            "EXTRA_ADDETAIL_SCREEN_MODEL",
                            AdvertScreenModel(
                                adDetailLink = item.adDetailLink,
                                adDetailTitle = item.title,
                                adDetailId = item.adId,
                                adDetailImageLink = item.firstPicture?.largePictureUrl,
                                adDetailPrice = item.priceFormatted,
                                verticalId = item.verticalId
                            )
                        )
                        // The bundle is attached before showScreen, so the model is already in the
                        // arguments when the flow shows the screen.
                        screen.setArguments(bundle)
                        screenFlow.showScreen(screen)
                    }
                    is AdvertSummaryJobsItem -> {
                        val screen = AdvertJobScreen(screenFlow)
                        val bundle = Bundle()
                        // Job adverts pass only the link and the title, so id, price, image link
                        // and vertical id stay null.
                        bundle.putParcelable(
                            "EXTRA_ADDETAIL_SCREEN_MODEL",
                            AdvertScreenModel(adDetailLink = item.adDetailLink, adDetailTitle = item.title)
                        )
                        screen.setArguments(bundle)
                        screenFlow.showScreen(screen)
                    }
                }
            }
        }

        /**
         * Here the screen type comes from the link, not from the item class. A null, empty or
         * unparsable link falls back to AdvertDetailScreen. Only an exact "job" segment counts:
         * "/job/123" opens AdvertJobScreen, but "/jobs/123" does not.
         */
        fun startAdvertScreen(screenFlow: ScreenFlow, advertScreenModel: AdvertScreenModel) {
            screenFlow.activity().runOrShowMessage {
                val adDetailLink = advertScreenModel.adDetailLink
                // Job adverts are recognised by a "job" path segment in their link
                val screen = if (adDetailLink.isNotNullOrEmpty()
                    && Url.parseOrNull(adDetailLink)?.pathSegments()?.contains("job") == true) {
                    AdvertJobScreen(screenFlow)
                } else {
                    AdvertDetailScreen(screenFlow)
                }
                val bundle = Bundle()
                // The given model is passed on as it is, including any id, price or
                // conversationButtonAction it already holds.
                bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", advertScreenModel)
                screen.setArguments(bundle)
                screenFlow.showScreen(screen)
            }
        }
    }
}
