package at.syrodor.search.list

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.base.ScreenController
import app.base.ScreenFlow
import app.base.delegate.ClassStore
import app.base.event.config.SearchConfigEvent
import app.base.event.search.SearchResultEvent
import app.base.logging.Logger
import app.base.search.SearchResultHolder
import app.base.store.FavoriteAdsStore
import app.base.store.UserCredentialStore
import app.base.tracking.search.TrackingHelper
import app.base.uri.reformatSearchUri
import app.base.usecase.impl.addetail.AdDetailUseCase
import app.base.usecase.impl.keyword.KeywordRequest
import app.base.usecase.impl.keyword.KeywordUseCase
import app.base.usecase.impl.search.SearchRequest
import app.base.usecase.impl.search.SearchResultArgs
import app.base.usecase.impl.search.SearchUrlUseCase
import app.base.usecase.impl.search.SearchUseCase
import app.base.usecase.impl.silent.SilentUseCase
import at.syrodor.addetail.AdvertActivity
import at.syrodor.convenience.startForResult
import at.syrodor.model.vertical.Vertical
import at.syrodor.network.error.NetworkException
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.model.SearchConfig
import at.syrodor.search.model.SearchResult
import at.syrodor.search.viewmodel.AdvertSummaryListItem
import at.syrodor.serialization.SearchResultSerializationWrapper
import at.syrodor.tracking.TaggingData
import at.syrodor.whlog.LogCategory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.prefill.PreFillType
import java.util.ArrayList
import java.util.UUID

/**
 * Controller for a search result.
 */
class SearchListController(val screenFlow: ScreenFlow) : ScreenController(), SearchResultHolder {

   /**
    * Stored through the controller's state delegate, starting as the regular list;
    * isImageBasedSearch, isMoreAdsConfig and isWindowshopperConfig compare it by identity, and
    * onNewResultIntent replaces it only when the intent carries a different config.
    */
   var listConfig: SearchListScreenConfig.Config by state(SearchListScreenConfig.Config.REGULAR_LIST)
   var verticalId by state(0)
   override var resultSerializationWrapper: SearchResultSerializationWrapper by state(SearchResultSerializationWrapper(null))
   /**
    * Application-wide store, keyed "NONE", that this controller does not use directly in the code
    * shown.
    */
   val favoriteAdsStore by ClassStore(FavoriteAdsStore::class.java, "NONE", application = true)
   /**
    * Application-wide store, also keyed "NONE"; showResult asks it whether the user is logged in
    * to choose between the two display calls on the screen.
    */
   val userCredentialStore by ClassStore(UserCredentialStore::class.java, "NONE", application = true)

   /**
    * Whether the search should be tagged; defaults to regular lists in the Marktplatz vertical.
    */
   var tagFirstSearch: Boolean by lazyState { listConfig == SearchListScreenConfig.Config.REGULAR_LIST && verticalId == Vertical.MARKTPLATZ }

   /**
    * Random id created once when this state is first initialised, and returned by screenId.
    */
   val controllerUUID by state(UUID.randomUUID())
   /**
    * Stack of earlier base links: pushHierarchy appends, popHierarchy removes the last entry, and
    * navigateBack replays it.
    */
   var currentHierarchy by state<MutableList<String>>(ArrayList())

   /**
    * Must be assigned before showResult, any use-case callback, the error paths of the searchWith
    * methods or onNewResultIntent run, since each of these calls into it.
    */
   lateinit var screen: SearchListScreen

   /**
    * The search config loaded by the keyword search.
    */
   private var searchConfig: SearchConfig? = null
   /**
    * Read by navigateBack and reloadCurrent to redo a keyword search; navigateBack asserts it is
    * non-null when it pops an empty entry.
    */
   private var lastKeyword: String? = null
   private var taggingData: TaggingData? = null
   private var currentLink: String? = null

   /**
    * View used for transition animation to
    * @see AdvertActivity
    */
   private var transitionView: View? = null
   /**
    * Both sizes stay -1 until setThumbSize is called, and preloadThumbnails passes them to Glide
    * as they are.
    */
   private var thumbWidth = -1
   private var thumbHeight = -1
   /**
    * Only stored and returned through its accessors here; nothing in this class acts on it.
    */
   private var pendingRefresh = false

   override fun screenId(): UUID? {
      return controllerUUID
   }

   /**
    * @return the keyword of the current search result
    */
   fun getKeyword(): String? {
      return searchResult?.keyword
   }

   fun hasNextPage(): Boolean {
      return searchResult?.nextLink != null
   }

   fun hasResult(): Boolean {
      return searchResult != null
   }

   fun hasHierarchy(): Boolean {
      return currentHierarchy.size > 0
   }

   fun cancelRequests() {
      requests().cancelAll()
   }

   fun getCurrentLink(): String? {
      return currentLink
   }

   fun setCurrentLink(currentLink: String?) {
      this.currentLink = currentLink
   }

   fun getNextLink(): String? {
      return searchResult?.nextLink
   }

   fun getSearchConfig(): SearchConfig? {
      return searchConfig
   }

   fun setSearchConfig(searchConfig: SearchConfig?) {
      this.searchConfig = searchConfig
   }

   fun getTaggingData(): TaggingData? {
      return taggingData
   }

   fun setTaggingData(taggingData: TaggingData?) {
      this.taggingData = taggingData
   }

   /**
    * Returns false when the stack is empty so the caller can handle back itself; otherwise it
    * consumes one entry and returns true.
    */
   fun navigateBack(): Boolean {
      if (!hasHierarchy()) {
         return false
      }
      // Entries are base links pushed by loadUrl or by onNewResultIntent. Both are popped the
      // same way and replayed through loadUrl.
      val popHierarchy = popHierarchy() as String
      // an empty entry means the keyword search is done again instead of loading a link
      if ("" == popHierarchy) {
         // Cleared first so hasResult reports false while the keyword search runs.
         searchResult = null
         searchByKeyword(lastKeyword!!)
      }
      else {
         // Called without a display name, so loadUrl pushes nothing and going back does not grow
         // the stack again.
         loadUrl(popHierarchy)
      }

      return true
   }

   /**
    * Returns true if current list result is generated by similar ads/image related search
    */
   fun isImageBasedSearch() : Boolean {
      return (listConfig === SearchListScreenConfig.Config.SIMILAR_IMAGES || listConfig === SearchListScreenConfig.Config.WINDOWSHOPPER)
   }

   /**
    * Prefers reloading the current base link without touching the hierarchy; falls back to the
    * last keyword; does nothing if neither exists.
    */
   fun reloadCurrent() {
      if (hasResult()) {
         getBaseLink()?.let { loadUrl(it) }
      } else if (lastKeyword != null) {
         searchByKeyword(lastKeyword!!)
      }
   }

   fun isMoreAdsConfig(): Boolean {
      return listConfig === SearchListScreenConfig.Config.MORE_ADS
   }

   fun isWindowshopperConfig(): Boolean {
      return listConfig === SearchListScreenConfig.Config.WINDOWSHOPPER
   }

   /**
    * Pops the current hierarchy and returns a link to the previous search result, or an empty string
    * if we should simply redo the last search
    */
   fun popHierarchy(): String? {
      return if (currentHierarchy.size > 0) {
         // Removes and returns the top entry, so a stack of [a, b] returns b and leaves [a].
         currentHierarchy.removeAt(currentHierarchy.size - 1)
      }
      else {
         null
      }
   }

   fun getPendingRefresh(): Boolean {
      return pendingRefresh
   }

   fun setPendingRefresh(pendingRefresh: Boolean) {
      this.pendingRefresh = pendingRefresh
   }

   fun setLastKeyword(keyword: String?) {
      lastKeyword = keyword
   }

   fun getHierarchyDepth(): Int {
      // Counts the shown result plus every stacked entry, e.g. two entries give a depth of 3.
      return currentHierarchy.size + 1
   }

   /**
    * Callers must check hasNextPage first, because getNextLink()!! throws when there is no next
    * link.
    */
   fun loadNextPage() {
      val startIdx = if (searchResult != null) searchResult!!.startIdxResultSet else 0
      // The next page starts after the items already held, e.g. startIdxResultSet 20 with 20 items
      // requests from index 40.
      val count = searchResult?.listItems?.size ?: 0

      execute(SearchUseCase(SearchRequest(getNextLink()!!, startIdx + count)))
   }

   fun getBaseLink(): String? {
      return searchResult?.baseLink
   }

   /**
    * Loads a full search url
    */
   fun loadUrl(url: String, displayName: String? = null, preserveFilters: Boolean = false) {
      // The current base link is pushed before the request is sent, so it stays on the hierarchy
      // even if the load fails.
      pushHierarchy(displayName)
      // Starts at index 0; onUseCaseSuccess shows the result through showResult with the tagging
      // flag that comes back in SearchResultArgs.
      val searchResult = SearchUrlUseCase(SearchRequest(url, 0, preserveFilters))
      execute(searchResult)
   }

   fun pushHierarchy(displayName: String?) {
      // The display name only acts as a flag: the pushed value is the current base link, and
      // nothing is pushed when there is no result or no base link.
      if (displayName != null) {
         getBaseLink()?.let { currentHierarchy.add(it) }
      }
   }

   fun searchByKeyword(keyword: String?) {
      // The result of this request is a search config, not a list: onUseCaseSuccess stores it and
      // calls screen.onSearchConfigLoaded.
      val keywordRequest = KeywordRequest(keyword, 0, 0L, "")
      execute(KeywordUseCase(keywordRequest))
   }

   fun tagSearchResult(searchResult: SearchResult) {
      Logger.log(LogCategory.DEBUG, this, "TagBds with ${searchResult.logSearchLink}")
      // Tracking runs on the background scope and only when the result carries a log link.
      searchResult.logSearchLink?.let {
         TrackingHelper.trackUrl(backgroundScope(), this, it, "logSearch")
      }
   }

   fun openAdDetail(fromItem: AdvertSummaryListItem, view: View?) {
      // Items without a detail link are ignored, so no progress indicator is shown for them.
      if (fromItem.adDetailLink.isNullOrEmpty()) {
         return
      }

      // The progress shown here is hidden again in onUseCaseSuccess, or in the generic error
      // branch of onUseCaseError, since AdDetailUseCase matches neither of the specific error
      // branches.
      screenFlow.host.showProgress()
      transitionView = view

      execute(AdDetailUseCase(fromItem.adDetailLink!!))
   }

   /**
    * Shows the given search result.
    * @param searchResult The new search result.
    * @param screenTags True if the search result should be tagged.
    */
   fun showResult(searchResult: SearchResult?, screenTags: Boolean, showGleitbrett: Boolean = true) {
      // Assigned before hasNextPage is called so that the check looks at the new result; a null
      // argument throws at the non-null assertion below.
      this.searchResult = searchResult
      if (searchResult!!.rowsReturned > 0) {
         preloadThumbnails(searchResult)
         if (userCredentialStore.isLoggedIn()) {
            screen.displayResultLoggedIn(searchResult, hasNextPage(), showGleitbrett)
         }
         else {
            screen.displayResult(searchResult, hasNextPage(), showGleitbrett)
         }

         if (screenTags) {
            tagSearchResult(searchResult)
         }

         screen.onResultDisplayed(this.searchResult)
      }
      else {
         // With zero rows, thumbnails are not preloaded, nothing is tagged and onResultDisplayed
         // is not called.
         screen.showEmptyResult(searchResult)
      }
   }

   fun setThumbSize(width: Int, height: Int) {
      thumbWidth = width
      thumbHeight = height
      // Fills Glide's bitmap pool for the given size; calling it before preloadThumbnails keeps
      // the preloads from using -1.
      Glide.get(screenFlow.activity).preFillBitmapPool(PreFillType.Builder(thumbWidth, thumbHeight))
   }

   /**
    * Searches for the given keyword, does not reset the current base link and performs an actual search.
    * @param keyword the keyword to search for
    * @param baseLink the base link the keyword is appended to
    * @param displayName the display name to set in the hierarchy, if any
    */
   fun searchWithKeyword(keyword: String, baseLink: String?, displayName: String?) {
      try {
         val primaryNavigator = searchResult?.primaryTextSearchNavigator
         val info = primaryNavigator?.urlInfo!!
         // Appends the keyword under the parameter name of the primary text navigator, e.g. base
         // "…/s?a=1" with name "keyword" and "shoes" becomes "…/s?a=1&keyword=shoes".
         val uri = Uri.parse(baseLink).buildUpon().appendQueryParameter(info.parameterName, keyword).build()
         loadUrl(uri.toString(), displayName, true)
      }
      catch (e: Exception) {
         // Any failure, such as a missing navigator or a null base link, is shown as a generic
         // link error without the current link.
         screen.showLinkError(IllegalArgumentException(), null)
      }

   }

   /**
    * See [reformatSearchUri] for the parameters.
    */
   fun searchWithFiltersSafe(filters: String?, keyword: String?, verticalID: Int?, displayName: String?, chosenKeyword: Boolean) {
      try {
         searchWithFilters(filters, keyword, verticalID, displayName, chosenKeyword)
      }
      catch (e: Exception) {
         screen.showLinkError(IllegalArgumentException(), null)
      }

   }

   /**
    * See [reformatSearchUri] for the parameters.
    */
   fun searchWithFilters(filters: String?, keyword: String?, verticalID: Int?, displayName: String?, chosenKeyword: Boolean) {
      try {
         val searchResult = searchResult
         val uri = Uri.parse(searchResult?.primaryTextSearchNavigator?.urlInfo?.baseUrl)
         // The attribute tree id comes first from the navigator URL's ATTRIBUTE_TREE parameter,
         // then from the attributeTreeId parameter of the autocomplete URI, and may stay null.
         var att = uri.getQueryParameter("ATTRIBUTE_TREE")

         if (att == null) {
            att = searchResult?.autoCompleteUri?.let { Uri.parse(it).getQueryParameter("attributeTreeId") }
         }

         val uriToLoad = uri.reformatSearchUri(keyword, verticalID, att, filters, chosenKeyword)
         // Filters are preserved, and the base link is pushed only when a display name is given.
         loadUrl(uriToLoad.toString(), displayName, true)
      }
      catch (e: Exception) {
         screen.showLinkError(IllegalArgumentException(), null)
      }
   }

   override fun onUseCaseError(useCaseClass: Class<*>, error: Throwable) {
      // Next-page failures: a 410 response shows the full error page, and any other error shows
      // only the next-page error.
      if (useCaseClass == SearchUseCase::class.java) {
         if (error is NetworkException && error.response.statusCode == 410) {
            screen.showErrorPage(error, null)
         }
         else {
            screen.showNextPageError()
         }
      }
      else
         if (useCaseClass == SearchUrlUseCase::class.java || useCaseClass == KeywordUseCase::class.java) {
            // URL and keyword loads report a link error, passing the current result's self link
            // when there is one.
            screen.showLinkError(error, searchResult?.selfLink)
         }
         else if (useCaseClass != SilentUseCase::class.java) {

            // Errors from every other use case except SilentUseCase, including AdDetailUseCase,
            // hide the progress indicator and go to the host; SilentUseCase errors are dropped.
            screenFlow.host.hideProgress()
            screenFlow.host.handleError(error)
         }
   }

   override fun onUseCaseSuccess(useCaseClass: Class<*>, result: Any) {
      if (useCaseClass == SearchUseCase::class.java) {
         // The next page replaces the held result and is displayed without the login check or
         // tagging that showResult applies.
         searchResult = (result as SearchResultEvent).searchResult
         preloadThumbnails(searchResult)
         screen.displayResult(searchResult!!, hasNextPage())
      }
      else if (useCaseClass == SearchUrlUseCase::class.java) {
         val searchResultArgs = result as SearchResultArgs
         showResult(searchResultArgs.searchResult, searchResultArgs.screenTags)
      }
      else if (useCaseClass == KeywordUseCase::class.java) {
         searchConfig = (result as SearchConfigEvent).searchConfig
         screen.onSearchConfigLoaded()
      }
      else if (useCaseClass == AdDetailUseCase::class.java) {
         // perform transition
         screenFlow.host.hideProgress()

         val intent = Intent(screenFlow.activity, AdvertActivity::class.java)
         intent.putExtra("EXTRA_ADDETAIL_WIDGET", result as Parcelable)

         val view = transitionView
         // The shared-element transition is used only on API levels above 21 and only when a view
         // was given to openAdDetail.
         if (view != null && Build.VERSION.SDK_INT > 21) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(screenFlow.activity, view, "transitionView")
            // Both branches start the detail screen with request code 9999.
            startForResult(screenFlow.activity, intent, 9999, options.toBundle())
         }
         else {
            startForResult(screenFlow.activity, intent, 9999)
         }

      }
   }

   fun preloadThumbnails(searchResult: SearchResult?) {
      // A null result or ad list preloads nothing; ads without a thumbnail URL are skipped.
      if (searchResult != null && searchResult.advertSummarys != null) {
         for (ad in searchResult.advertSummarys!!) {
            ad.thumbnailUrl?.let {
               Glide.with(screenFlow.activity)
                    .load(it)
                    .preload(thumbWidth, thumbHeight)
            }
         }
      }
   }

   fun onNewResultIntent(intent: Intent?) {
      // The result and the list config come from the "newResult" and "newListConfig" extras; a
      // null intent or a missing result leaves everything unchanged.
      val wrapper = intent?.getParcelableExtra<SearchResultSerializationWrapper>("newResult")
      val newResult = wrapper?.searchResult
      val newListConfig = intent?.getSerializableExtra("newListConfig") as SearchListScreenConfig.Config?

      if (newResult != null) {
         if (screen.hasVisibleResult()) {
            // push the current result's base link to the hierarchy
            pushHierarchy(searchResult?.baseLink)
         }

         if (newListConfig != null && newListConfig !== listConfig) {
            listConfig = newListConfig
            screen.onListConfigChanged()
         }

         screen.prepareNewResult()

         // New results from an intent are always tagged, and the last flag turns off
         // showGleitbrett.
         showResult(newResult, true, false)
      }
   }
}
