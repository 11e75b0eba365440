package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The favourite state of a job ad as its detail screen left it, handed back to the jobs search
 * lists under "BUNDLE_JOBS_AD_DETAIL_FAVORITE_STATE" so that they redraw the ad's row.
 */
@Parcelize
data class JobsAdDetailFavoriteState(val advertId: String?, val isFavorited: Boolean) : Parcelable
