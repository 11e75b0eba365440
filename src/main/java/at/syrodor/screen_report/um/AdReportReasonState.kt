/*
 * Lists the Parcelable states of loading ad report reasons: initial, loading, loaded with the
 * reason list, or failed with an error message. @Parcelize generates the parceling code for each
 * state.
 */
package at.syrodor.screen_report.um

import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.reportad.AdReportReasonList
import kotlinx.android.parcel.Parcelize

internal sealed class AdReportReasonState : Parcelable {
    @Parcelize
    internal object Initial : AdReportReasonState()

    @Parcelize
    internal object Loading : AdReportReasonState()

    @Parcelize
    internal class Loaded(val reportReasonList: AdReportReasonList) : AdReportReasonState()

    @Parcelize
    internal class Error(val errorMessage: ErrorMessage) : AdReportReasonState()
}
