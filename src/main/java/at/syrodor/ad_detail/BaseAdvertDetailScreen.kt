package at.syrodor.ad_detail

import android.os.Bundle
import at.syrodor.convenience_activity.safeStartActivity
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.search.entities.AdvertSummaryIadItem
import at.syrodor.models.search.entities.AdvertSummaryJobsItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.multistackscreenflow.Screen
import at.syrodor.screenmodels.addetail.AdvertScreenModel
import unnamed.ScreenNavigator
import app.core.util.url.UrlUtils
import app.core.image.ImageSizeHelper
import q.w

abstract class BaseAdvertDetailScreen : Screen {
    var adDetailWidgets: AdDetailWidgetsWrapper? = null
    constructor(screenFlow: ScreenNavigator) : super(screenFlow)

    companion object {
        // Item subtypes other than the two matched here open no screen.
        fun startAdvertScreen(screenFlow: ScreenNavigator, item: AdvertSummaryListItem) {
            safeStartActivity(screenFlow.activity) {
                when (item) {
                    is AdvertSummaryIadItem -> {
                        val screen = AdvertDetailScreen(screenFlow)
                        val bundle = Bundle()
                        bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", AdvertScreenModel(
                            item.adDetailLink,
                            item.adId,
                            item.title,
                            item.priceFormatted,
                            item.getThumbnailUrl(ImageSizeHelper.sizeFor(screen.displayContext)),
                            item.verticalId
                        ))
                        screen.arguments = bundle
                        screenFlow.showScreen(screen)
                    }
                    is AdvertSummaryJobsItem -> {
                        val screen = JobsAdvertDetailScreen(screenFlow)
                        val bundle = Bundle()
                        bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", AdvertScreenModel(
                            item.adDetailLink,
                            title = item.title
                        ))
                        screen.arguments = bundle
                        screenFlow.showScreen(screen)
                    }
                }
            }
        }

        fun startAdvertScreen(screenFlow: ScreenNavigator, advertScreenModel: AdvertScreenModel) {
            safeStartActivity(screenFlow.activity) {
                val url = advertScreenModel.adDetailLink
                val screen: Screen = if (UrlUtils.isValidUrl(url)
                    && w.l.f(url)?.n()?.contains("job") == true) {
                    JobsAdvertDetailScreen(screenFlow)
                } else {
                    AdvertDetailScreen(screenFlow)
                }
                val bundle = Bundle()
                bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", advertScreenModel)
                screen.arguments = bundle
                screenFlow.showScreen(screen)
            }
        }
    }
}
