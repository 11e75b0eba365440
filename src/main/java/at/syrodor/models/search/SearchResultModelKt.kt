/*
 * Converts a SearchResultModel into a SearchResultEntity, passing most properties through
 * unchanged while turning the last alert-viewed timestamp string into epoch milliseconds. A
 * missing or unparseable timestamp leaves that field null instead of failing the conversion.
 */
@file:JvmName("SearchResultModelKt")

package at.syrodor.models.search

import at.syrodor.models.search.entities.SearchResultEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun SearchResultModel.toEntity(): SearchResultEntity {
    var millisecondsFromEpoch: Long? = null
    if (this.lastUserAlertViewedDate != null) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe and so
        // must not be shared.
        val iso8601Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.GERMANY)
        val date = try {
            iso8601Format.parse(this.lastUserAlertViewedDate)
        } catch (e: ParseException) {
            null
        }
        // Epoch milliseconds of the parsed instant, or null when parsing threw.
        millisecondsFromEpoch = date?.time
    }

    // dmpParameters is unwrapped to its parameters map; every other property maps across by
    // matching or near-matching name.
    return SearchResultEntity(
            searchContextLinks = this.searchContextLinks,
            navigatorGroupsList = this.navigatorGroups,
            sortOrderList = this.sortOrderList,
            taggingData = this.taggingData,
            advertSummaryList = this.advertSummaryList,
            verticalId = this.verticalId,
            searchId = this.searchId,
            pagingLinks = this.pagingLinksList,
            searchTitle = this.searchTitle,
            autocompleteLinks = this.autocompleteLinkList,
            rowsFound = this.rowsFound,
            rowsReturned = this.rowsReturned,
            advertising = this.advertisingParameters,
            dmpParams = this.dmpParameters?.parameters,
            searchDate = this.searchDate,
            searchSubTitle = this.searchSubTitle,
            description = this.description,
            pageRequested = this.pageRequested,
            lastUserAlertDate = millisecondsFromEpoch
    )
}
