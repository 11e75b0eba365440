package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the jobs advert's detail screen is opened with under "BUNDLE_JOBS_ADVERT_DETAIL_SCREEN_MODEL": the
 * advert's title and link, as a list item has them, or only its id, as a jobs deep link has it.
 */
@Parcelize
data class JobsAdvertDetailArguments(val adDetailTitle: String?, val adDetailLink: String?, val adDetailId: String?) : Parcelable
