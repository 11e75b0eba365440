/*
 * Builds the jobs placeholder feed widget: a jobs header, then an optional local search-history
 * entry and optional job recommendations, or nothing at all. The caller must set shouldShowWidget,
 * localHistoryItem and recommendations before calling getListItems. These three fields are not
 * written to the Parcel, so an instance rebuilt by CREATOR returns an empty list until they are
 * set again. The companion's shouldShowWidget decides visibility from a DataStore flag, recent
 * search history and a remote-config reshow period, and it resets the stored dismissal state once
 * that period has passed.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.R
import at.syrodor.convenience.datastore.readBoolean
import at.syrodor.convenience.datastore.readLong
import at.syrodor.convenience.datastore.writeBoolean
import at.syrodor.convenience.datastore.writeLong
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedItemJobRecommendations
import at.syrodor.feed.items.FeedJobsLocalSearchHistoryItem
import at.syrodor.feed.items.HeaderType
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.jobs.JobRecommendationsEntity
import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import at.syrodor.remoteconfig.RemoteConfigKey
import feedwidget.FeedWidget
import java.util.Calendar
import java.util.concurrent.TimeUnit
import remoteconfig.RemoteConfigSource
import searchhistory.SearchHistoryLookup
import theme.ThemeAttributes
import v4.FeedItemContent

class FeedJobsPlaceholderWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?
) : FeedWidget {

    /**
     * getListItems checks this first. It defaults to false, so a new or unparceled instance yields
     * an empty list.
     */
    var shouldShowWidget: Boolean = false
    var localHistoryItem: SearchHistoryItem? = null
    var recommendations: JobRecommendationsEntity? = null

    override fun getListItems(context: Context): List<FeedItem<out FeedItemContent>> {
        if (!shouldShowWidget) {
            return emptyList()
        }

        val feedItems: MutableList<FeedItem<out FeedItemContent>> = mutableListOf()

        localHistoryItem?.let {
            feedItems.add(
                FeedJobsLocalSearchHistoryItem(
                    type,
                    it.description.orEmpty(),
                    it.searchLink,
                    it.filters,
                    it.searchId
                )
            )
        }

        // A recommendations entity whose jobRecommendations list is empty adds no item.
        recommendations?.let {
            if (it.jobRecommendations.isNotEmpty()) {
                feedItems.add(
                    FeedItemJobRecommendations(
                        type,
                        it
                    )
                )
            }
        }

        // The header goes in at index 0 only when at least one content item exists, so a header
        // never appears alone.
        if (feedItems.isNotEmpty()) {
            feedItems.add(
                0, FeedHeaderItem(
                    type,
                    title,
                    R.drawable.ic_icon_employer_suitcase,
                    ThemeAttributes.resolveColor(R.attr.colorPrimary, context),
                    HeaderType.HEADER_JOBS_PLACEHOLDER
                )
            )
        }

        return feedItems
    }

    /**
     * The write order (type name, title, listIndex, contextLinkList) must match the read order in
     * createFromParcel, or the fields are read back into the wrong slots.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(type.name)
        writeString(title)
        writeInt(listIndex)
        writeParcelable(contextLinkList, flags)
    }

    override fun describeContents() = 0

    companion object {
        const val RECENT_JOB_ITEMS_DEFAULT_DAYS = 90L
        const val PREF_JOB_FEED_WIDGET_NOT_DISMISSED = "PREF_SHOW_JOB_FEED_WIDGET"
        const val PREF_DATE_JOB_WIDGET_WAS_DISMISSED = "PREF_DATE_JOB_WIDGET_WAS_DISMISSED"

        @JvmField
        val CREATOR: Parcelable.Creator<FeedJobsPlaceholderWidgetEntity> =
            object : Parcelable.Creator<FeedJobsPlaceholderWidgetEntity> {
                // readString()!! throws if the type name was null, and valueOf throws for a name
                // that FeedWidgetType does not contain.
                override fun createFromParcel(source: Parcel): FeedJobsPlaceholderWidgetEntity =
                    source.run {
                        FeedJobsPlaceholderWidgetEntity(
                            FeedWidgetType.valueOf(readString()!!),
                            readString(),
                            readInt(),
                            readParcelable(FeedJobsPlaceholderWidgetEntity::class.java.classLoader)
                        )
                    }

                override fun newArray(size: Int): Array<FeedJobsPlaceholderWidgetEntity?> =
                    arrayOfNulls(size)
            }

        /**
         * Returns true at once when the stored flag is true (it reads as true when the key is
         * absent) or when the lookup returns anything non-null. Otherwise it hides the widget
         * unless the remote reshow period has elapsed since the stored dismissal time. With a null
         * dataStore, the flag counts as false and the dismissal time as 0.
         */
        suspend fun shouldShowWidget(
            dataStore: DataStore<Preferences>?,
            remoteConfigSource: RemoteConfigSource?,
            searchHistoryLookup: SearchHistoryLookup?
        ): Boolean {
            // Falls back to 90 days only when there is no remoteConfigSource.
            val recentItemsDays = remoteConfigSource?.let {
                it.getLong(RemoteConfigKey.ANDROID_FEED_JOBS_SEARCHES_DAYS_THRESHOLD)
            } ?: RECENT_JOB_ITEMS_DEFAULT_DAYS

            // Any non-null lookup result counts as recent history at the check below, whatever it
            // contains.
            val recentSearchHistory = searchHistoryLookup?.lookup(recentItemsDays)

            val shouldShowJobFeedWidget =
                dataStore?.readBoolean(PREF_JOB_FEED_WIDGET_NOT_DISMISSED, true) ?: false

            if (shouldShowJobFeedWidget || recentSearchHistory != null) {
                return true
            }

            val dateJobWidgetWasDismissed = dataStore?.readLong(
                PREF_DATE_JOB_WIDGET_WAS_DISMISSED,
                0L
            ) ?: 0L

            val currentDate = Calendar.getInstance().timeInMillis
            // toDays truncates, so 6.9 elapsed days count as 6. For example, a dismissal 10 days
            // ago with a daysReshow of 7 gives 10 >= 7, so the widget is shown again. A stored
            // time of 0 measures from the epoch.
            val daysSinceDismissal =
                TimeUnit.MILLISECONDS.toDays(
                    currentDate - dateJobWidgetWasDismissed
                )

            val daysReshow =
                remoteConfigSource?.let { it.getLong(RemoteConfigKey.ANDROID_FEED_JOBS_DAYS_RESHOW_RECOMMENDATIONS) }

            // Without a remoteConfigSource, daysReshow is null and the widget stays hidden. The
            // two writes restore the flag and clear the timestamp, so later calls return true
            // through the flag alone.
            if (daysReshow != null && daysSinceDismissal >= daysReshow) {
                dataStore?.writeBoolean(
                    PREF_JOB_FEED_WIDGET_NOT_DISMISSED,
                    true
                )
                dataStore?.writeLong(
                    PREF_DATE_JOB_WIDGET_WAS_DISMISSED,
                    0L
                )
                return true
            }
            return false
        }
    }
}
