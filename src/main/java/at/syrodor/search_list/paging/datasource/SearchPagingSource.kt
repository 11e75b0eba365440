/*
 * Loads pages of search results for a Paging 3 list. When the pager asks without a key and a
 * result is already stored, that result is replayed; otherwise the request is fetched through the
 * search use case. Each result goes through prepareSearchResult, which builds the visible item
 * list with ad slots, a new-content separator, a header text and filter suggestion bubbles. The
 * result is then tracked, stored as lastEntity and announced on the channel, and page keys are
 * built from its links. lastStartIdx, hasAddedNewAdsSeparator, lastSearchListData and lastEntity
 * carry state from one load to the next, so one instance remembers its earlier loads.
 */
package at.syrodor.search_list.paging.datasource

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.helper.createErrorMessage
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.toSearchListMode
import at.syrodor.models.search.entities.AdvertItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.FilterSuggestionBubbleModel
import at.syrodor.models.search.entities.FilterSuggestionsBubble
import at.syrodor.models.search.entities.HeaderImageItem
import at.syrodor.models.search.entities.HeaderTextItem
import at.syrodor.models.search.entities.NewContentSeparatorItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.search_list.parcel.SearchListEvent
import at.syrodor.search_list.um.datasource.SearchListViewInjector.AdPosition
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import at.syrodor.network_usecases.search.AutoCompleteRequest
import connectivity.ConnectivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import java.util.UUID
import unnamed.RemoteConfigProvider
import unnamed.RemoteConfigReader
import unnamed.SuggestionsService
import unnamed.TrackingServices
import unnamed.isTablet

/**
 * Used by hasMatchingWord to split titles and keywords into words; only a single space separates
 * words, so other whitespace stays inside a word.
 */
private const val FIELD_VALUE_SEPARATOR = " "

/**
 * channel receives one event per successful load and an error event per failed fetch; context
 * serves the network check, tablet detection and string resources.
 */
class SearchPagingSource(
  private val channel: SendChannel<SearchListEvent>,
  private val context: Context
) : PagingSource<SearchResultRequestData, SearchListItem>(),
  KoinComponent {

  /**
   * Dependencies are resolved from Koin on first use; the synchronized lazy matters because load
   * runs its work on Dispatchers.IO.
   */
  private val remoteConfig: RemoteConfigProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<RemoteConfigProvider>()
  }

  private val searchUseCase: SearchResultUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<SearchResultUseCase>()
  }

  private val autoCompleteUseCase: SuggestionsService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<SuggestionsService>()
  }

  private val searchHelper: TrackingServices by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<TrackingServices>()
  }

  private val trackingHelper: DaParametersInjectorImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<DaParametersInjectorImpl>()
  }

  private val pulseTracker: TrackingServices by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    getKoin().get<TrackingServices>()
  }

  /**
   * Start index of the previous load, compared in resolveLoadEvent; starting at 0 means a first
   * load at index 0 yields SearchResultDmpEvent.
   */
  private var lastStartIdx: Int = 0

  /**
   * Becomes true once a separator is inserted, after which no later page of this source gets one;
   * it stays false while the position falls past the adverts, so a later page can still receive
   * it.
   */
  private var hasAddedNewAdsSeparator: Boolean = false

  /**
   * Last non-null list data seen in a fetched request; used when replaying lastEntity and when
   * building the refresh key.
   */
  private var lastSearchListData: SearchListData? = null

  /**
   * Most recently prepared result, readable from outside; load replays it when the key is null.
   */
  var lastEntity: SearchResultEntity? = null
    private set

  /**
   * Only the fetch path is inside try, so the error event and LoadResult.Error come only from
   * fetching or preparing a fetched result. With a null key and nothing stored, the fetch uses an
   * empty url at start index 0.
   */
  override suspend fun load(params: LoadParams<SearchResultRequestData>): LoadResult<SearchResultRequestData, SearchListItem> {
    return withContext(Dispatchers.IO) {
      val storedEntity = lastEntity
      val requestData = params.key
      if (requestData == null && storedEntity != null) {
        // Passing no request means list data falls back to lastSearchListData, and the event and
        // page keys treat the start index as 0.
        getPageFromStoredData(storedEntity, null)
      } else try {
        getPageFromFetchedData(requestData ?: SearchResultRequestData(url = "", startIdx = 0))
      } catch (e: Exception) {
        // A failed request shows the list's error view, whose retry runs it again.
        channel.send(SearchListEvent.ErrorEvent2(getErrorMessage()))
        LoadResult.Error(e)
      }
    }
  }

  /**
   * Chooses the message by connectivity: a generic error when the network is available, a
   * connection error otherwise.
   */
  fun getErrorMessage(): ErrorMessage {
    return if (ConnectivityUtils.isNetworkAvailable(context)) {
      createErrorMessage()
    } else {
      createConnectionErrorMessage()
    }
  }

  /**
   * Runs prepareSearchResult again on the stored entity and, unlike the fetch path, sets the
   * searchResult back-reference on every item without checking for adverts.
   */
  private suspend fun getPageFromStoredData(
    searchResultEntity: SearchResultEntity,
    searchResultRequestData: SearchResultRequestData?
  ): LoadResult.Page<SearchResultRequestData, SearchListItem> {
    val searchListData = searchResultRequestData?.searchListData ?: lastSearchListData
    prepareSearchResult(searchResultEntity, searchListData)
    searchResultEntity.resultItems?.forEach { listItem ->
      listItem.searchResult = searchResultEntity
    }
    trackSearchResult(searchResultEntity = searchResultEntity)
    lastEntity = searchResultEntity
    channel.send(
      resolveLoadEvent(
        searchResultEntity = searchResultEntity,
        searchResultRequestData = searchResultRequestData
      )
    )

    return LoadResult.Page(
      data = searchResultEntity.resultItems?.toList() ?: emptyList(),
      prevKey =
        prevPageRequest(
          searchResultEntity = searchResultEntity,
          oldRequest = searchResultRequestData
        ),
      nextKey =
        nextPageRequest(
          searchResultEntity = searchResultEntity,
          oldRequest = searchResultRequestData
        )
    )
  }

  private suspend fun getPageFromFetchedData(
    searchResultRequestData: SearchResultRequestData
  ): LoadResult.Page<SearchResultRequestData, SearchListItem> {
    val searchResultRequestResultData = searchUseCase.processWithFavorites(searchResultRequestData)
    val searchResultEntity = searchResultRequestResultData.searchResult
    // Request list data wins; otherwise the previous value is kept so replay and refresh still
    // have list data.
    lastSearchListData = searchResultRequestData.searchListData ?: lastSearchListData
    prepareSearchResult(
      searchResultEntity = searchResultEntity,
      searchListData = searchResultRequestData.searchListData
    )

    // If we are at the beginning of the list and if the list data has a header image, we include it in the list
    val listItems = searchResultEntity.resultItems
    // A null or empty prevLink marks the first page; the header image goes to index 0, above
    // anything prepareSearchResult put there.
    searchResultEntity.prevLink.let { prevLink ->
      if (prevLink.isNullOrEmpty()) {
        searchResultRequestData.searchListData?.headerImageUrl?.let { headerImageUrl ->
          listItems?.add(0, HeaderImageItem(headerImageUrl))
        }
      }
    }
    // Set the searchResult reference on all items when the list contains adverts.
    if (listItems?.isNotEmpty()
      ?.run {
        // The back-reference is set only when at least one AdvertSummaryListItem is present;
        // getRefreshKey reads it from items, so a page without summaries yields a refresh key with
        // an empty url and start index 0.
        searchResultEntity.resultItems?.any { listItem ->
          listItem is AdvertSummaryListItem
        }
      } == true) {
      searchResultEntity.resultItems?.forEach { listItem ->
        listItem.searchResult = searchResultEntity
      }
    }
    trackSearchResult(searchResultEntity = searchResultEntity)
    lastEntity = searchResultEntity
    channel.send(
      resolveLoadEvent(
        searchResultEntity = searchResultEntity,
        searchResultRequestData = searchResultRequestData
      )
    )
    // data is a copy of the prepared resultItems, header image included.
    return LoadResult.Page(
      data = listItems?.toList() ?: emptyList(),
      prevKey =
        prevPageRequest(
          searchResultEntity = searchResultEntity,
          oldRequest = searchResultRequestData
        ),
      nextKey =
        nextPageRequest(
          searchResultEntity = searchResultEntity,
          oldRequest = searchResultRequestData
        )
    )
  }

  /**
   * Picks the event by comparing with the previous start index, then stores the new one. Example:
   * last 0, request 30 gives SearchResultEvent; a following request at 0 gives
   * SearchResultEventAlt; repeating the same index gives SearchResultDmpEvent.
   */
  private fun resolveLoadEvent(
    searchResultEntity: SearchResultEntity,
    searchResultRequestData: SearchResultRequestData?
  ): SearchListEvent {
    val startIdx = searchResultRequestData?.startIdx ?: 0
    return when {
      startIdx > lastStartIdx -> SearchListEvent.SearchResultEvent(searchResultEntity)
      startIdx < lastStartIdx -> SearchListEvent.SearchResultEventAlt(searchResultEntity)
      else -> SearchListEvent.SearchResultDmpEvent(searchResult = searchResultEntity)
    }.also {
      lastStartIdx = startIdx
    }
  }

  /**
   * The order of steps matters. Ads go into a copy of listItems first, and the separator is
   * counted over that list. The top header and the bubble rows are each inserted at index 0, so
   * employment bubbles end above the top header. Suspends only for the autocomplete fetch.
   */
  private suspend fun prepareSearchResult(
    searchResultEntity: SearchResultEntity,
    searchListData: SearchListData?
  ) {
    val context = this.context
    trackingHelper.setAdvertisingAndDmpParameters(
      searchResultEntity.advertisingParameters,
      searchResultEntity.dmpParameters
    )
    // The search-alert flag defaults to false when no list data is given.
    trackingHelper.setSearchAlert(
      searchResultEntity.advertisingParameters,
      searchResultEntity.dmpParameters,
      searchListData?.isFromSearchAlert ?: false
    )
    searchListData?.let { listData ->
      val config = listData.listConfig.determineConfig(searchResultEntity.verticalId)
      config?.setAllowSuperList(
        context.isTablet(),
        searchResultEntity.metaData?.viewMode?.toSearchListMode(),
        searchResultEntity.verticalId
      )
      searchResultEntity.config = config

      // Builds a new list so listItems is left as received; resultItems is replaced only on this
      // path, so without list data the existing resultItems is kept.
      val searchListItemsMutable = ArrayList<SearchListItem>()

      searchListItemsMutable.addAll(searchResultEntity.listItems.orEmpty())
      // ADS
      searchResultEntity.config?.let { resultConfig ->
        if (resultConfig.hasContentAds) {
          val remoteConfigProvider = remoteConfig
          val isSuperListModeOn = context.isTablet()
          // Ad slots are inserted only on non-tablet devices.
          if (!isSuperListModeOn) {
            val rowsReturned = searchResultEntity.rowsReturned.toInt()

            // Positions come from a JSON list in remote config; a parse error is logged and, like
            // a missing value, leaves an empty list.
            val adPositionsInSearchList = try {
              (remoteConfigProvider as RemoteConfigReader).getString(RemoteConfigKey.ADS_ADS_NATIVE_POSITIONS)?.let {
                Gson().fromJson<List<AdPosition>>(
                  it,
                  object : TypeToken<List<AdPosition>>() {}.type
                )
              }
            } catch (e: Exception) {
              WhLogger.logException(LogCategory.APP, null, e, "Error while executing safe{} block")
              null
            } ?: listOf()
            adPositionsInSearchList.forEach {
              // setCondition receives the row count, and only positions whose condition holds are
              // used below.
              it.setCondition(rowsReturned)
            }
            val vertical =
              searchResultEntity.advertisingParameters?.getVertical()

            // Example: with 20 rows and positions 5, 12 and 25, position 25 is dropped because 20
            // > 25 fails, and ads are added at 12 and then at 5.
            adPositionsInSearchList
              .filter { it.condition }
              .filter { searchResultEntity.rowsReturned.toInt() > it.idx }
              .sortedByDescending { it.idx }  // iterate from the highest index down so earlier insertions don't shift later indices
              .forEach { adPosition ->
                val adItem = AdvertItem(UUID.randomUUID(), vertical = vertical)
                searchListItemsMutable.add(adPosition.idx, adItem)
              }
          }
        }
      }
      // SET NEW SEARCH LIST
      searchResultEntity.resultItems = searchListItemsMutable
    }

    // new ads separator
    if (searchResultEntity.newAdsSeparatorPosition != null && !hasAddedNewAdsSeparator) {
      hasAddedNewAdsSeparator =
        searchResultEntity.newAdsSeparatorPosition?.let { position ->
          searchResultEntity.resultItems?.let {
            val adsOnly = it.withIndex()
              .filter { it.value is AdvertSummaryListItem }
            // Picks the newAdsSeparatorPosition-th AdvertSummaryListItem in the current list, so
            // the index counts only advert summaries, not ads or headers; a position past the last
            // advert places no separator on this page.
            val positionToAdd = adsOnly.getOrNull(position)?.index ?: -1
            // If the chosen summary directly follows an ad slot, the separator goes before that
            // ad. Example: for [summary, ad, summary, ad, summary] and position 2, the third
            // summary is at 4 and index 3 is an AdvertItem, so the separator lands at 3.
            val positionAfter = positionToAdd - 1
            val result = if (positionToAdd > 0 &&
              searchResultEntity.resultItems?.get(positionAfter) is AdvertItem
            ) {
              positionAfter
            } else {
              positionToAdd
            }
            // A missing summary gives -1, so nothing is added and the flag stays false.
            if (result >= 0) {
              searchResultEntity.resultItems?.add(result, NewContentSeparatorItem())
              true
            } else {
              false
            }
          }
        } ?: false
    }
    // TOP JOB HEADER
    val resources = context.resources
    // Only for vertical 1 on page 1: when the first advert summary is a top job, a text header is
    // placed at index 0.
    if (searchResultEntity.verticalId == 1 &&
      searchResultEntity.pageRequested?.toInt() == 1
    ) {
      val isTopJob = searchResultEntity.advertSummaryList?.advertSummary
        ?.getOrNull(0)
        ?.attributes
        ?.isTopJob() ?: false
      if (isTopJob) {
        searchResultEntity.resultItems?.add(
          0,
          HeaderTextItem(resources.getString(2131953937))
        )
      }
    }

    // AUTOCOMPLETE SUGGESTION BUBBLES
    if (searchResultEntity.startIdxResultSet == 0 &&
      searchResultEntity.verticalId == 5 &&
      (searchListData?.listConfig == SearchListScreenConfig.Config.REGULAR_LIST)
    ) {
      val searchSuggestions = searchListData?.suggestionsWithCategories
      if (searchResultEntity.hasKeyword() && !searchResultEntity.hasCategoriesSet()) {
        // No direct auto complete uri..
        if (searchSuggestions?.isNotEmpty() == true) {
          // Local suggestions whose title shares a word with the keyword, and that have both a
          // category and a categoryId, become bubbles carrying the same id under two parameter
          // names.
          val categorySuggestions = searchSuggestions
            .filter { suggestion ->
              hasMatchingWord(suggestion.title, searchResultEntity.keyword)
            }
            .mapNotNull { model ->
              model.category
                ?.let { category ->
                  model.categoryId?.toString()
                    ?.let { categoryId ->
                      FilterSuggestionBubbleModel(
                        category,
                        listOf(
                          "filterCategoryId" to categoryId,
                          "ATTRIBUTE_TREE" to categoryId
                        )
                      )
                    }
                }
            }.let(::ArrayList)

          val categoryHeading = context.resources.getString(2131951955)

          // A bubble row is added only when at least one suggestion survived the filtering.
          if (!categorySuggestions.isEmpty()) {
            searchResultEntity.resultItems?.add(
              0,
              FilterSuggestionsBubble(
                tagline = categoryHeading,
                filterSuggestionBubbleModels = categorySuggestions
              )
            )
          }
        } else {
          // Without local suggestions, the autocomplete uri is queried instead; when that uri is
          // null, no bubble is shown.
          val autoCompleteUri = searchResultEntity.autoCompleteUri
          if (autoCompleteUri != null) {
            val autoCompleteData = autoCompleteUseCase.fetch(
              AutoCompleteRequest(
                url = autoCompleteUri,
                keyword =
                  searchResultEntity.keyword
                    ?: ""
              )
            )
            // Same mapping as above, matched on the phrase and using the category's name and id.
            val categorySuggestions = autoCompleteData
              .filter { it.category != null }
              .filter {
                hasMatchingWord(
                  it.phrase,
                  searchResultEntity.keyword
                )
              }
              .mapNotNull { item ->
                item.category?.name?.let { name ->
                  item.category?.id?.toString()?.let { categoryId ->
                    FilterSuggestionBubbleModel(
                      name,
                      listOf(
                        "filterCategoryId" to categoryId,
                        "ATTRIBUTE_TREE" to categoryId
                      )
                    )
                  }
                }
              }.let(::ArrayList)
            val categoryHeading = context.resources.getString(2131951955)
            if (!categorySuggestions.isEmpty()) {
              searchResultEntity.resultItems?.add(
                0,
                FilterSuggestionsBubble(
                  tagline = categoryHeading,
                  filterSuggestionBubbleModels = categorySuggestions
                )
              )
            }
          }
        }
      }
    }

    // EMPLOYMENT TYPE SUGGESTION BUBBLES
    if (searchResultEntity.startIdxResultSet == 0 &&
      searchResultEntity.verticalId == 1
    ) {
      val employmentResources = context.resources
      // Values come from the first group of the employment-type navigator; a value missing its
      // label, parameter name or parameter value is skipped, and only its first url parameter is
      // used.
      val employmentTypeNavigator = searchResultEntity.getNavigatorById("employment-type")
      val typeOfEmploymentSuggestions =
        buildList {
          employmentTypeNavigator?.groupedPossibleValues?.get(0)?.possibleValues?.forEach {
            val label = it.label
            val paramInfo = it.urlParamRepresentationForValue?.get(0)
            val name = paramInfo?.urlParameterName
            val value = paramInfo?.value
            if (name != null && value != null && label != null) {
              add(
                FilterSuggestionBubbleModel(
                  label,
                  listOf(name to value)
                )
              )
            }
          }
        }
      val hasSelectedTypeOfEmployment = employmentTypeNavigator?.hasSelectedValues ?: false
      // Inserted whenever the navigator exists and has nothing selected, even when the suggestion
      // list is empty, unlike the category bubbles.
      if (employmentTypeNavigator != null && !hasSelectedTypeOfEmployment) {
        val typeOfEmploymentHeading = employmentResources.getString(2131952726)
        searchResultEntity.resultItems?.add(
          0,
          FilterSuggestionsBubble(
            tagline = typeOfEmploymentHeading,
            filterSuggestionBubbleModels = typeOfEmploymentSuggestions
          )
        )
      }
    }
  }

  private fun trackSearchResult(searchResultEntity: SearchResultEntity) {
    // skipped for the jobs vertical
    if (searchResultEntity.verticalId != 1) {
      // Runs on every load, replays included, so a replayed page is reported again.
      pulseTracker.pulseTracker.sendListingViewed(
        searchResultEntity.taggingData?.pulseData,
        searchResultEntity.seoUrl
      )
    }
  }

  /**
   * Rebuilds a request from the item nearest the anchor: its result's selfLink and
   * startIdxResultSet, with lastSearchListData. An item without a result gives an empty url and
   * index 0.
   */
  override fun getRefreshKey(state: PagingState<SearchResultRequestData, SearchListItem>): SearchResultRequestData? {
    return state.anchorPosition?.let { position ->
      val searchResult = state.closestItemToPosition(position)?.searchResult
      val self = searchResult?.searchContextLinks?.getUri("selfLink")
      SearchResultRequestData(
        url = self ?: "",
        startIdx = searchResult?.startIdxResultSet ?: 0,
        searchListData = lastSearchListData
      )
    }
  }

  companion object {
    /**
     * Returns null when the page has no items or no nextLink. The start index advances by the
     * prepared item count, which includes inserted rows; for example, 30 plus 30 items gives 60.
     */
    private fun nextPageRequest(
      searchResultEntity: SearchResultEntity,
      oldRequest: SearchResultRequestData?
    ): SearchResultRequestData? {
      return if (!searchResultEntity.resultItems.isNullOrEmpty() && searchResultEntity.nextLink != null) {
        SearchResultRequestData(
          url = searchResultEntity.nextLink ?: "",
          startIdx = (oldRequest?.startIdx ?: 0) + (searchResultEntity.resultItems?.size ?: 0),
          searchListData = oldRequest?.searchListData
        )
      } else {
        null
      }
    }

    /**
     * Mirrors nextPageRequest using prevLink; for example, 60 minus 30 items gives 30. The result
     * is not clamped at zero.
     */
    private fun prevPageRequest(
      searchResultEntity: SearchResultEntity,
      oldRequest: SearchResultRequestData?
    ): SearchResultRequestData? {
      return if (!searchResultEntity.resultItems.isNullOrEmpty() && searchResultEntity.prevLink != null) {
        SearchResultRequestData(
          url = searchResultEntity.prevLink ?: "",
          startIdx = (oldRequest?.startIdx ?: 0) - (searchResultEntity.resultItems?.size ?: 0),
          searchListData = oldRequest?.searchListData
        )
      } else {
        null
      }
    }

    /**
     * Both strings are lowercased and split on spaces, and any shared word is a match. For
     * example, "Red Bike" and "bike helmet" match on "bike". A null title or keyword returns
     * false.
     */
    private fun hasMatchingWord(titleWithHightlightedKeywords: String?, keyword: String?): Boolean {
      val autoCompleteWords = titleWithHightlightedKeywords?.lowercase(Locale.getDefault())?.split(FIELD_VALUE_SEPARATOR)

      return keyword?.lowercase(Locale.getDefault())
        ?.split(FIELD_VALUE_SEPARATOR)
        ?.takeIf { split -> split.isNotEmpty() }
        ?.any { word ->
          autoCompleteWords?.contains(word) == true
        } ?: false
    }
  }
}
