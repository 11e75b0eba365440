package at.syrodor.search_list

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getNullableLong
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.tracking.xiti.XitiTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.PianoTrackingProperties3

/**
 * The jobs lists' popup that offers to save the shown search as a user alert: a bottom sheet that
 * the list fills with its layout and shows; [onSave] saves the alert. Its closing is tracked as the
 * popup's dismissal.
 */
class UserAlertPopup(context: Context, val onSave: () -> Unit) : KoinComponent {
    private val xitiTracker: XitiTracker by inject()
    private val pianoTracker: PianoTracker by inject()

    val dialog = BottomSheetDialog(context)

    /** Told by the sheet's dismiss listener. */
    fun onDismissed() {
        xitiTracker.trackClick(XitiConstants.Jobs.userAlertPopupDismissedClick)
        @Suppress("UNCHECKED_CAST")
        pianoTracker.trackClick(PianoTrackingProperties3.JOBS_SEARCH_AGENT_CLOSE_CLICK as List<WhPianoProperty>)
    }

    companion object {
        private const val PREF_USER_ALERT_POPUP_LAST_SHOWN = "PREF_USER_ALERT_POPUP_LAST_SHOWN"

        suspend fun shouldShowPopup(
            searchResultEntity: SearchResultEntity,
            preferenceStore: DataStore<Preferences>,
            shouldShowTooltipUserAlert: Boolean
        ): Boolean {
            // Without a save link there is nothing for the popup to offer, so the time check is
            // skipped entirely.
            if (searchResultEntity.getUserAlertSaveLink() == null) {
                return false
            }
            val bool = have24HoursPassedSinceLastShown(preferenceStore)
            // The popup yields to the tooltip: both may be due, but only one is shown.
            if (bool && !shouldShowTooltipUserAlert) {
                return true
            }
            return false
        }

        private suspend fun have24HoursPassedSinceLastShown(preferenceStore: DataStore<Preferences>): Boolean {
            // A missing timestamp counts as expired, so the popup can show on the very first
            // eligible search.
            val longValue = preferenceStore.getNullableLong(PREF_USER_ALERT_POPUP_LAST_SHOWN) {}
            if (longValue == null) {
                return true
            }
            // Wall-clock difference; if the device clock moves back, this goes negative and the
            // popup stays hidden until a full day passes again.
            val timeDifference = Calendar.getInstance().timeInMillis - longValue
            // one day in milliseconds
            return timeDifference > 86400000L
        }
    }
}
