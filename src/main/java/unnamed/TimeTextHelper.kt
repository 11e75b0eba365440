package unnamed

import android.widget.TextView
import at.syrodor.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The age of a list entry's time as the lists show it: "jetzt", minutes, hours or days ago, and the
 * date for anything older than a week (or more than five minutes ahead); entries of the last hour
 * are shown in the highlight colour.
 */
object TimeTextHelper {
    private const val ONE_MINUTE = 60 * 1000L
    private const val TWO_MINUTES = 2 * ONE_MINUTE
    private const val FIVE_MINUTES = 5 * ONE_MINUTE
    private const val ONE_HOUR = 60 * ONE_MINUTE
    private const val ONE_DAY = 24 * ONE_HOUR
    private const val TWO_DAYS = 2 * ONE_DAY
    private const val EIGHT_DAYS = 8 * ONE_DAY

    @JvmStatic
    fun formatTime(timeMillis: Long): String {
        val elapsed = System.currentTimeMillis() - timeMillis
        return when {
            elapsed < -FIVE_MINUTES -> SimpleDateFormat("dd.MM.", Locale.GERMAN).format(Date(timeMillis))
            elapsed < TWO_MINUTES -> "jetzt"
            elapsed < ONE_HOUR -> "vor " + elapsed / ONE_MINUTE + " min"
            elapsed < ONE_DAY -> "vor " + elapsed / ONE_HOUR + " h"
            elapsed < TWO_DAYS -> "vor 1 Tag"
            elapsed < EIGHT_DAYS -> "vor " + elapsed / ONE_DAY + " Tagen"
            else -> SimpleDateFormat("dd.MM.", Locale.GERMAN).format(Date(timeMillis))
        }
    }

    /**
     * Colours the time view: the highlight colour for an entry of the last hour, the normal one for
     * older entries and times ahead of now.
     */
    @JvmStatic
    fun applyToView(timeMillis: Long, view: TextView) {
        val elapsed = System.currentTimeMillis() - timeMillis
        val colorId = if (elapsed in 0 until ONE_HOUR) {
            R.color.search_item_company_and_timerecent
        } else {
            R.color.search_item_location_and_timenormal
        }
        view.setTextColor(view.context.getColor(colorId))
    }
}
