package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the report screen is opened with (its bundle's "bundle_report_data"): the link of the
 * report reasons, the link the report is sent to, and the screen's title and subtitle.
 */
@Parcelize
data class ReportData(
    val reportReasonUrl: String,
    val reportUrl: String?,
    val title: String,
    val subTitle: String,
) : Parcelable
