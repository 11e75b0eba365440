/*
 * Shows one search-history entry as a list row: title, description and a German relative time
 * label, plus delete button, feed arrow, swipe-to-delete and bulk-selection state. bind() fills
 * the text and the delete and feed layout, while bindAlways() resets swipe state, applies bulk
 * mode and plays a pending wiggle. The time label comes from the timestamp when present, otherwise
 * from the parsed searchDate string, and both paths end in getFormattedLastSearchDate.
 */
package at.syrodor.searchhistory.model

import android.widget.LinearLayout

import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.model.common.ContextLink

import app.base.swipe.SwipeToDeleteListener
import app.base.util.StringResources
import app.base.util.ViewVisibility

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SearchHistoryListItem(
    var url: String,
    val title: String?,
    val description: String?,
    val timestamp: Long?,
    val searchDate: String?,
    val saveLink: ContextLink?,
    val isLocal: Boolean = false,
    val dismissLink: ContextLink? = null,
    val showDeleteButton: Boolean = true,
    val isFeedItem: Boolean = false,
    val timeId: String,
    var isSelectedForBulkChange: Boolean = false,
    val isUserLoggedIn: Boolean
) : WhListItem<SearchHistoryViewHolder>(R.layout.searchhistory_item) {
    /**
     * One-shot flag: set it to request a wiggle; wiggle() clears it after playing so later binds
     * do not repeat the animation.
     */
    var doWiggle: Boolean = false

    var isBulkChangeMode: Boolean = false

    /**
     * Marked transient so serializers that honour the JVM transient modifier skip the listener.
     */
    @Transient
    var swipeToDeleteListener: SwipeToDeleteListener? = null

    /**
     * Used for binding the data to the view holder.
     */
    override fun bind(vh: SearchHistoryViewHolder) {
        bindText(vh)
        initDeleteButtonVisibility(vh)
        initFeedItemVisibility(vh)
    }

    override fun bindAlways(vh: SearchHistoryViewHolder) {
        initSwipeToDelete(vh)
        initBulkChangeElements(vh)
        wiggle(vh)
    }

    private fun bindText(holder: SearchHistoryViewHolder) {
        holder.title.text = title
        holder.description.text = description
        holder.timestamp.text = getTime(timestamp, searchDate)
    }

    private fun initDeleteButtonVisibility(holder: SearchHistoryViewHolder) {
        if (showDeleteButton) {
            ViewVisibility.showView(holder.delete)
        } else {
            ViewVisibility.goneView(holder.delete)
        }
    }

    private fun initFeedItemVisibility(holder: SearchHistoryViewHolder) {
        if (isFeedItem) {
            ViewVisibility.showView(holder.arrow)
            // The cast requires the separator to sit in a LinearLayout; feed rows inset it 12dp on
            // both sides, other rows run it edge to edge.
            val layoutParams = holder.separator.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                StringResources.dpToPx(12),
                0,
                StringResources.dpToPx(12),
                0
            )
        } else {
            ViewVisibility.goneView(holder.arrow)
            val layoutParams = holder.separator.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
        }
    }

    private fun initSwipeToDelete(holder: SearchHistoryViewHolder) {
            // Reset first so a recycled holder does not keep a half-swiped state from another
            // item.
            holder.coordinatorLayout.resetSwipe()
        if (swipeToDeleteListener != null) {
            // Swiping is off while bulk mode is on; the store sets timeId to the timestamp string,
            // the same value deleteItem matches on.
            holder.coordinatorLayout.foregroundView.setSwipeToDeleteEnabled(!isBulkChangeMode)
            holder.coordinatorLayout.setSwipeToDeleteListener(swipeToDeleteListener)
            holder.coordinatorLayout.setSwipeId(timeId)
        }
    }

    private fun initBulkChangeElements(holder: SearchHistoryViewHolder) {
        if (isBulkChangeMode) {
            holder.bulkSelect.isChecked = isSelectedForBulkChange
            ViewVisibility.showView(holder.bulkSelectBackground)
            // Invisible rather than gone, so the alert keeps its space in the layout while the
            // selection background shows.
            ViewVisibility.invisibleView(holder.userAlert)
        } else {
            ViewVisibility.goneView(holder.bulkSelectBackground)
            holder.userAlertText.text = holder.context.getString(R.string.fcr_savedSearch_oneClickSearchHistoryAlert)
            // Outside bulk mode the alert text is set and shown only for logged-in users.
            ViewVisibility.setVisibleOrGone(holder.userAlert, isUserLoggedIn)
        }
    }

    fun getFormattedLastSearchDate(
        year: Int, month: Int, day: Int,
        hour: Int, minutes: Int
    ): String {
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()

        val yearNow = now[Calendar.YEAR]
        val monthNow = now[Calendar.MONTH]
        val dayNow = now[Calendar.DAY_OF_MONTH]

        // Month is 0-based as in Calendar. An earlier year or month, or more than one day back,
        // gets day and month, e.g. day 20, month 9, 13:07 gives "20.10., 13:07"; the last day of
        // the previous month also lands here rather than as yesterday.
        if (yearNow > year || monthNow > month || dayNow - day > 1) {
            // older than 1 yesterday: 20.10.
            return (day.toString() + "." + (month + 1) +
                    "., " +
                    hour + ":" + getFormattedMinute(minutes))
        } else if (dayNow > day) {
            // yesterday: Gestern, 13:37
            return ("Gestern" +
                    ", " +
                    hour + ":" + getFormattedMinute(minutes))
        }

        // today: Heute, 13:37
        return ("Heute" +
                ", " +
                hour + ":" + getFormattedMinute(minutes))
    }

    /**
     * Pads minutes below 10 with a zero, e.g. 7 becomes "07"; hours are not padded, so 9:05 stays
     * "9:05".
     */
    fun getFormattedMinute(i: Int): String {
        return if (i < 10) {
            "0$i"
        } else i.toString()
    }

    /**
     * Formats the timestamp if given, else the search date, else returns an empty string.
     *
     * @return String
     */
    private fun getTime(timestamp: Long?, searchDate: String?): String {
        if (timestamp != null) {
            return getTime(timestamp)
        }

        return if (searchDate != null) {
            getTime(searchDate)
        } else {
            ""
        }
    }

    /**
     * Expects a date with a numeric zone offset such as +0100 for the Z pattern; a string that
     * fails to parse is shown unchanged.
     */
    private fun getTime(searchDate: String): String {
        try {
            val calendar = Calendar.getInstance()

            val parser: SimpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault()
            )
            val date: Date = parser.parse(searchDate)
            calendar.setTime(date)

            return getFormattedLastSearchDate(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE]
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            return searchDate
        }
    }

    private fun getTime(timestamp: Long): String {
        val cal = Calendar.getInstance()
        // The milliseconds are split into fields in the device's default time zone.
        cal.timeInMillis = timestamp

        return getFormattedLastSearchDate(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH],
            cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE]
        )
    }

    private fun wiggle(holder: SearchHistoryViewHolder) {
        if (doWiggle) {
            holder.coordinatorLayout.wiggle()
            doWiggle = false
        }
    }

    companion object {
        private const val serialVersionUID = 7805830925747124382L
    }
}
