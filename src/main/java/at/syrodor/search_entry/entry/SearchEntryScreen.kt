/*
 * Builds the search entry page, which offers four vertical tabs (BAP, IMMO, MOTOR, JOBS), keeps
 * only the selected vertical's view visible, and routes that view's clicks to search lists, filter
 * screens, the search host, web pages or the image search. createView must run first: it builds
 * the binding, the entry bar and the tooltip manager, and onInitArguments reads all three to wire
 * each vertical view to its tab, its use case model and this callback. The selected tab lives in
 * both searchEntryScreenModel.startPagerTab and searchEntryBar.currentPager, and every tab handler
 * writes the model and shows the matching view. Search results come back asynchronously on the use
 * case models' state channels, which onResumeScreen collects in coroutines that onPauseScreen
 * cancels through job. Camera and picture editor results arrive through onHostActivityResult, and
 * location results through onLocationReceived.
 */
package at.syrodor.search_entry.entry

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import at.syrodor.convenience.constants.SearchEntryBarTab
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.convenience.safeStartActivity
import at.syrodor.dialogs.LeaveAppDialog
import at.syrodor.dialogs.LeaveAppDialogConfig
import at.syrodor.location.LocationScreen
import at.syrodor.webview.WebViewLauncher
import at.syrodor.models.aza.Picture
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.search_entry.R
import at.syrodor.search_entry.entry.state.SearchEntryState
import at.syrodor.camera.CameraIntents
import at.syrodor.search_entry.entry.state.ImageSearchUseCaseModel
import at.syrodor.search_entry.entry.state.SearchEntryBapUseCaseModel
import at.syrodor.search_entry.entry.state.SearchEntryImmoUseCaseModel
import at.syrodor.search_entry.entry.state.SearchEntryJobsUseCaseModel
import at.syrodor.search_entry.entry.state.SearchEntryMotorUseCaseModel
import at.syrodor.search_entry.entry.state.SearchEntrySearchResultUseCaseModel
import at.syrodor.search_entry.entry.views.SearchEntryBar
import at.syrodor.search_entry.entry.views.verticals.BapSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.ImmoSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.JobsSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.MotorSearchEntryView
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore
import at.syrodor.models.tracking.pulse.constants.GenericPageType
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.widgets.ui.renderer.WidgetImpression
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import java.util.EnumMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import unnamed.ScreenSearchEntryBinding
import unnamed.FilterScreenModel
import unnamed.SearchDataHolder
import unnamed.JobDelegate
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.models.tracking.piano.WhPianoProperty
import unnamed.PictureEditorConfig
import unnamed.ScreenNavigator
import unnamed.SearchEntryBaseView
import unnamed.SearchEntryEmptyParcelable
import unnamed.SearchNavigator
import unnamed.SearchHostNavigator
import unnamed.NoOpPlaceholder
import unnamed.SearchResultError
import unnamed.SearchResultLoaded
import unnamed.SearchScreenCallback
import unnamed.StartpagePianoProperties
import unnamed.CachedPropertyDelegate
import unnamed.CredentialStore
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.SearchEntryParamsFactory
import unnamed.WidgetAction
import unnamed.NavigationHolder
import unnamed.applyTopInsets
import unnamed.buildDistanceSortUrl
import androidx.viewbinding.ViewBindings
import androidx.core.content.IntentCompat
import unnamed.getSerializableCompat
import unnamed.DimensionUtils
import unnamed.showErrorMessage

/**
 * Bundle key for the starting tab, stored as a serializable SearchEntryBarTab. onInitArguments
 * reads it from the screen arguments, and onResumeScreen reads it once from the "INIT_ARGUMENT"
 * bundle.
 */
private const val START_PAGER_TAB = "START_PAGER_TAB"

/**
 * Passes itself as SearchScreenCallback to the entry bar and to every vertical view, so tab
 * switches and clicks in those views come back to the handlers below.
 */
class SearchEntryScreen(screenFlow: ScreenNavigator) : LocationScreen(screenFlow), SearchScreenCallback {
   /**
    * The views and use case models below are set only in createView and onInitArguments, so
    * reading any of them earlier throws UninitializedPropertyAccessException.
    */
   lateinit var immoView: ImmoSearchEntryView
   lateinit var motorView: MotorSearchEntryView
   lateinit var jobsView: JobsSearchEntryView
   lateinit var searchEntryTooltipManager: SearchEntryTooltipManager
   lateinit var binding: ScreenSearchEntryBinding
   lateinit var searchEntryBar: SearchEntryBar
   /**
    * Each use case model comes from getUseCaseModel with a factory lambda, which builds it from
    * initArgs when none exists for that class.
    */
   lateinit var bapUM: SearchEntryBapUseCaseModel
   lateinit var jobsUM: SearchEntryJobsUseCaseModel
   lateinit var immoUm: SearchEntryImmoUseCaseModel
   lateinit var motorUm: SearchEntryMotorUseCaseModel
   lateinit var searchResultUM: SearchEntrySearchResultUseCaseModel
   lateinit var imageSearchUseCaseModel: ImageSearchUseCaseModel
   lateinit var bapView: BapSearchEntryView

   /**
    * Cancelled in onPauseScreen, together with releasing the vertical views.
    */
   override val job: Job by JobDelegate()
   val hostActivity = activity
   /**
    * Starts as a fresh SearchEntryScreenModel, and its startPagerTab is the tab to show when
    * nothing else picks one. Every on…TabSelected handler overwrites it.
    */
   var searchEntryScreenModel: SearchEntryScreenModel by CachedPropertyDelegate<SearchEntryScreenModel>(this, 1).apply { value = SearchEntryScreenModel() }
   /**
    * Null until askForLocation stores the search to sort by distance. onLocationReceived reads it
    * and builds the distance sorted url from it.
    */
   var locationSearchUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
   /**
    * Filled with exactly four entries in onInitArguments. An EnumMap iterates in enum declaration
    * order, and while it is still empty showVerticalView changes nothing.
    */
   val verticalViews = EnumMap<SearchEntryBarTab, SearchEntryBaseView>(SearchEntryBarTab::class.java)
   /**
    * Koin lookups, resolved on first access and guarded by a lock so that concurrent first reads
    * get one instance.
    */
   private val pulseTracker: PulseTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   val pianoTracker: PianoTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   private val widgetTagger: NavigationHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   private val imageSearchInfoHolder: SearchDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   private val verticalsProvider: AdDetailConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   private val userCredentialStore: CredentialStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   private val tooltipsStore: PicRecFurnitureTooltipsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   override val searchNavigator: SearchNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   private val searchListToggle: SearchListToggle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
   /**
    * Resolved with this screen and screenFlow as Koin parameters, so the widget navigation it
    * performs runs against this screen's flow.
    */
   private val widgetActionHandler: SearchEntryParamsFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      get { parametersOf(this, screenFlow) }
   }

   /**
    * Records the tab, shows its view, and sends a Piano page display only when track is true;
    * onResumeScreen and onStopScreen pass false. Vertical id 5 is the id that trackScreenView maps
    * to the BAP entry page.
    */
   override fun onBapTabSelected(track: Boolean) {
      searchEntryScreenModel.startPagerTab = SearchEntryBarTab.BAP
      showVerticalView(searchEntryScreenModel.startPagerTab)
      if (track) {
         val properties = StartpagePianoProperties.getStartpageProperties(5)
         if (properties != null) {
            pianoTracker.trackPageDisplay(properties as List<WhPianoProperty>)
         }
      }
   }

   /**
    * A url that fails hasText does nothing. With openInApp set, the url opens in the in-app web
    * view. Otherwise a VIEW intent for it is handed to a LeaveAppDialog, shown on the host's
    * support fragment manager, so the user is asked before leaving the app.
    */
   fun onLinkClicked(url: String?, title: String?, openInApp: Boolean) {
      if (DimensionUtils.hasText(url)) {
         if (openInApp) {
            WebViewLauncher.openWithDefaults(activity, url, null, 0)
            return
         }
         val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
         val config = LeaveAppDialogConfig()
         config.dialogId = 2131362743
         config.titleRes = 2131951648
         config.intent = intent
         val dialog = LeaveAppDialog()
         dialog.setConfig(config)
         val fragmentManager = hostCallbacks.supportFragmentManager
         dialog.show(fragmentManager, "LeaveAppDialog")
      }
   }

   /**
    * Same pattern as onBapTabSelected, with the real estate start page properties.
    */
   override fun onImmoTabSelected(track: Boolean) {
      searchEntryScreenModel.startPagerTab = SearchEntryBarTab.IMMO
      showVerticalView(searchEntryScreenModel.startPagerTab)
      if (track) {
         val properties = StartpagePianoProperties.realEstateStartpage
         if (properties != null) {
            pianoTracker.trackPageDisplay(properties as List<WhPianoProperty>)
         }
      }
   }

   /**
    * When the url is present and the search list toggle is on for the vertical, the search host
    * opens and the coroutine returns early. Otherwise searchResultUM.search runs, even for a null
    * url, and its outcome arrives later on searchResultUM.stateChannel, which onResumeScreen
    * collects.
    */
   fun onCategoryFilterItemClicked(searchUrl: String?, verticalId: Int) {
      launch {
         if (searchUrl != null && searchListToggle.shouldUseNewSearchList(verticalId)) {
            searchNavigator.openSearchHost(screenFlow, searchUrl, verticalId)
            return@launch
         }
         searchResultUM.search(searchUrl)
      }
   }

   /**
    * As a search list, the url opens as a regular list with vertical id 1, the id trackScreenView
    * maps to the jobs entry page. Otherwise it is opened outside the app, and a missing handler
    * app produces a long toast instead of a crash.
    */
   fun onJobsCategoryFilterItemClicked(url: String, openAsSearchList: Boolean) {
      if (openAsSearchList) {
         val data = SearchListData(url, null, null, SearchListScreenConfig.Config.REGULAR_LIST, null, null, null, null, null, false, false, false, null, 1, false, false)
         searchNavigator.openSearchList(screenFlow, data, BackStackStrategy.PUT, null)
         return
      }
      launch {
         try {
            // Opened outside the app, as the ad detail opens its links.
            activity.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
         } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, 2131952455, Toast.LENGTH_LONG).show()
         }
      }
   }

   /**
    * Same pattern as onBapTabSelected, with the jobs start page properties.
    */
   override fun onJobsTabSelected(track: Boolean) {
      searchEntryScreenModel.startPagerTab = SearchEntryBarTab.JOBS
      showVerticalView(searchEntryScreenModel.startPagerTab)
      if (track) {
         val properties = StartpagePianoProperties.jobsStartpage
         if (properties != null) {
            pianoTracker.trackPageDisplay(properties as List<WhPianoProperty>)
         }
      }
   }

   /**
    * A null searchResult falls back to vertical 1 with a null base link. hasText then fails, so
    * the filter screen opens with an alert built from nulls. The search host opens only for a
    * non-empty base link when the toggle is on for that vertical.
    */
   fun onJobsDetailSearchLinkClicked(searchResult: SearchResultEntity?) {
      launch {
         val verticalId = searchResult?.verticalId ?: 1
         val baseLink = searchResult?.baseLink
         val userAlert = UserAlertEntity.create(
            searchResult?.getUserAlertSaveLink(),
            searchResult?.getUserAlertSaveDescription(),
            searchResult?.verticalId
         )
         val filterConfig = FilterScreenModel(verticalId, null, null, false, false, userAlert)
         if (DimensionUtils.hasText(baseLink) && searchListToggle.shouldUseNewSearchList(verticalId)) {
            searchNavigator.openSearchHost(screenFlow, baseLink!!, verticalId)
            return@launch
         }
         searchNavigator.openFilterScreen(screenFlow, filterConfig, searchResult)
      }
   }

   /**
    * Same pattern as onBapTabSelected, with the motor start page properties.
    */
   override fun onMotorTabSelected(track: Boolean) {
      searchEntryScreenModel.startPagerTab = SearchEntryBarTab.MOTOR
      showVerticalView(searchEntryScreenModel.startPagerTab)
      if (track) {
         val properties = StartpagePianoProperties.motorStartpage
         if (properties != null) {
            pianoTracker.trackPageDisplay(properties as List<WhPianoProperty>)
         }
      }
   }

   /**
    * A navigation action is tagged as a click before it is navigated, and an impression is only
    * tagged. Any other WidgetAction type is ignored.
    */
   fun onWidgetInteraction(interaction: WidgetAction) {
      launch {
         if (interaction is WidgetNavigationAction) {
            widgetTagger.tagClick(interaction.taggingData)
            widgetActionHandler.navigate(interaction)
         } else if (interaction is WidgetImpression) {
            widgetTagger.tagImpression(interaction.taggingData)
         }
      }
   }

   // Shows only the view of the given tab and hides the others.
   fun showVerticalView(tab: SearchEntryBarTab) {
      for (entry in verticalViews.entries) {
         if (entry.key == tab) {
            entry.value.visibility = View.VISIBLE
            // Only the visible view gets onVisible. Every other view is hidden with GONE and
            // released, so at most one vertical stays active.
            entry.value.onVisible()
            continue
         }
         entry.value.visibility = View.GONE
         entry.value.release()
      }
   }

   /**
    * Keeps only the WhPianoProperty entries. For example, a list holding two properties and a null
    * sends those two, and a list holding none sends an empty click.
    */
   fun updatePianoProperties(properties: List<Any?>) {
      pianoTracker.trackClick(properties.filterIsInstance<WhPianoProperty>())
   }

   override fun sendPianoTracking(properties: List<WhPianoProperty>) {
      pianoTracker.trackClick(properties)
   }

   /** Keeps the url of a "near me" search until the location arrives, then asks for the permission. */
   override fun askForLocation(searchUrl: String) {
      locationSearchUrl = searchUrl
      // locationSearchUrl must be stored before the request, because onLocationReceived may read
      // it as soon as the location arrives.
      requestLocationPermission()
   }

   /**
    * Order matters here: the use case models are created first, because each view receives its
    * model. The bundle tab is applied before the bar's currentPager is set from the model.
    */
   override fun onInitArguments(arguments: Bundle?) {
      super.onInitArguments(arguments)
      val bundle: Bundle? = arguments
      bapUM = getUseCaseModel(SearchEntryBapUseCaseModel::class.java) { SearchEntryBapUseCaseModel(initArgs) }
      jobsUM = getUseCaseModel(SearchEntryJobsUseCaseModel::class.java) { SearchEntryJobsUseCaseModel(initArgs) }
      immoUm = getUseCaseModel(SearchEntryImmoUseCaseModel::class.java) { SearchEntryImmoUseCaseModel(initArgs) }
      motorUm = getUseCaseModel(SearchEntryMotorUseCaseModel::class.java) { SearchEntryMotorUseCaseModel(initArgs) }
      searchResultUM = getUseCaseModel(SearchEntrySearchResultUseCaseModel::class.java) { SearchEntrySearchResultUseCaseModel(initArgs) }
      imageSearchUseCaseModel = getUseCaseModel(ImageSearchUseCaseModel::class.java) { ImageSearchUseCaseModel(initArgs) }
      // The default tab is replaced only when the key is present. The !! throws if the stored
      // value is not a SearchEntryBarTab.
      if (bundle != null && bundle.containsKey(START_PAGER_TAB)) {
         searchEntryScreenModel.startPagerTab = bundle.getSerializableCompat(START_PAGER_TAB, SearchEntryBarTab::class.java)!!
      }
      // Each view gets its tab, this callback and its own use case model. Only the BAP view also
      // gets the tooltip manager that createView built.
      bapView = binding.bapView
      val bapTab = SearchEntryBarTab.BAP
      bapView.tab = bapTab
      bapView.callback = this
      bapView.bapUM = bapUM
      bapView.searchEntryTooltipManager = searchEntryTooltipManager
      immoView = binding.immoView
      val immoTab = SearchEntryBarTab.IMMO
      immoView.tab = immoTab
      immoView.callback = this
      immoView.immoUm = immoUm
      motorView = binding.motorView
      val motorTab = SearchEntryBarTab.MOTOR
      motorView.tab = motorTab
      motorView.callback = this
      motorView.motorUm = motorUm
      jobsView = binding.jobsView
      val jobsTab = SearchEntryBarTab.JOBS
      jobsView.tab = jobsTab
      jobsView.callback = this
      jobsView.jobsUM = jobsUM
      // These four registrations are the whole set that showVerticalView and onPauseScreen iterate
      // over.
      verticalViews[bapTab] = bapView
      verticalViews[immoTab] = immoView
      verticalViews[motorTab] = motorView
      verticalViews[jobsTab] = jobsView
      // The bar starts on either the SearchEntryScreenModel default or the tab from the arguments.
      searchEntryBar.currentPager = searchEntryScreenModel.startPagerTab
      searchEntryBar.setSearchScreenCallback(this)
   }

   /**
    * Looks up the five required children in a fixed order, and missingId always names the one
    * currently being looked for. If sav_jobs is absent, for example, the lookup stops there and
    * the exception reports the resource name of R.id.sav_jobs.
    */
   override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
      val view = inflater.inflate(R.layout.screen_search_entry, container, false)
      var missingId = R.id.sav_bap
      val bap = ViewBindings.findChildViewById<View>(view, R.id.sav_bap) as BapSearchEntryView?
      if (bap != null) {
         missingId = R.id.sav_immo
         val immo = ViewBindings.findChildViewById<View>(view, R.id.sav_immo) as ImmoSearchEntryView?
         if (immo != null) {
            missingId = R.id.sav_jobs
            val jobs = ViewBindings.findChildViewById<View>(view, R.id.sav_jobs) as JobsSearchEntryView?
            if (jobs != null) {
               missingId = R.id.sav_motor
               val motor = ViewBindings.findChildViewById<View>(view, R.id.sav_motor) as MotorSearchEntryView?
               if (motor != null) {
                  missingId = R.id.search_entry_bar
                  val bar = ViewBindings.findChildViewById<View>(view, R.id.search_entry_bar) as SearchEntryBar?
                  if (bar != null) {
                     // The binding and the tooltip manager are only built after all five views are
                     // found; bindViews relies on binding and searchEntryTooltipManager being
                     // set here.
                     binding = ScreenSearchEntryBinding(view as RelativeLayout, bap, immo, jobs, motor, bar)
                     searchEntryBar = bar
                     searchEntryTooltipManager = SearchEntryTooltipManager(activity, tooltipsStore, binding.root, this)
                     // Offsets the bar by the top window inset so that it is not drawn under the
                     // status bar.
                     searchEntryBar.applyTopInsets()
                     return binding.root
                  }
               }
            }
         }
      }
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
   }

   /**
    * Request codes 1008 and 1009 navigate regardless of resultCode, to the jobs favorites and to
    * the user alert list respectively. 10005 is the camera request started in
    * navigateToFashionCam.
    */
   override fun onHostActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
      super.onHostActivityResult(requestCode, resultCode, intent)
      if (requestCode == 1008) {
         searchNavigator.openJobsFavorites(screenFlow)
         return
      }
      if (requestCode == 1009) {
         screenFlow.goToScreen(at.syrodor.useralerts.screen.list.UserAlertListScreen(screenFlow), BackStackStrategy.PUT, true, -1, false, false)
         return
      }
      // Only the first picture of the returned list is
      // passed on to the editor.
      if (requestCode == 10005 && resultCode == Activity.RESULT_OK && intent != null) {
         // A missing or empty picture list yields null, and then nothing opens.
         val pictures = IntentCompat.getParcelableArrayListExtra(intent, "EXTRA_PICTURE_LIST", Picture::class.java)
         val picture = pictures?.firstOrNull()
         if (picture != null) {
            searchNavigator.openEditPicture(activity, picture, PictureEditorConfig())
         }
      } else if (resultCode == 1001 && intent != null) {
         val picture = IntentCompat.getParcelableExtra(intent, "EXTRA_PICTURE_EDITED", Picture::class.java)
         if (picture != null) {
            val uri = imageSearchInfoHolder.imageSearchInfo?.genericWindowShopperSearchContextLink?.uri
            if (uri != null) {
               imageSearchUseCaseModel.fetch(uri, picture)
            }
         }
      }
   }

   /**
    * On the BAP tab this clicks the keyword search view. On any other tab it moves the bar and the
    * visible view back to BAP without sending a Piano page display.
    */
   fun onStopScreen() {
      val currentPager = searchEntryBar.currentPager
      val tab = SearchEntryBarTab.BAP
      if (currentPager == tab) {
         bapView.keywordSearchView.performClick()
         return
      }
      searchEntryBar.currentPager = tab
      searchEntryBar.updateSelection()
      onBapTabSelected(false)
   }

   override fun onPauseScreen(fromNavigation: Boolean) {
      super.onPauseScreen(fromNavigation)
      // Cancelling the job before releasing the views also stops the channel loops started in
      // onResumeScreen, and onResumeScreen starts them again.
      job.cancel(null)
      for (entry in verticalViews.entries) {
         entry.value.release()
      }
   }

   /**
    * Starts both state collectors, applies a one-shot tab from "INIT_ARGUMENT", then re-selects
    * the bar's current tab without tracking. That re-selection makes the current view visible
    * again after onPauseScreen released every view.
    */
   override fun onResumeScreen(fromNavigation: Boolean) {
      super.onResumeScreen(fromNavigation)
      launch {
         // Suspends for each new state, and ends only when the channel closes or the coroutine is
         // cancelled.
         for (state in searchResultUM.stateChannel) {
            when (state) {
               is SearchResultLoaded -> {
                  hideProgress()
                  val result = state.data
                  // openFilter true opens the filter screen for the result's vertical. Otherwise
                  // only vertical id 1 opens a regular search list titled with that vertical's
                  // description, and for any other vertical the progress is simply hidden.
                  if (state.openFilter == true) {
                     val userAlert = UserAlertEntity.create(
                        result.searchResult.getUserAlertSaveLink(),
                        result.searchResult.getUserAlertSaveDescription(),
                        result.searchResult.verticalId
                     )
                     val filterConfig = FilterScreenModel(result.searchResult.verticalId, null, null, false, false, userAlert)
                     searchNavigator.openFilterScreen(screenFlow, filterConfig, result.searchResult)
                  } else if (result.searchResult.verticalId == 1) {
                     // Relies on the injected AdDetailConfig being an AdDetailConfigData, so that
                     // the cast succeeds.
                     val vertical = (verticalsProvider as AdDetailConfigData).verticalResult?.getVertical(result.searchResult.verticalId)
                     searchNavigator.openSearchList(
                        screenFlow,
                        SearchListData(result.searchResult.baseLink ?: "", null, null, SearchListScreenConfig.Config.REGULAR_LIST, vertical?.description ?: "", null, null, null, null, false, false, false, null, 1, false, false),
                        BackStackStrategy.PUT,
                        null,
                     )
                  }
               }
               is SearchResultError -> {
                  hideProgress()
                  showErrorMessage(state.error)
               }
               is NoOpPlaceholder -> showProgress(null)
            }
         }
      }
      launch {
         // An empty state shows progress. A result opens the window shopper list in grid mode for
         // the result's vertical, with an empty url when the base link is null.
         for (state in imageSearchUseCaseModel.stateChannel) {
            when (state) {
               is SearchEntryEmptyParcelable -> showProgress(null)
               is SearchEntryState.ResultState -> {
                  hideProgress()
                  val baseLink = state.searchResultEntity.baseLink ?: ""
                  val title = getString(2131953641)
                  val data = SearchListData(baseLink, null, null, SearchListScreenConfig.Config.WINDOWSHOPPER, title, null, null, null, SearchListMode.MODE_GRID, false, false, false, null, state.searchResultEntity.verticalId, false, false)
                  searchNavigator.openSearchListWithStrategy(screenFlow, data, BackStackStrategy.PUT)
               }
               is SearchEntryState.ErrorState -> {
                  hideProgress()
                  showErrorMessage(state.errorMessage)
               }
            }
         }
      }
      val bundle = initArgs.getBundle("INIT_ARGUMENT")
      if (bundle != null) {
         val tab = bundle.getSerializableCompat(START_PAGER_TAB, SearchEntryBarTab::class.java)
         // The key is removed after it is read, so later resumes of the same screen keep the tab
         // the user chose instead of reapplying the argument.
         bundle.remove(START_PAGER_TAB)
         if (tab != null) {
            searchEntryBar.currentPager = tab
            searchEntryBar.updateSelection()
         }
      }
      // Covers all four tabs, so a view is always shown after resuming once the map is filled.
      when (searchEntryBar.currentPager) {
         SearchEntryBarTab.BAP -> onBapTabSelected(false)
         SearchEntryBarTab.IMMO -> onImmoTabSelected(false)
         SearchEntryBarTab.MOTOR -> onMotorTabSelected(false)
         SearchEntryBarTab.JOBS -> onJobsTabSelected(false)
      }
   }

   override fun trackScreenView() {
      // The same vertical id selects both the Piano start page properties and the Pulse page type.
      // For example, a tab whose id is 3 sends the motor start page and VERTICAL_ENTRY_MOTOR.
      val properties = StartpagePianoProperties.getStartpageProperties(searchEntryBar.currentPager.toVerticalId())
      if (properties != null) {
         pianoTracker.trackPageDisplay(properties as List<WhPianoProperty>)
      }
      // The vertical's entry page view; ids other than 1, 2, 3 and 5 send none.
      val entryPage = when (searchEntryBar.currentPager.toVerticalId()) {
         5 -> GenericPageType.VERTICAL_ENTRY_BAP
         3 -> GenericPageType.VERTICAL_ENTRY_MOTOR
         2 -> GenericPageType.VERTICAL_ENTRY_ESTATE
         1 -> GenericPageType.VERTICAL_ENTRY_JOB
         else -> null
      }
      entryPage?.let { pulseTracker.sendPageViewed(it, null) }
   }

   /**
    * Location errors are ignored, so the pending locationSearchUrl stays stored and no list opens.
    */
   override fun onLocationError(error: Exception?) {}

   /**
    * Both coordinates are needed, and a null url from buildDistanceSortUrl opens nothing. The
    * distance sorted list opens with vertical id 5.
    */
   override fun onLocationReceived(latitude: Double?, longitude: Double?) {
      if (latitude != null && longitude != null) {
         val url = buildDistanceSortUrl(locationSearchUrl, latitude, longitude)
         if (url != null) {
            val data = SearchListData(url, null, null, SearchListScreenConfig.Config.REGULAR_LIST, null, null, null, null, null, false, false, false, null, 5, false, false)
            searchNavigator.openSearchList(screenFlow, data, BackStackStrategy.PUT, null)
         }
      }
   }

   // Blocks until the credential store answers; any failure counts as not authenticated.
   /**
    * The BAP keyword field: the search list toggle decides, as for a filter's text search, and with
    * no typed term the suggestions screen opens on the page's autocomplete link and base link.
    */
   /**
    * The fashion cam: the camera takes one picture to search by; its result (request 10005) goes
    * on to the picture editor, whose edited picture starts the image search (onHostActivityResult).
    */
   fun navigateToFashionCam() {
      CameraIntents.startCameraForResult(activity, null, null, null, true, false, 10005, null, 0)
   }

   fun openKeywordSearch(autoCompleteUrl: String?, baseLink: String?) {
      // The BAP vertical id 5 goes both to the toggle check and to the SearchHostNavigator that it
      // hands the decision to.
      searchNavigator.navigationToggles.onSearchListToggleState(5, SearchHostNavigator(
         null, baseLink, 5, searchNavigator, screenFlow, autoCompleteUrl, "", null, null))
   }

   fun isUserAuthenticated(): Boolean {
      return runBlocking(EmptyCoroutineContext) {
         try {
            userCredentialStore.isUserAuthenticated()
         } catch (e: Exception) {
            false
         }
      }
   }
}
