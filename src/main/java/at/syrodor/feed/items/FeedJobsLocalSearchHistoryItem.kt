/*
 * Binds one entry of the local jobs search history, showing its title and the date of the search.
 * The date text comes from formatDate, which prefers the numeric timestamp, then tries to parse
 * searchDate, and otherwise yields an empty string; url is kept on the item but bind does not read
 * it.
 */
package at.syrodor.feed.items

import androidx.datastore.preferences.b_2
import at.syrodor.R
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.whlog.LogCategory
import crashreporting.CrashReporter
import dates.DateFormatting
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FeedJobsLocalSearchHistoryItem(
    override val type: FeedWidgetType,
    val title: String?,
    val url: String?,
    private val searchDate: String?,
    private val timestamp: Long?
) : FeedItem<JobsLocalSearchHistoryViewHolder>(R.layout.feed_item_jobs_local_search_history) {

    override fun bind(vh: JobsLocalSearchHistoryViewHolder) {
        vh.titleView.text = title

        val formatted = formatDate(timestamp, searchDate)
        vh.dateView.text = formatted
    }

    /**
     * timestamp wins whenever it is non-null, even if searchDate is also set; with both null the
     * result is "".
     */
    private fun formatDate(timestamp: Long?, searchDate: String?): String {
        return when {
            timestamp != null -> {
                val calendar = Calendar.getInstance(DateFormatting.timeZone)
                calendar.timeInMillis = timestamp
                // A null result from DateFormatting.format shows as an empty string here, while
                // the searchDate branch falls back to the raw string instead.
                DateFormatting.format(calendar) ?: ""
            }

            searchDate != null -> {
                try {
                    // The Z pattern letter takes a numeric offset such as +0100, so a string that
                    // does not match this layout fails parsing and lands in the catch block.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                    val date = dateFormat.parse(searchDate)

                    if (date != null) {
                        val calendar = Calendar.getInstance(DateFormatting.timeZone)
                        calendar.time = date
                        DateFormatting.format(calendar) ?: searchDate
                    } else {
                        searchDate
                    }
                } catch (e: Exception) {
                    b_2.g.i(LogCategory.APP, "", "Date format could not be parsed for date: $searchDate")
                    CrashReporter.logException(e)
                    searchDate
                }
            }

            else -> ""
        }
    }
}
