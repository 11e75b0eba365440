package at.syrodor.ad_detail_jobs

import at.syrodor.ad_detail.BaseAdvertDetailScreen
import unnamed.ScreenNavigator

/**
 * The jobs advert's detail screen, which BaseAdvertDetailScreen opens for jobs items and links and
 * the jobs deep link pushes. It gets its arguments under "EXTRA_ADDETAIL_SCREEN_MODEL" (an
 * AdvertScreenModel) or "BUNDLE_JOBS_ADVERT_DETAIL_SCREEN_MODEL" (JobsAdvertDetailArguments).
 */
class JobsAdvertDetailScreen(screenFlow: ScreenNavigator) : BaseAdvertDetailScreen(screenFlow)
