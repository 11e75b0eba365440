/*
 * Models the page the search entry screen shows as one of five Parcelable variants: a search
 * result page with an optional jobs start page, a category page, two Storyblok content pages and
 * an error page. Each variant writes its constructor fields to a Parcel in a fixed order, and its
 * CREATOR must read them back in that same order. The first four variants also carry a mutable
 * brazeWidgetModelMap, which is set after construction and is never written to the parcel.
 */
package at.syrodor.search_entry.entry.state

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.jobs.searchentry.JobsStartPage
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.navigators.BaseNavigator
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentDto
import unnamed.WidgetModel

/**
 * Callers tell which page to render by checking the concrete subclass, and each subclass supplies
 * its own parcel write and CREATOR.
 */
abstract class SearchEntryPageModel : Parcelable {

    class ResultPage(
        val searchResult: SearchResultEntity?,
        val jobsStartPage: JobsStartPage?,
        val isUserAuthenticated: Boolean) : SearchEntryPageModel() {
        /**
         * Not written by writeToParcel, so this map does not survive a parcel round trip.
         */
        var brazeWidgetModelMap: Map<String, WidgetModel>? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(searchResult, flags)
            dest.writeParcelable(jobsStartPage, flags)
            // Stored as an int, with true as 1 and false as 0, after the two parcelables, so
            // ResultWithJobsStateCreator must read it third.
            dest.writeInt((if (isUserAuthenticated) 1 else 0))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultPage> = ResultWithJobsStateCreator()
        }
    }

    class CategoryPage(
        val categoryNavigator: BaseNavigator?,
        val showFashionCam: Boolean,
        val giveAwayUrl: String?,
        val nearMeUrl: String?,
        val hasPrimaryTextSearchNavigator: Boolean,
        val autoCompleteUrl: String?,
        val baseLink: String?,
        val bapStoryblok: SearchEntryStoryblokStoryContentDto?) : SearchEntryPageModel() {
        var brazeWidgetModelMap: Map<String, WidgetModel>? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The navigator is written as a Serializable, while bapStoryblok at the end is written
            // as a Parcelable. The read order is therefore: serializable, int, two strings, int,
            // two strings, parcelable.
            dest.writeSerializable(categoryNavigator)
            dest.writeInt((if (showFashionCam) 1 else 0))
            dest.writeString(giveAwayUrl)
            dest.writeString(nearMeUrl)
            dest.writeInt((if (hasPrimaryTextSearchNavigator) 1 else 0))
            dest.writeString(autoCompleteUrl)
            dest.writeString(baseLink)
            dest.writeParcelable(bapStoryblok, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryPage> = CategoryPageCreator()
        }
    }

    class StoryblokPage(val storyblokStoryContent: SearchEntryStoryblokStoryContentDto?) : SearchEntryPageModel() {
        var brazeWidgetModelMap: Map<String, WidgetModel>? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(storyblokStoryContent, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StoryblokPage> = StoryStateCreator()
        }
    }

    /**
     * Parcels the same single field as StoryblokPage, but has its own type and CREATOR so the two
     * pages stay distinct after restore.
     */
    class StoryblokOnlyPage(val storyblokStoryContent: SearchEntryStoryblokStoryContentDto?) : SearchEntryPageModel() {
        var brazeWidgetModelMap: Map<String, WidgetModel>? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(storyblokStoryContent, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StoryblokOnlyPage> = StoryblokStateCreator()
        }
    }

    class ErrorPage(val errorMessage: ErrorMessage) : SearchEntryPageModel() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // ErrorMessage is written as a Serializable, not a Parcelable, so ErrorStateCreator
            // must use a serializable read.
            dest.writeSerializable(errorMessage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorPage> = ErrorStateCreator()
        }
    }
}
