/*
 * Builds and parcels the feed's job-recommendations widget and decides whether it should appear at
 * all. fromDto maps the server DTO into advert entities, and getListItems turns them into a header
 * row followed by one carousel row. The companion's shouldShowWidget checks consent, the stored
 * dismissal flag and date, recent job searches and remote-config day thresholds. Callers must
 * assign its result to the instance's shouldShowWidget before asking for list items, since the
 * flag starts false. writeToParcel and CREATOR must read and write fields in the same order.
 */
package at.syrodor.feed.entities.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.R
import util.DimensionUtils
import at.syrodor.convenience.datastore.getBoolean
import at.syrodor.convenience.datastore.getLong
import at.syrodor.convenience.datastore.writeBooleanIgnoringErrors
import at.syrodor.convenience.datastore.writeLong
import at.syrodor.feed.entities.FeedWidgetEntity
import at.syrodor.feed.items.FeedHeaderItem
import at.syrodor.feed.items.FeedItem
import at.syrodor.feed.items.FeedJobCarouselType
import at.syrodor.feed.items.FeedJobsCarouselItem
import at.syrodor.feed.items.HeaderType
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.feed.FeedWidgetType
import at.syrodor.models.feed.jobs.JobRecommendationsAdvertEntity
import at.syrodor.models.feed.widgets.FeedJobsRecommendationsWidgetDto
import at.syrodor.models.feed.widgets.JobsRecommendationsAdditionalInfo
import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.stores.SearchHistoryStore
import at.syrodor.tracking.didomi.DidomiPurpose
import jobcarousel.JobRecommendationItem
import consent.ConsentChecker
import feedcontent.FeedItemContent
import java.util.Calendar
import java.util.concurrent.TimeUnit

class FeedJobsRecommendationsWidgetEntity(
    override val type: FeedWidgetType,
    override val title: String?,
    override val listIndex: Int,
    override val contextLinkList: ContextLinkList?,
    val jobRecommendations: List<JobRecommendationsAdvertEntity>,
    val pulseMetaData: PulseMetaData?,
    val additionalInfo: JobsRecommendationsAdditionalInfo?
) : FeedWidgetEntity {

    /**
     * Neither this flag nor localHistoryItem is written to the parcel, so a restored instance
     * starts with false and null, and getListItems returns nothing until the flag is set again.
     */
    var shouldShowWidget: Boolean = false
    var localHistoryItem: SearchHistoryItem? = null

    override fun getListItems(context: Context): List<FeedItem<out FeedItemContent>> {
        if (!shouldShowWidget) return emptyList()

        val list = mutableListOf<FeedItem<out FeedItemContent>>()
        // This is null when there is no link list or no "searchApiLink" entry. It feeds both the
        // carousel's link and the decision to give the header a "show all" subtitle.
        val contextLink = contextLinkList?.getUri("searchApiLink")
        if (jobRecommendations.isNotEmpty()) {
            // The mapping keeps the recommendations' order, and a null id becomes an empty string.
            val jobRecCarouselItems = jobRecommendations.map { jr ->
                JobRecommendationItem(jr.id ?: "", jr.title, jr.employmentTypes, jr.location, jr.imageUrl, jr.adDetailUrl)
            }
            val feedRowContent = FeedJobsCarouselItem(
                type,
                FeedJobCarouselType.FEED_JOB_RECOMMENDATIONS,
                jobRecCarouselItems,
                contextLink = contextLink,
                pulseMetaData = pulseMetaData
            )
            list += feedRowContent
        }

        // The header is added only when a carousel row exists, so an empty recommendation list
        // yields an empty result. Inserting at index 0 puts it first: three recommendations give
        // [header, carousel].
        if (list.isNotEmpty()) {
            // The "show all" subtitle appears only when there is a link for it to lead to.
            val subtitle = if (contextLink != null) DimensionUtils.getStringResource(context, R.string.feed_search_show_all) else null
            list.add(0, FeedHeaderItem(
                type,
                title,
                R.drawable.ic_icon_employer_suitcase,
                DimensionUtils.resolveColorAttribute(R.attr.colorPrimary, context),
                HeaderType.HEADER_JOBS_RECOMMENDATIONS,
                contextLink,
                subHeaderText = subtitle
            ))
        }

        return list
    }

    /**
     * The order is type name, title, index, links, a count followed by each entity, pulse data,
     * and extra info. createFromParcel reads in exactly this order, so both methods must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeInt(listIndex)
        parcel.writeParcelable(contextLinkList, flags)
        // The size prefix lets the reader presize its list and loop. Two adverts are written as
        // the int 2 followed by two parcelables.
        parcel.writeInt(jobRecommendations.size)
        for (jobRecommendation in jobRecommendations) {
            parcel.writeParcelable(jobRecommendation, flags)
        }
        parcel.writeParcelable(pulseMetaData, flags)
        parcel.writeParcelable(additionalInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val PREF_JOB_FEED_WIDGET_NOT_DISMISSED  = "PREF_SHOW_JOB_FEED_WIDGET"
        const val PREF_DATE_JOB_WIDGET_WAS_DISMISSED = "PREF_DATE_JOB_WIDGET_WAS_DISMISSED"
        const val RECENT_JOB_ITEMS_DEFAULT_DAYS = 90L

        @JvmField
        val CREATOR: Parcelable.Creator<FeedJobsRecommendationsWidgetEntity> = object : Parcelable.Creator<FeedJobsRecommendationsWidgetEntity> {
            override fun createFromParcel(parcel: Parcel): FeedJobsRecommendationsWidgetEntity {
                // The writer always stores a non-null enum name, so the non-null assertion holds
                // for parcels produced by writeToParcel.
                val type: FeedWidgetType = FeedWidgetType.valueOf(parcel.readString()!!)
                val title = parcel.readString()
                val listIndex = parcel.readInt()
                val contextLinkList = parcel.readParcelable<ContextLinkList>(FeedJobsRecommendationsWidgetEntity::class.java.classLoader)
                val jobRecommendationsSize = parcel.readInt()
                val jobRecommendations: MutableList<JobRecommendationsAdvertEntity> =
                    ArrayList(jobRecommendationsSize)
                for (i in 0 until jobRecommendationsSize) {
                    // Each entry was written from a list of non-null entities, so a null read here
                    // means the parcel is out of step with the writer.
                    jobRecommendations.add(
                        parcel.readParcelable(
                            FeedJobsRecommendationsWidgetEntity::class.java.classLoader
                        )!!
                    )
                }
                val pulseMetaData = parcel.readParcelable<PulseMetaData>(FeedJobsRecommendationsWidgetEntity::class.java.classLoader)
                val additionalInfo = parcel.readParcelable<JobsRecommendationsAdditionalInfo>(FeedJobsRecommendationsWidgetEntity::class.java.classLoader)
                return FeedJobsRecommendationsWidgetEntity(type, title, listIndex, contextLinkList, jobRecommendations, pulseMetaData, additionalInfo)
            }

            override fun newArray(size: Int): Array<FeedJobsRecommendationsWidgetEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A missing advert list maps to an empty list, and a missing description, "LOCATION"
         * attribute or teaser list maps to an empty string. Teaser values are joined with ", ",
         * with null values left empty: "Full-time" and null give "Full-time, ".
         */
        fun fromDto(dto: FeedJobsRecommendationsWidgetDto): FeedJobsRecommendationsWidgetEntity {
            return FeedJobsRecommendationsWidgetEntity(
                dto.type,
                dto.title,
                dto.listIndex,
                dto.contextLinkList,
                dto.advertSummaryList?.advertSummary?.map {
                    JobRecommendationsAdvertEntity(
                        it.id,
                        it.description ?: "",
                        it.attributes?.getAttributeValue("LOCATION") ?: "",
                        it.teaserAttributes?.joinToString(transform = { teaserAttribute -> teaserAttribute.value.orEmpty() }) ?: "",
                        it.mainImageUrl,
                        it.selfLink
                    )
                } ?: emptyList(),
                dto.pulseMetaData,
                dto.additionalInfo
            )
        }

        /**
         * Every dependency is nullable. A missing consent checker or data store pushes the result
         * toward false.
         */
        suspend fun shouldShowWidget(dataStore: DataStore<Preferences>?, remoteConfigSource: RemoteConfigSource?, searchHistoryStore: SearchHistoryStore?, consentChecker: ConsentChecker?): Boolean {
            // The value falls back to 90 days when no remote-config value is obtained.
            val searchDays = remoteConfigSource?.getLongValue(RemoteConfigKey.ANDROID_FEED_JOBS_SEARCHES_DAYS_THRESHOLD) ?: RECENT_JOB_ITEMS_DEFAULT_DAYS
            val item = searchHistoryStore?.getItemSince(searchDays)
            // The flag defaults to true when the key has never been written, but reads as false
            // when there is no data store.
            val showFeedJobWidget = dataStore?.getBoolean(PREF_JOB_FEED_WIDGET_NOT_DISMISSED, true) ?: false
            val didomi = consentChecker?.hasConsent(DidomiPurpose.SELECT_PERSONALIZED_CONTENT) == true

            // Consent is checked first, so without it none of the other conditions can show the
            // widget.
            if (!didomi) {
                return false
            }
            // The widget shows if it was never dismissed, or if a job search falls inside the
            // searchDays window.
            if (showFeedJobWidget || item != null) {
                return true
            }

            // A missing timestamp reads as 0, which makes the elapsed time very large. If
            // resetDays is configured, the reset below then happens at once.
            val lastClosedInMillis = dataStore?.getLong(PREF_DATE_JOB_WIDGET_WAS_DISMISSED, 0L) ?: 0L
            val nowInMillis = Calendar.getInstance().timeInMillis
            val resetDays = remoteConfigSource?.getLongValue(RemoteConfigKey.ANDROID_FEED_JOBS_DAYS_RESHOW_RECOMMENDATIONS)
            // Show the dismissed widget again once the configured number of days has passed
            if (resetDays != null && TimeUnit.MILLISECONDS.toDays(nowInMillis - lastClosedInMillis) >= resetDays) {
                // Restoring the flag and clearing the date makes later calls return true at the
                // earlier check, without redoing the date arithmetic.
                dataStore?.writeBooleanIgnoringErrors(PREF_JOB_FEED_WIDGET_NOT_DISMISSED, true)
                dataStore?.writeLong(PREF_DATE_JOB_WIDGET_WAS_DISMISSED, 0L)
                return true
            }
            return false
        }
    }
}
